/*
 * Declares the view fields of a sign-in form binding. The constructor hands the binding component,
 * root view and local field count to ViewDataBinding, then stores the included card binding, the
 * two text inputs, the input layout, the icon and a set of text views in final fields. Concrete
 * subclasses supply setViewModel and the binding logic.
 */
package app.databinding8;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding6.DraweeCardBinding;
import app.viewmodel3.SignInViewModel;

/**
 * Abstract, so instances come from a subclass that builds the view array and implements
 * setViewModel.
 */
public abstract class LoginFormBinding extends ViewDataBinding {
  /**
   * appBar holds the binding of an included layout rather than a plain view.
   */
  @NonNull
  public final DraweeCardBinding appBar;

  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView fieldOneView;

  @NonNull
  public final TextView fieldTwoView;

  @NonNull
  public final TextView fieldThreeView;

  @NonNull
  public final TextView fieldFourView;

  @NonNull
  public final TextView fieldFiveView;

  @NonNull
  public final TextView fieldSixView;

  public LoginFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DraweeCardBinding appBar, TextInputEditText firstInput, TextInputEditText secondInput,
      TextInputLayout inputLayout, ImageView icon, ImageView avatar, ProgressBar progressBar2,
      FrameLayout frameLayout, ConstraintLayout clButton, TextInputLayout textInputLayout2,
      TextView ucgSuggestions, TextView tvWantsAccessInfo, TextView titleView,
      TextView subtitleView, TextView labelView, TextView fieldOneView, TextView fieldTwoView,
      TextView fieldThreeView, TextView fieldFourView, TextView fieldFiveView,
      TextView fieldSixView, TextView fieldSevenView, TextView fieldEightView,
      TextView fieldNineView) {
    // _localFieldCount tells ViewDataBinding how many observable fields a subclass will register.
    // Each field below is assigned once here, so callers must pass non-null views to honour the
    // @NonNull annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.inputLayout = inputLayout;
    this.icon = icon;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    this.fieldOneView = fieldOneView;
    this.fieldTwoView = fieldTwoView;
    this.fieldThreeView = fieldThreeView;
    this.fieldFourView = fieldFourView;
    this.fieldFiveView = fieldFiveView;
    this.fieldSixView = fieldSevenView;
  }

  /**
   * Subclasses decide how the view model is stored and bound; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable SignInViewModel viewModel);
}
