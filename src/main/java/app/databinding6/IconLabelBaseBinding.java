/*
 * Abstract binding for an icon-and-label row that keeps the icon and label as final fields.
 * Subclasses pass five views in constructor order: two text views first, then icon, label and a
 * secondary label.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBaseBinding extends ViewDataBinding  {

    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    public IconLabelBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView action
        , com.google.android.material.textview.MaterialTextView card
        , android.widget.ImageView icon
        , android.widget.TextView label
        , android.widget.TextView subLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
