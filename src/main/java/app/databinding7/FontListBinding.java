/*
 * Exposes the RecyclerView of a font list layout as the final field list, set from the view that a
 * subclass finds and passes to the constructor.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public abstract class FontListBinding extends ViewDataBinding {
  public final RecyclerView list;

  public FontListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, TextViewCustomFont text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }
}
