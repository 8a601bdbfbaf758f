/*
 * Abstract binding that stores a notification title TextView as a public final field after passing
 * the component, root and field count to ViewDataBinding.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NotificationTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNotificationTitle;

  public NotificationTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNotificationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNotificationTitle = tvNotificationTitle;
  }
}
