/*
 * Holds typed references to a RecyclerView, a title TextView and the binding of an included
 * server-down layout. RecyclerTitleBindingImpl fills them from slots 3, 2 and 1 of its array, and
 * each field is final.
 */
package app.databinding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.DraweeCardBinding;

public abstract class RecyclerTitleBinding extends ViewDataBinding {
  @NonNull
  public final DraweeCardBinding serverDownLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public RecyclerTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DraweeCardBinding serverDownLayout, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serverDownLayout = serverDownLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
