/*
 * Gives a layout's binding typed access to a row with a primary and a secondary button, their
 * container, an icon and a message text. The constructor hands the root and the count of observed
 * fields to ViewDataBinding first, as Java requires of a super call. It then stores each view in a
 * public final field, so callers can set listeners and text directly.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class AbstractButtonRowBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatButton primaryButton;
  public final AppCompatButton secondaryButton;
  public final ConstraintLayout buttonContainer;
  public final ImageView iconImage;
  public final TextView messageText;

  public AbstractButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton primaryButton, AppCompatButton secondaryButton,
      ConstraintLayout buttonContainer, ImageView iconImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.buttonContainer = buttonContainer;
    this.iconImage = iconImage;
    this.messageText = messageText;
  }
}
