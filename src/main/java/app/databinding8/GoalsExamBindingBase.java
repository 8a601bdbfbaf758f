/*
 * Keeps the goals-exam screen's app bar binding and three views as public final fields, each set
 * once in the constructor. The view model setter is left to subclasses.
 */
package app.databinding8;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel;
import com.google.android.material.card.MaterialCardView;

import app.databinding6.IconLabelBinding2;

public abstract class GoalsExamBindingBase extends ViewDataBinding {

  @NonNull
  public final IconLabelBinding2 appBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final TextView tvDone;

  /**
   * The parameter order matches GoalsExamBinding2's call, which passes slot 2 first and then slots
   * 4, 3, 5 and 6. Changing the order changes which view lands in which field.
   */
  public GoalsExamBindingBase(Object bindingComponent, View root, int localFieldCount,
      IconLabelBinding2 appBar, MaterialCardView cvLanguages, ProgressBar progressBar,
      RecyclerView rvLanguage, TextView tvDone) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.progressBar = progressBar;
    this.rvLanguage = rvLanguage;
    this.tvDone = tvDone;
  }

  public abstract void setGoalsExamViewModel(GoalsExamViewmodel vm);

}
