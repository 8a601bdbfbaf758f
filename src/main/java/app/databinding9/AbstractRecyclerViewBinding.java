/*
 * Exposes the list view of a list screen whose layout also has a search field and a filter icon.
 */
package app.databinding9;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractRecyclerViewBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  /**
   * Of the three views passed in, only the list is kept as a field; the filter icon and search
   * field are accepted but not stored.
   */
  public AbstractRecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFilter, RecyclerView recyclerView, AppCompatEditText tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
