/*
 * Abstract binding base that exposes one back icon as a public final field, set once by the
 * constructor along with the values ViewDataBinding needs.
 */
package app.databinding8;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBackBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView backIcon;
    public ToolbarBackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
    }
}
