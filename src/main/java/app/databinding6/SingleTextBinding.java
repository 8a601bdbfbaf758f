/*
 * Base binding holding one text view. Its inflate method uses the default binding component, and
 * getTitle returns the same view under another name.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {
  public final TextView text;

  public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

    public static SingleTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The library's generic return type makes the result a SingleTextBinding without a written
        // cast, so a different binding class for this layout throws ClassCastException here.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.onboarding_zalnonia_button, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /** The text, by the name the screens' header bars read. */
    public TextView getTitle() {
        return text;
    }
}
