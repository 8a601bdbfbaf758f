/*
 * Base for a layout with a root ConstraintLayout and a title text, storing only those two of the
 * views it receives; inflate creates an instance from a layout resource through the default
 * binding component.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class NotificationsListBaseBinding extends ViewDataBinding  {

  @Nullable
  public final TextView listTitle;

  public final ConstraintLayout rootLayout;

  public NotificationsListBaseBinding(Object loader, View root, int localFieldCount,
      ConstraintLayout rootLayout, ImageView ivGoBack, RecyclerView rvNotifications,
      TextView listTitle) {
    super(loader, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.listTitle = listTitle;

  }

    public static NotificationsListBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal inflates the layout into root when attachToRoot is true and returns the
        // binding created for it, typed by the return type.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.layout_new_goal_exam, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
