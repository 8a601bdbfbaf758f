/*
 * Abstract binding that keeps two AppCompatButtons and their parent ConstraintLayout from the
 * views its constructor receives.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
  public final AppCompatButton primaryButton;

  public final AppCompatButton secondaryButton;

  public final ConstraintLayout container;

  /**
   * Subclasses pass btnPrimary, btnSecondary and clParent first; the profile image and title are
   * received but not stored.
   */
  public TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnPrimary, AppCompatButton btnSecondary, ConstraintLayout clParent,
      ImageView ivProfileImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = btnPrimary;
    this.secondaryButton = btnSecondary;
    this.container = clParent;
  }
}
