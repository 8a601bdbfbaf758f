/*
 * Abstract base binding for a password form. The constructor receives thirteen views: the form's
 * card, both inputs, both input layouts and eight text views. It keeps seven of them as public
 * final fields: the root constraint layout, the two password inputs and four text views.
 * DEFAULT_VALUE is a constant set to 0 once in a static initializer.
 */
package app.databinding8;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PasswordFormBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView tvConfirmLabel;

  @NonNull
  public final TextView tvPasswordError;

  @NonNull
  public final TextView tvPasswordLabel;

  @NonNull
  public final TextView tvUseAtLeast8Characters;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Arguments are positional, so a subclass must pass the views in exactly this order.
   * etConfirmPassword comes before etPassword, and swapping those two arguments would swap the two
   * fields without any error.
   */
  public PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, ConstraintLayout constraintRoot, TextInputEditText etConfirmPassword,
      TextInputEditText etPassword, TextInputLayout tilConfirmPassword,
      TextInputLayout tilPassword, TextView tvConfirmError, TextView tvConfirmLabel,
      TextView tvPasswordError, TextView tvPasswordLabel, TextView tvSetPasswordTitle,
      TextView tvUseAtLeast8Characters, TextView tvYourPasswordShouldIncludeNatura) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.tvConfirmLabel = tvConfirmLabel;
    this.tvPasswordError = tvPasswordError;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvUseAtLeast8Characters = tvUseAtLeast8Characters;
  }
}
