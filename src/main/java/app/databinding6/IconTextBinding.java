/*
 * Holds a root ConstraintLayout, an icon and a label text for a custom toast layout, and offers
 * inflate helpers that build the binding from that layout.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding
        extends ViewDataBinding {
    // fields
    @NonNull
    public final TextView labelText;
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconImage;

    /**
     * Stores the three views as given; the caller supplies them in root, icon, label order.
     */
    public  IconTextBinding(Object component,
                                                View view,
                                                int localFieldCount,
                                               ConstraintLayout rootLayout,
                                               ImageView iconImage,
                                              TextView labelText) {
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public static final int DEFAULT_VALUE  = 0;

    public static IconTextBinding inflate(android.view.LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view is created detached, so layout
        // parameters that would come from a parent are not applied.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.layout_custom_toast, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static IconTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the same layout against root; the result is cast to IconTextBinding, which
        // fails if the layout's binding class is not one.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.layout_custom_toast, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
