/*
 * Abstract base that keeps the title text view and the included AchieveContentBinding passed by a
 * subclass constructor. The stepper field is the binding that GradeBinding registers and forwards
 * calls to.
 */
package app.databinding5;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContentBinding extends ViewDataBinding {
    public final TextView titleView;
    public final AchieveContentBinding stepper;

    public ContentBinding( Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView headerView, AchieveContentBinding stepper, TextView continueView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.stepper = stepper;
    }
}
