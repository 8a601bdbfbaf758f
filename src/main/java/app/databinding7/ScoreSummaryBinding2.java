/*
 * Binds a score-summary card. It covers score, numerator and denominator texts, percentage texts,
 * a horizontal progress bar, legend circles and labels for the average, cut-off and top scores,
 * markers along the bar, and scale labels. Twenty-four slots are mapped and passed to the
 * superclass in its own parameter order. The class writes no values into these views; its dirty
 * mask only tracks whether a rebind is pending, set by invalidateAll and cleared by
 * executeBindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;

public class ScoreSummaryBinding2 extends ResultSummaryBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Indexes 1 to 23 go to the listed ids and slot 0 is kept for the root, which is why
        // mapBindings asks for 24.
        viewIds.put(R.id.tv_score, 1);
        viewIds.put(R.id.tv_numerator, 2);
        viewIds.put(R.id.tv_denominator, 3);
        viewIds.put(R.id.tv_percentage, 4);
        viewIds.put(R.id.tv_percentage_in_digit, 5);
        viewIds.put(R.id.pb_horizontal, 6);
        viewIds.put(R.id.tv_circle_1, 7);
        viewIds.put(R.id.tv_avg_score, 8);
        viewIds.put(R.id.tv_text_avg_score, 9);
        viewIds.put(R.id.tv_circle_cut_off, 10);
        viewIds.put(R.id.tv_cut_off_score, 11);
        viewIds.put(R.id.tv_text_cut_off_score, 12);
        viewIds.put(R.id.tv_circle_top_score, 13);
        viewIds.put(R.id.tv_top_score, 14);
        viewIds.put(R.id.tv_text_top_score, 15);
        viewIds.put(R.id.tv_cut_off_marker, 16);
        viewIds.put(R.id.tv_top_score_marker, 17);
        viewIds.put(R.id.tv_negative_marker, 18);
        viewIds.put(R.id.tv_label_zero, 19);
        viewIds.put(R.id.tvAvgMarker, 20);
        viewIds.put(R.id.tv_neg_20_and_0, 21);
        viewIds.put(R.id.tv_label_max_score, 22);
        viewIds.put(R.id.guideline9, 23);
    }

    /**
     * Starts as all ones, so the binding counts as pending even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public ScoreSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIds));
    }

    // bindings holds the layout's views by their binding index
    private ScoreSummaryBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in superclass order: the guideline from slot 23 comes first, then the
        // progress bar from 6 and the average marker from 20. Each cast must match the view type
        // in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (Guideline) bindings[23]
                , (ProgressBar) bindings[6]
                , (TextView) bindings[20]
                , (TextViewCustomFont) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextViewCustomFont) bindings[11]
                , (TextViewCustomFont) bindings[3]
                , (TextView) bindings[22]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[18]
                , (TextViewCustomFont) bindings[2]
                , (TextViewCustomFont) bindings[4]
                , (TextViewCustomFont) bindings[5]
                , (TextViewCustomFont) bindings[1]
                , (TextViewCustomFont) bindings[9]
                , (TextViewCustomFont) bindings[12]
                , (TextViewCustomFont) bindings[15]
                , (TextViewCustomFont) bindings[14]
                , (TextView) bindings[17]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x2 where most bindings here use 0x1. Either way the mask is nonzero, which is
            // all hasPendingBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
