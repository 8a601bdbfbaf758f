/*
 * Abstract binding base for a message layout, built from the binding component, root view, local
 * field count, an image view and a text view.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseMessageBinding extends ViewDataBinding {
    public BaseMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView embi_1
        , TextView msg_2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
