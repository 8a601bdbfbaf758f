/*
 * Holds the views of a form with two text inputs, plus its label, status, icon and action texts.
 * It declares setViewModel, taking an OtpViewModel, which a concrete subclass implements to apply
 * that model to these views. Every view reference is final and is set once in the constructor,
 * from views the subclass has already located.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.viewmodel3.OtpViewModel;

public abstract class LoginFormBaseBinding extends ViewDataBinding {
  public final TextInputLayout tilFirst;

  public final TextInputLayout tilSecond;

  public final TextView tvLabel;

  public final TextInputEditText etFirst;

  public final TextInputEditText etSecond;

  public final TextView tvError;

  public final TextView tvHint;

  public final ImageView ivIcon;

  public final TextView tvFooter;

  public final TextView tvAction;

  public final TextView tvSubtitle;

  /**
   * Views are stored into the fields of the same name. _localFieldCount tells the base class how
   * many observed-field slots to reserve for change tracking.
   */
  public LoginFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout tilFirst, TextInputLayout tilSecond, TextView tvLabel,
      TextInputEditText etFirst, TextInputEditText etSecond, TextView tvError, TextView tvHint,
      ImageView ivIcon, TextView tvFooter, TextView tvAction, TextView tvSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tilFirst = tilFirst;
    this.tilSecond = tilSecond;
    this.tvLabel = tvLabel;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.tvError = tvError;
    this.tvHint = tvHint;
    this.ivIcon = ivIcon;
    this.tvFooter = tvFooter;
    this.tvAction = tvAction;
    this.tvSubtitle = tvSubtitle;
  }

  public abstract void setViewModel(OtpViewModel viewModel);
}
