/*
 * Abstract base for a layout with two AppCompat buttons and a divider view. The constructor passes
 * the binding component, root and local field count to ViewDataBinding and keeps those three views
 * in final public fields.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonsBindingBase extends ViewDataBinding {
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;
    public final View divider;

    public ButtonsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatButton leftButton
        , AppCompatButton rightButton
        , ConstraintLayout rootLayout
        , ImageView icon
        , View divider
        , TextView text) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.divider = divider;
    }
}
