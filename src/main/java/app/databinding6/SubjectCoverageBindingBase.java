/*
 * Holds the fourteen views of the coverage list cell as final public fields, filled once by the
 * constructor, and offers inflate to build the layout and its binding in one call. Subclasses pass
 * the views by position. Most of them are TextViews, so the compiler cannot catch two swapped
 * arguments; the order of the super call alone decides which view lands in which field.
 */
package app.databinding6;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class SubjectCoverageBindingBase extends ViewDataBinding {

    /**
     * Fields and constructor parameters run in alphabetical order of name. Names such as
     * converagePercentageTextView and coveargeLearnPercentageTextView must be used exactly as
     * written.
     */
    public final TextView conceptMasteryPercentageTextView;
    public final ImageView conceptMasteryTargetImage;
    public final TextView conceptMasteryTextView;
    public final TextView converagePercentageTextView;
    public final TextView coveargeLearnPercentageTextView;
    public final TextView coveargePracticePercentageTextView;
    public final TextView coveargeTestPercentageTextView;
    public final TextView coverageNextTextView;
    public final ImageView coveragePercentageImage;
    public final TextView coverageTextView;
    public final LinearLayout moduleWisePercentage;
    public final TextView subjectName;
    /**
     * The two dividers are typed as plain View, so only View methods such as setVisibility reach
     * them.
     */
    public final View viewDivider;
    public final View viewDivider2;

    public SubjectCoverageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView conceptMasteryPercentageTextView,
            ImageView conceptMasteryTargetImage,
            TextView conceptMasteryTextView,
            TextView converagePercentageTextView,
            TextView coveargeLearnPercentageTextView,
            TextView coveargePracticePercentageTextView,
            TextView coveargeTestPercentageTextView,
            TextView coverageNextTextView,
            ImageView coveragePercentageImage,
            TextView coverageTextView,
            LinearLayout moduleWisePercentage,
            TextView subjectName,
            View viewDivider,
            View viewDivider2) {
        // The base constructor runs before any field is set, taking the root and the count of
        // observable local fields the subclass supplies.
        super(_bindingComponent, _root, _localFieldCount);
        this.conceptMasteryPercentageTextView = conceptMasteryPercentageTextView;
        this.conceptMasteryTargetImage = conceptMasteryTargetImage;
        this.conceptMasteryTextView = conceptMasteryTextView;
        this.converagePercentageTextView = converagePercentageTextView;
        this.coveargeLearnPercentageTextView = coveargeLearnPercentageTextView;
        this.coveargePracticePercentageTextView = coveargePracticePercentageTextView;
        this.coveargeTestPercentageTextView = coveargeTestPercentageTextView;
        this.coverageNextTextView = coverageNextTextView;
        this.coveragePercentageImage = coveragePercentageImage;
        this.coverageTextView = coverageTextView;
        this.moduleWisePercentage = moduleWisePercentage;
        this.subjectName = subjectName;
        this.viewDivider = viewDivider;
        this.viewDivider2 = viewDivider2;
    }

    /**
     * Inflates my_progress_coverage_rv_cell through the data binding machinery, so the returned
     * object already holds every view. As with LayoutInflater, attachToRoot false uses root only
     * for layout params and leaves the view unattached. The component is whatever
     * DataBindingUtil.setDefaultComponent last set, or null.
     */
    public static SubjectCoverageBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.my_progress_coverage_rv_cell, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
