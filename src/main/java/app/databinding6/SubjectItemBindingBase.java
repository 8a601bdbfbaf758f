package app.databinding6;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class SubjectItemBindingBase extends ViewDataBinding {

    public final ImageView subjectIV;
    public final TextView subjectName;

    public SubjectItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView subjectIV,
            TextView subjectName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subjectIV = subjectIV;
        this.subjectName = subjectName;
    }
}
