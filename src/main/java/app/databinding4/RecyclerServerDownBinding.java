/*
 * Holds typed references to a RecyclerView and to the binding of an included server-down layout.
 * RecyclerServerDownBindingImpl fills them from its slot array, and both are final and set once in
 * the constructor.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DraweeCardBinding;

public abstract class RecyclerServerDownBinding extends ViewDataBinding {
  @NonNull
  public final DraweeCardBinding serverDownLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerServerDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DraweeCardBinding serverDownLayout, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverDownLayout = serverDownLayout;
    this.recyclerView = recyclerView;
  }
}
