/*
 * Abstract base for a layout whose only bound view is a TextView. It also provides a static
 * inflate helper that builds the binding through the library's default component. DEFAULT_VALUE is
 * a static constant set to 0 in the static block.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract  class TextViewBindingBase extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView textView;

    static {
        DEFAULT_VALUE = 0;
    }

    public TextViewBindingBase(Object bindingComponent, View root, int localFieldCount
            , TextView TextView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = TextView;
    }

    /**
     * inflateInternal inflates achieve_mastery_tag_list_item under root and returns the binding
     * created for that layout. attachToRoot decides whether the view is added to root, as with
     * LayoutInflater.
     */
    public static TextViewBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.achieve_mastery_tag_list_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
