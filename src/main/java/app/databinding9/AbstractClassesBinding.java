/*
 * Exposes the single list view of a classes screen; a concrete binding passes the mapped list to
 * the constructor, which keeps it for callers to fill.
 */
package app.databinding9;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractClassesBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public AbstractClassesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
