/*
 * Holds an included app bar binding and a RecyclerView for a list screen. It declares setData,
 * taking a SignUpFormViewModel, which a concrete subclass must implement.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ImageTextBinding;
import app.viewmodel3.SignUpFormViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a raw view.
   */
  public final ImageTextBinding appBar;

  public final RecyclerView recyclerView;

  public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageTextBinding appBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setData(SignUpFormViewModel data);
}
