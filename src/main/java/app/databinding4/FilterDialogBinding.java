/*
 * Holds the views of a filter dialog as public final fields. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores the views a subclass
 * looked up, once, for the life of the binding.
 */
package app.databinding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FilterDialogBinding extends ViewDataBinding {
  public final AppCompatImageView closeIcon;

  public final RecyclerView filtersRecyclerView;

  public final TextView titleDone;

  public final TextView titleText;

  public FilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeIcon, ProgressBar progressBarFilter, RecyclerView filtersRecyclerView,
      TextView titleDone, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.filtersRecyclerView = filtersRecyclerView;
    this.titleDone = titleDone;
    this.titleText = titleText;
  }
}
