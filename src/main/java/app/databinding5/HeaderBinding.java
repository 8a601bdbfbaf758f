/*
 * Abstract base that stores three ConstraintLayout sections and four included bindings (the header
 * message, stepper, action and progress sections), all handed in by a concrete binding's
 * constructor.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {

    public final ConstraintLayout headerLayout2;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;

    public final BaseMessageBinding  headerLayout;
    public final CenterSphereBaseBinding stepperSection;
    public final ConstraintRootBinding actionSection;
    public final AbstractSphereNeetBinding  progressSection;

    public HeaderBinding(Object bindingComponent, View root, int localFieldCount, 
     ConstraintLayout headerLayout2, ConstraintLayout contentLayout, AppCompatButton actionCenterButton, ConstraintLayout footerLayout,
            BaseMessageBinding headerLayout, ImageView infoSection, CenterSphereBaseBinding stepperSection, ConstraintRootBinding actionSection, AbstractSphereNeetBinding progressSection,
     TextView titleView,  TextView subtitleView,  TextView descriptionView) {
        // localFieldCount goes to ViewDataBinding, which sizes its observed-field table from it.
        // The included bindings report changes only once a subclass registers them as contained
        // bindings.
        super(bindingComponent, root, localFieldCount);
        this.headerLayout2 = headerLayout2;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.headerLayout = headerLayout;
        this.stepperSection = stepperSection;
        this.actionSection = actionSection;
        this.progressSection = progressSection;
        
    }

}
