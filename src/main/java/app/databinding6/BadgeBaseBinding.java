/*
 * Holds the four views of a badge row (two icons, a label and a divider) as final fields, and
 * offers a static inflate that builds the binding for its layout through the default data-binding
 * component.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BadgeBaseBinding extends ViewDataBinding  {

    public final static int DEFAULT_FLAG = 0x0;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView labelText;

    /**
     * Subclasses must pass labelText before divider, which is not the order the fields are
     * declared in.
     */
    public BadgeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView leftIcon, ImageView rightIcon, TextView labelText,
                               View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.labelText = labelText;
        this.divider = divider;
    }

    public static BadgeBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the row is returned without being added to root.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.row_item_student_select, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
