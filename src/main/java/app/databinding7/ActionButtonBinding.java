/*
 * Holds the button, root layout and label views of an action-button layout in public final fields,
 * for callers to read. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and then stores the three views as given.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {

    public final AppCompatButton actionButton;
    public final ConstraintLayout rootLayout;
    public final TextView labelText;

    public ActionButtonBinding(
        Object _bindingComponent
        , View _root
        , int _localFieldCount
        , AppCompatButton actionButton
        , ConstraintLayout rootLayout
        , ImageView imageView
        , TextView labelText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }
}
