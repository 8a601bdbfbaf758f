/*
 * Abstract binding for a floating plan banner that keeps its container, plan name and action text
 * as final fields, filled from the view list a subclass passes in constructor order.
 */
package app.databinding6;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FloatingPlanBaseBinding extends ViewDataBinding  {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView planName;
    @NonNull
    public final TextView actionButton;

    /**
     * A subclass passes the background image second, between container and planName.
     */
    public FloatingPlanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout container, AppCompatImageView backgroundImage,
                                      TextView planName, TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.planName = planName;
        this.actionButton = actionButton;
    }
}
