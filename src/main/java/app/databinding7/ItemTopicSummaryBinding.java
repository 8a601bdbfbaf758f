/*
 * Holds twelve views of one layout as final public fields so callers can reach them directly. A
 * subclass finds the views and passes them to the constructor. The constructor hands the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view. Nothing here
 * binds data or listens for changes.
 */
package app.databinding7;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class ItemTopicSummaryBinding extends ViewDataBinding {

    /**
     * Each field holds whatever view the subclass passed, null included, and nothing in this class
     * checks it.
     */
    public final AppCompatButton btnLearn;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerAttempt;
    public final ImageView ivBg;
    public final ImageView titleMask;
    public final TextView tvDescription;
    public final TextView tvDescriptionValue;
    public final TextView tvFirstHeader;
    public final TextView tvQuestionsAttempted;
    public final TextView tvSecondText;
    public final TextView tvSecondTextValue;
    public final TextView tvTotalQuestions;

    /**
     * Arguments are matched by position only. Two ConstraintLayouts, two ImageViews and seven
     * TextViews share types, so swapping two of them still compiles but fills the wrong field.
     */
    public ItemTopicSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnLearn,
            ConstraintLayout rootLayout,
            ConstraintLayout containerAttempt,
            ImageView ivBg,
            ImageView titleMask,
            TextView tvDescription,
            TextView tvDescriptionValue,
            TextView tvFirstHeader,
            TextView tvQuestionsAttempted,
            TextView tvSecondText,
            TextView tvSecondTextValue,
            TextView tvTotalQuestions) {
        // _localFieldCount is the number of observable objects ViewDataBinding tracks for change
        // callbacks. A binding that observes nothing passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLearn = btnLearn;
        this.rootLayout = rootLayout;
        this.containerAttempt = containerAttempt;
        this.ivBg = ivBg;
        this.titleMask = titleMask;
        this.tvDescription = tvDescription;
        this.tvDescriptionValue = tvDescriptionValue;
        this.tvFirstHeader = tvFirstHeader;
        this.tvQuestionsAttempted = tvQuestionsAttempted;
        this.tvSecondText = tvSecondText;
        this.tvSecondTextValue = tvSecondTextValue;
        this.tvTotalQuestions = tvTotalQuestions;
    }
}
