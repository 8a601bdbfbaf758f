package app.databinding7;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class HeaderBindingBase extends ViewDataBinding {

    public final TextView tvHeader;

    public HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }
}
