package app.databinding6;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class TestSummaryBaseBinding extends ViewDataBinding {

    public final ImageView backArrow;
    public final TextView title;

    public TestSummaryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView backArrow,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backArrow = backArrow;
        this.title = title;
    }
}
