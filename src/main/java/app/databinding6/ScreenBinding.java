/*
 * Abstract binding for a screen with a title, a subtitle and two icons, holding a MoreModel view
 * model that is set through setViewModel.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import more.MoreModel;

public abstract class ScreenBinding extends ViewDataBinding {
  /**
   * Never assigned in this class, so it is null until something sets it.
   */
  public MoreModel mViewModel;

  public final ConstraintLayout root;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Keeps clParent and four of the image and text views; the guideline is received but not stored.
   */
  public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clParent, Guideline guideline23, ImageView imageView5,
      ImageView matImageView74, TextView matTextView85, TextView matTextView87) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = clParent;
    this.leftIcon = imageView5;
    this.rightIcon = matImageView74;
    this.titleText = matTextView85;
    this.subtitleText = matTextView87;
  }

  public abstract void setViewModel(MoreModel viewModel);
}
