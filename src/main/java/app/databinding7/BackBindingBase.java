/*
 * Abstract base that keeps a back ImageView in a final public field after handing the rest to
 * ViewDataBinding.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BackBindingBase extends ViewDataBinding {
    public final ImageView backIcon;
    public BackBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
    }
}
