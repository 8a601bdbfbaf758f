/*
 * Keeps the two buttons of a two-button layout as public fields. The image and message views
 * passed to the constructor are not stored.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class DualButtonBaseBinding extends ViewDataBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  /**
   * Both buttons are stored as given, with no null check.
   */
  public DualButtonBaseBinding(Object knownBinding, View root, int bindingId,
      AppCompatButton firstButton1, AppCompatButton secondButton1, ImageView imageView,
      TextView messageText) {
    super(knownBinding, root, bindingId);
    this.firstButton = firstButton1;
    this.secondButton = secondButton1;
  }
}
