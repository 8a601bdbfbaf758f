/*
 * Abstract base that keeps a single CheckBox in a final public field and defines a DEFAULT_VALUE
 * of 0.
 */
package app.databinding7;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CheckBox checkBox;

    static {
        DEFAULT_VALUE = 0;
    }

    public CheckBoxBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
