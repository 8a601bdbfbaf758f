/*
 * Abstract binding that exposes an icon and a label as final fields, set once by the constructor.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding  {

    public final static int DEFAULT_FLAG = 0x0;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    /**
     * Subclasses pass the icon first and the text view second.
     */
    public IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView icon, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = textView;
    }
}
