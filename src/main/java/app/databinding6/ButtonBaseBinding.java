/*
 * Abstract binding that exposes one AppCompatButton from its layout as a final field; subclasses
 * pass the mapped views in constructor order, and the base ViewDataBinding takes the component,
 * root and field count.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding  {

    @NonNull
    public final AppCompatButton button;

    public ButtonBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatButton button
        , android.widget.TextView comment
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }
}
