/*
 * Abstract holder for the founder note's five views, which subclass constructors pass in once from
 * their mapped bindings array; the class itself only stores them.
 */
package app.binding3;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The founder note: its close icon, explore-plans button, message and the founder's name and position. */
public abstract class FooterBaseBinding extends ViewDataBinding {
  public final ImageView ivClose;

  public final Button btnExplorePlans;

  public final TextView ceoPostText;

  public final TextView messageText;

  public final TextView ceoNameText;

  /**
   * Parameter order must match the slot order the subclasses cast from, slots 1 to 5.
   */
  public FooterBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, Button btnExplorePlans, TextView ceoPostText, TextView messageText, TextView ceoNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.btnExplorePlans = btnExplorePlans;
    this.ceoPostText = ceoPostText;
    this.messageText = messageText;
    this.ceoNameText = ceoNameText;
  }
}
