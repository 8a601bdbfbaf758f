package app.databinding7;

import android.view.View;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;
import app.feedback.model.TestFeedbackViewModel;

/**
 * Base of the binding classes for its layout, as the data binding compiler writes it: one field for
 * each view and included binding the layout names, in the order its subclasses hand them on.
 */
public abstract class BaseTestFeedbackBinding extends ViewDataBinding {

    public final CardView cardView;
    public final ConstraintLayout clSolutionsNotPublished;
    public final View elcDivider;
    public final View elcVerDivider;
    public final ImageView embiIV;
    public final ImageView ivBack;
    public final AppCompatImageView ivClose;
    public final ScoreSummaryBinding3 viewHolderFirst;
    public final ChapterAnalysisBaseBinding viewHolderFourth;
    public final AttemptStatsBinding viewHolderThird;
    public final ThreeListsBinding viewHolderFifth;
    public final OverviewBinding viewHolderSecond;
    public final TextView tvAwesome;
    public final TextView tvCalendar;
    public final TextView tvClock;
    public final TextView tvSuccess;
    public final MaterialTextView tvTitle;

    public BaseTestFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cardView,
            ConstraintLayout clSolutionsNotPublished,
            View elcDivider,
            View elcVerDivider,
            ImageView embiIV,
            ImageView ivBack,
            AppCompatImageView ivClose,
            ScoreSummaryBinding3 viewHolderFirst,
            ChapterAnalysisBaseBinding viewHolderFourth,
            AttemptStatsBinding viewHolderThird,
            ThreeListsBinding viewHolderFifth,
            OverviewBinding viewHolderSecond,
            TextView tvAwesome,
            TextView tvCalendar,
            TextView tvClock,
            TextView tvSuccess,
            MaterialTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.clSolutionsNotPublished = clSolutionsNotPublished;
        this.elcDivider = elcDivider;
        this.elcVerDivider = elcVerDivider;
        this.embiIV = embiIV;
        this.ivBack = ivBack;
        this.ivClose = ivClose;
        this.viewHolderFirst = viewHolderFirst;
        this.viewHolderFourth = viewHolderFourth;
        this.viewHolderThird = viewHolderThird;
        this.viewHolderFifth = viewHolderFifth;
        this.viewHolderSecond = viewHolderSecond;
        this.tvAwesome = tvAwesome;
        this.tvCalendar = tvCalendar;
        this.tvClock = tvClock;
        this.tvSuccess = tvSuccess;
        this.tvTitle = tvTitle;
    }


    public abstract void setViewModel(TestFeedbackViewModel viewModel);
}
