/*
 * Base binding for a feedback card with two icons, a title and two message lines inside a
 * ConstraintLayout. Six of the eight views passed in are kept, under new names: textTitle becomes
 * tvTitle, containerConstraint becomes clContainer, and tvLabel and tvLabelRight become
 * tvMessageOne and tvMessageTwo.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBinding extends ViewDataBinding {

    public final ImageView ivIconLeft;
    public final ImageView ivIconRight;
    public final TextView tvTitle;
    /**
     * In MarksSummaryBindingImpl this is the root view, bindings[0].
     */
    public final ConstraintLayout clContainer;
    public final TextView tvMessageOne;
    public final TextView tvMessageTwo;

    public FeedbackBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView ivIconLeft
            , ImageView ivIconRight
            , ImageView ivIconImage
            , TextView textTitle
            , ConstraintLayout containerConstraint
            , TextView tvLabel
            , TextView tvLabelRight
            , View viewLine
    ) {
        super(bindingComponent, root, localFieldCount);

        this.ivIconLeft = ivIconLeft;
        this.ivIconRight = ivIconRight;
        this.tvTitle = textTitle;
        this.clContainer = containerConstraint;
        this.tvMessageOne = tvLabel;
        this.tvMessageTwo = tvLabelRight;
    }

}
