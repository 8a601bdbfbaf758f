package app.binding3;

import android.view.View;

import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class TitleBaseBinding extends ViewDataBinding {

    public final TextView tvHeading;
    public final TextView tvSubHeading1;

    public TitleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvHeading,
            TextView tvSubHeading1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeading = tvHeading;
        this.tvSubHeading1 = tvSubHeading1;
    }
}
