/*
 * Abstract base binding for a layout with an icon and a RecyclerView list. The constructor
 * receives those two views plus a title TextView, and exposes the icon and the list as public
 * final fields.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvList;

  public RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RecyclerView rvList, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rvList = rvList;
  }
}
