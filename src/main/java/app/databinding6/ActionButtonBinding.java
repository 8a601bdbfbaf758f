/*
 * Holds references to an action-button layout's views for Android data binding, keeping only the
 * button and its container as fields; subclasses supply the views and the observed-field count
 * through the constructor.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {


    public final AppCompatButton actionButton;


    public final ConstraintLayout container;

    public ActionButtonBinding(Object bindingComponent, View root, int localFieldCount

            , AppCompatButton actionButton

            , ConstraintLayout container

            , ImageView rightIcon

            , TextView title

            , TextView subtitle

    ) {

        // rightIcon, title and subtitle are accepted here but not stored in any field.
        super(bindingComponent, root, localFieldCount);

        this.actionButton = actionButton;

        this.container = container;

    }

}
