/*
 * Abstract binding base whose constructor accepts a RadioGroup but stores no views, passing only
 * the binding arguments to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
  public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup viewGroupDefault) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
