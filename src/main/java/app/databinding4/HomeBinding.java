/*
 * Holds the home screen's views, including the included app bar's binding, as public final fields.
 * The constructor stores them after passing the binding component, root and observed-field count
 * to ViewDataBinding. A subclass supplies the views and implements setViewModel, and the four
 * getters return four of the stored fields directly.
 */
package app.databinding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.ImageTextBinding;

public abstract class HomeBinding extends ViewDataBinding {
  /**
   * Every field is final and set only in the constructor, so the same view objects stay in place
   * for the life of the binding.
   */
  public final RecyclerView assignmentDetailsRv;

  public final MaterialTextView btnSubmitAssignment;

  /**
   * The included app bar's own binding rather than a view; HomeBindingImpl registers it as a
   * contained binding and forwards its rebind calls to it.
   */
  public final ImageTextBinding customAppBar;

  public final MaterialTextView manageBooksTitle;

  public final CardView movieCardView;

  public final AppCompatImageView movieImgBanner;

  public final ProgressBar progressBar;

  public final AppCompatTextView tvRewardTitle;

  public final MaterialTextView txtDueTmrw;

  public final MaterialTextView txtPercentage;

  public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding customAppBar, RecyclerView assignmentDetailsRv,
      MaterialTextView btnSubmitAssignment, LinearLayout headerLinearLayout,
      MaterialTextView manageBooksTitle, CardView movieCardView, AppCompatImageView movieImgBanner,
      ProgressBar progressBar, AppCompatTextView tvRewardTitle, MaterialTextView txtDueTmrw,
      MaterialTextView txtPercentage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customAppBar = customAppBar;
    this.assignmentDetailsRv = assignmentDetailsRv;
    this.btnSubmitAssignment = btnSubmitAssignment;
    this.manageBooksTitle = manageBooksTitle;
    this.movieCardView = movieCardView;
    this.movieImgBanner = movieImgBanner;
    this.progressBar = progressBar;
    this.tvRewardTitle = tvRewardTitle;
    this.txtDueTmrw = txtDueTmrw;
    this.txtPercentage = txtPercentage;
  }

  /**
   * Implementations receive the view model through this method; setVariable in HomeBindingImpl
   * routes the viewModel variable id here.
   */
  public abstract void setViewModel(MyHomeViewModel viewModel);

  /** The assignment's completion, reward, submit button and due date, by the names its screen reads. */
  public MaterialTextView getPercentageText() {
    return txtPercentage;
  }

  public AppCompatTextView getRewardTitle() {
    return tvRewardTitle;
  }

  public MaterialTextView getSubmitButton() {
    return btnSubmitAssignment;
  }

  public MaterialTextView getDueTomorrowText() {
    return txtDueTmrw;
  }
}
