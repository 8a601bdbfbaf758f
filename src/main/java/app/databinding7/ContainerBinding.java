package app.databinding7;

import android.view.View;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class ContainerBinding extends ViewDataBinding {

    public final LinearLayout llOverallSummary;

    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llOverallSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llOverallSummary = llOverallSummary;
    }
}
