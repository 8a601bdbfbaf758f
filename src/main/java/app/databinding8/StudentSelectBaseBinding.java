/*
 * Holds the views of a student-selection screen. Two of them are bindings of included layouts, an
 * app bar and a server-down card, rather than plain views. It declares setViewModel, taking a
 * ProfileViewModel, for a subclass such as StudentSelectBinding to implement.
 */
package app.databinding8;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.onboarding.viewmodels.ProfileViewModel;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ImageTextBinding;

public abstract class StudentSelectBaseBinding extends ViewDataBinding {
  public final ImageTextBinding appBar;

  /**
   * This is a child binding, so the card's own views are reached through it rather than held here.
   */
  public final DraweeCardBinding serverDown;

  public final ProgressBar progressBar;

  public final RecyclerView studentList;

  public StudentSelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding appBar, DraweeCardBinding serverDown, ProgressBar progressBar,
      RecyclerView studentList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.serverDown = serverDown;
    this.progressBar = progressBar;
    this.studentList = studentList;
  }

  public abstract void setViewModel(ProfileViewModel viewModel);
}
