/*
 * Holds an avatar image view and a name text view for a layout binding. The constructor passes the
 * root and the observed-field count to ViewDataBinding, then stores both views in public final
 * fields.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

public abstract class AbstractAvatarBinding extends androidx.databinding.ViewDataBinding {
  public final com.facebook.drawee.view.SimpleDraweeView avatarView;
  public final TextView nameText;

  public AbstractAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.drawee.view.SimpleDraweeView avatarView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameText = nameText;
  }
}
