/*
 * Holds the views of item_timeline_test as final fields that the constructor sets once, so a
 * subclass passes each view in by position. inflate builds the concrete binding through
 * ViewDataBinding.inflateInternal with DataBindingUtil's default component, which stays null until
 * something sets one.
 */
package app.binding2;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class GoalsExamBinding extends ViewDataBinding {

    public final ImageView ivCategory;
    public final ImageView ivTest;
    /**
     * Field types follow each view's real class, not its name's prefix: llExpand is a
     * RelativeLayout and llLptSummary a CardView.
     */
    public final LinearLayout llEmbium;
    public final RelativeLayout llExpand;
    public final CardView llLptSummary;
    public final RelativeLayout rlConceptSummarylayout;
    public final View seperatorMiddle;
    public final View seperatorTop;
    public final TextView tvCustomTitle;
    public final TextView tvDuration;
    public final TextView tvEmbium;
    public final TextView tvMarks;
    public final TextView tvQuestions;
    public final TextView tvSubTime;
    public final TextView tvTestTitle;

    /**
     * Arguments bind by position, and several neighbours share the type TextView, so a subclass
     * that swaps tvMarks and tvQuestions still compiles but fills each field with the other view.
     */
    public GoalsExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivCategory,
            ImageView ivTest,
            LinearLayout llEmbium,
            RelativeLayout llExpand,
            CardView llLptSummary,
            RelativeLayout rlConceptSummarylayout,
            View seperatorMiddle,
            View seperatorTop,
            TextView tvCustomTitle,
            TextView tvDuration,
            TextView tvEmbium,
            TextView tvMarks,
            TextView tvQuestions,
            TextView tvSubTime,
            TextView tvTestTitle) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCategory = ivCategory;
        this.ivTest = ivTest;
        this.llEmbium = llEmbium;
        this.llExpand = llExpand;
        this.llLptSummary = llLptSummary;
        this.rlConceptSummarylayout = rlConceptSummarylayout;
        this.seperatorMiddle = seperatorMiddle;
        this.seperatorTop = seperatorTop;
        this.tvCustomTitle = tvCustomTitle;
        this.tvDuration = tvDuration;
        this.tvEmbium = tvEmbium;
        this.tvMarks = tvMarks;
        this.tvQuestions = tvQuestions;
        this.tvSubTime = tvSubTime;
        this.tvTestTitle = tvTestTitle;
    }

    public static GoalsExamBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view comes back unattached, and root only supplies its
        // layout params.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_timeline_test, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
