/*
 * Holds the fourteen views of its layout as public final fields that callers read directly: ten
 * jar images, the surrounding ConstraintLayout, the four-jar and six-jar groups and the title. The
 * class is abstract and looks nothing up. A concrete subclass finds the views and passes them to
 * the constructor, which hands the component, root and field count to ViewDataBinding and then
 * stores each view.
 */
package app.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class AttemptQualityBinding extends ViewDataBinding {

    /**
     * The ten jar images share the ImageView type, so only the constructor's parameter order keeps
     * each image in its own field.
     */
    public final ImageView jarAnalyticalThinking;
    public final ImageView jarConceptualThinking;
    public final ImageView jarCorrectAttempt;
    public final ImageView jarOvertimeCorrectAttempt;
    public final ImageView jarOvertimeWrongAttempt;
    public final ImageView jarPerfectAttempt;
    public final ImageView jarRecall;
    public final ImageView jarWastedAttempt;
    public final ImageView jarWastedAttemptNew;
    public final ImageView jarWrongAttempt;
    public final ConstraintLayout layout;
    /**
     * Both jar groups are typed as plain View, so callers can change their visibility or layout
     * but reach no child without a further lookup.
     */
    public final View layoutFourJars;
    public final View layoutSixJars;
    public final TextView title;

    public AttemptQualityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView jarAnalyticalThinking,
            ImageView jarConceptualThinking,
            ImageView jarCorrectAttempt,
            ImageView jarOvertimeCorrectAttempt,
            ImageView jarOvertimeWrongAttempt,
            ImageView jarPerfectAttempt,
            ImageView jarRecall,
            ImageView jarWastedAttempt,
            ImageView jarWastedAttemptNew,
            ImageView jarWrongAttempt,
            ConstraintLayout layout,
            View layoutFourJars,
            View layoutSixJars,
            TextView title) {
        // The local field count sizes ViewDataBinding's table of observed fields, and the view
        // fields below are set only after this call returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.jarAnalyticalThinking = jarAnalyticalThinking;
        this.jarConceptualThinking = jarConceptualThinking;
        this.jarCorrectAttempt = jarCorrectAttempt;
        this.jarOvertimeCorrectAttempt = jarOvertimeCorrectAttempt;
        this.jarOvertimeWrongAttempt = jarOvertimeWrongAttempt;
        this.jarPerfectAttempt = jarPerfectAttempt;
        this.jarRecall = jarRecall;
        this.jarWastedAttempt = jarWastedAttempt;
        this.jarWastedAttemptNew = jarWastedAttemptNew;
        this.jarWrongAttempt = jarWrongAttempt;
        this.layout = layout;
        this.layoutFourJars = layoutFourJars;
        this.layoutSixJars = layoutSixJars;
        this.title = title;
    }
}
