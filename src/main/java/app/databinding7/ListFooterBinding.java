/*
 * Abstract binding base for a list footer layout. A subclass passes the views in one positional
 * constructor call, which forwards the first three arguments to ViewDataBinding and keeps the
 * action button, icon image, item list and title text as final fields.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFooterBinding extends ViewDataBinding {
  public final AppCompatButton actionButton;

  public final ImageView iconImage;

  public final RecyclerView itemsList;

  public final TextView titleText;

  public ListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, ImageView iconImage, ImageView iconImage1,
      RecyclerView itemsList, TextView labelOne, TextView labelThree, TextView labelTwo,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconImage = iconImage;
    this.itemsList = itemsList;
    this.titleText = titleText;
  }
}
