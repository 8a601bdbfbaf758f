/*
 * Declares the email login binding's views and its three included bindings as public final fields,
 * each set once by the constructor. Setting the onboarding view model is left to subclasses.
 */
package app.databinding8;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.ProfileSetupViewModel;
import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.DraweeCardBinding;
import app.databinding6.IconTextBinding2;

public abstract class EmailLoginBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView emailPhoneError;

  @NonNull
  public final AppCompatEditText etEmailId;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The parameters follow the order in which EmailLoginBinding passes its slots: 8, 3, 7, 2, 9, 6,
   * 5 and then 4. Reordering them here changes which view lands in which field.
   */
  public EmailLoginBindingBase(Object bindingComponent, View root, int localFieldCount,
      TextView emailPhoneError, DraweeCardBinding serverDownLayout, AppCompatEditText etEmailId,
      IconTextBinding2 topLayout, ProgressBar progressBar, LinearLayout tilEmail, TextView tvEmailId,
      AbstractSingleTextBinding CtaLayout) {
    super(bindingComponent, root, localFieldCount);
    this.emailPhoneError = emailPhoneError;
    this.serverDownLayout = serverDownLayout;
    this.etEmailId = etEmailId;
    this.topLayout = topLayout;
    this.progressBar = progressBar;
    this.CtaLayout = CtaLayout;
  }

  /**
   * These are the bindings of the three included layouts. EmailLoginBinding registers each one as
   * a contained binding and forwards rebinds to it.
   */
  @NonNull
  public final DraweeCardBinding serverDownLayout;

  @NonNull
  public final IconTextBinding2 topLayout;

  @NonNull
  public final AbstractSingleTextBinding CtaLayout;

  /**
   * Implementations choose what the view model drives, and EmailLoginBinding's version is empty.
   */
  public abstract void setOnboardingViewModel(ProfileSetupViewModel vm);

}
