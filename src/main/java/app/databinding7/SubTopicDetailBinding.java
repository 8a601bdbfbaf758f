/*
 * Holds sixteen views of one layout as final public fields for direct access. A subclass passes
 * the views into the constructor. The constructor forwards the binding component, root and
 * observed-field count to ViewDataBinding and stores each view. No data is bound here.
 */
package app.databinding7;

import android.view.View;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class SubTopicDetailBinding extends ViewDataBinding {

    public final AppCompatButton btnLearn;
    public final Button btnPractice;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout containerAttempt;
    /**
     * Typed as plain View, so only View methods are available without a cast. The same holds for
     * verticalViewBottom and verticalViewTop.
     */
    public final View divider;
    public final CardView imageCV;
    public final ImageView subImgLayout;
    public final TextView accuracyText;
    public final TextView topicMasteryText;
    public final TextView titleText;
    public final ImageView titleMask;
    public final LinearLayout tllDescription;
    public final TextView descriptionText;
    public final TextView totalText;
    public final View verticalViewBottom;
    public final View verticalViewTop;

    /**
     * Several parameter names differ from the fields they fill: horizontalView, textAccuracy,
     * textTopicMastery, view7, tvQuestionsAttempted and tvTotalQuestions. The position of each
     * argument, not its name, decides which field receives it.
     */
    public SubTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnLearn,
            Button btnPractice,
            ConstraintLayout rootLayout,
            ConstraintLayout containerAttempt,
            View horizontalView,
            CardView imageCV,
            ImageView subImgLayout,
            TextView textAccuracy,
            TextView textTopicMastery,
            TextView view7,
            ImageView titleMask,
            LinearLayout tllDescription,
            TextView tvQuestionsAttempted,
            TextView tvTotalQuestions,
            View verticalViewBottom,
            View verticalViewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLearn = btnLearn;
        this.btnPractice = btnPractice;
        this.rootLayout = rootLayout;
        this.containerAttempt = containerAttempt;
        // divider takes the horizontalView argument. A subclass passing views by their layout
        // names must follow this mapping.
        this.divider = horizontalView;
        this.imageCV = imageCV;
        this.subImgLayout = subImgLayout;
        this.accuracyText = textAccuracy;
        this.topicMasteryText = textTopicMastery;
        // titleText takes view7. Further down, descriptionText takes tvQuestionsAttempted and
        // totalText takes tvTotalQuestions, so each field's type and position must match the view
        // handed in.
        this.titleText = view7;
        this.titleMask = titleMask;
        this.tllDescription = tllDescription;
        this.descriptionText = tvQuestionsAttempted;
        this.totalText = tvTotalQuestions;
        this.verticalViewBottom = verticalViewBottom;
        this.verticalViewTop = verticalViewTop;
    }
}
