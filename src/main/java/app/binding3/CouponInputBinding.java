package app.binding3;

import android.view.View;

import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class CouponInputBinding extends ViewDataBinding {

    public final EditText editText;
    public final TextView textViewError;
    public final TextView textViewLabel;

    public CouponInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText editText,
            TextView textViewError,
            TextView textViewLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.textViewError = textViewError;
        this.textViewLabel = textViewLabel;
    }

    public static CouponInputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.layout_custom_edit_text, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
