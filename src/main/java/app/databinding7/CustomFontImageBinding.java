/*
 * Holds an image view and a custom-font label. The constructor passes the component, root and
 * local field count to the base class, then stores both views.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public abstract class CustomFontImageBinding extends ViewDataBinding {

    public final ImageView icon;
    public final TextViewCustomFont label;

    public CustomFontImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView icon, TextViewCustomFont label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

}
