/*
 * Gives a layout's binding typed access to a left and a right button. The constructor also
 * receives a message text and a center guideline but keeps only the two buttons, in public final
 * fields that callers wire up.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;

public abstract class AbstractTwoButtonBinding extends androidx.databinding.ViewDataBinding {
  public final AppCompatButton leftButton;
  public final AppCompatButton rightButton;

  public AbstractTwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton leftButton, AppCompatButton rightButton, TextView messageText,
      Guideline centerGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }
}
