/*
 * Base binding for a layout with four text views; the constructor takes all four in order but
 * keeps only labelText as a field and passes the rest to ViewDataBinding.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseLabelBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelText;

    public BaseLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleLabel, TextView subtitleLabel, TextView valueLabel
            , TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
    }
}
