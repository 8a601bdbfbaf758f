/*
 * Abstract binding base that keeps one final text view, messageText, supplied by a subclass
 * constructor alongside the usual ViewDataBinding setup arguments.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextBinding extends ViewDataBinding {
  public final android.widget.TextView messageText;

  public BaseTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView messageText
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageText = messageText;
  }
}
