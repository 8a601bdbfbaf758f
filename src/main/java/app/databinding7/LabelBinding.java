/*
 * Abstract binding for a label row. It exposes the row's icon and text view, keeps a public mTitle
 * field, and leaves setTitle to subclasses.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView label;

  public String mTitle;

  public LabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIcon, ImageView icon, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = textView6;
  }

  public abstract void setTitle(String title);
}
