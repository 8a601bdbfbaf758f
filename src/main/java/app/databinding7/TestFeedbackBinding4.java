/*
 * Shows five question counts from a SummaryData: attempted, not attempted, not visited and two
 * mark-for-review counts. setSummaryData stores the object and sets bit 1, and invalidateAll sets
 * bit 2. When either bit is set, executeBindings reads the counts, formats each with
 * NumberFormatter and writes it to one of five text views. Views 1 to 5 are located by layout tags
 * and 6 to 15 by id, in a 16-slot array. mDirtyFlags is read and written under this object's lock.
 */
package app.databinding7;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TopicCardBinding;
import ralranor.events.NumberFormatter;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.SummaryData;

public class TestFeedbackBinding4 extends TestSummaryBinding8 {

    /**
     * Slots 1 to 5 hold the five count views located by tag, so ids start at 6. The largest index
     * is 15, so the array size is 16.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(R.id.iv_logo, 6);
        indexByViewId.put(R.id.tv_header, 7);
        indexByViewId.put(R.id.cl_answered, 8);
        indexByViewId.put(R.id.cl_not_answered, 9);
        indexByViewId.put(R.id.cl_not_visited, 10);
        indexByViewId.put(R.id.tv_3, 11);
        indexByViewId.put(R.id.cl_mark_review, 12);
        indexByViewId.put(R.id.cl_answer_mark_review, 13);
        indexByViewId.put(R.id.btnContinueFeedback, 14);
        indexByViewId.put(R.id.testViewFeedbackProgress, 15);
    }

    public long mDirtyFlags = -1L;

    public TestFeedbackBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16,
                (ViewDataBinding.IncludedLayouts)null, indexByViewId));
    }

    // Receives the views mapped once by the public constructor.
    private TestFeedbackBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: for example, the button in slot 14 is passed
        // first and the progress bar in slot 15 eighth.
        super(bindingComponent, root, 0,
                (Button) bindings[14],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[10],
                (ImageView) bindings[6],
                (ProgressBar) bindings[15],
                (TextView) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // Clears the marker tags on the five count views. Three inherited fields are cast to
        // TextView, which throws ClassCastException if they hold another view type.
        titleText.setTag((android.view.View)null);
        subtitleText.setTag((android.view.View)null);
        ((TextView) tabLayout).setTag((android.view.View)null);
        ((TextView) toggleLayout).setTag((android.view.View)null);
        ((TextView) scrollView).setTag((android.view.View)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with bit 2 alone; this still passes mask 3, so all five texts
            // are rewritten.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int attempted;
        int nAttempted;
        int nVisited;
        int markedForReview;
        int markNAttempted;
        String textAttempted;
        String textNAttempted;
        String textNVisited;
        String textMarkedAttempted;
        String textMarkedNAttempted;

        synchronized(this) {
            // Read and reset together, so a setSummaryData during the pass sets a new bit and
            // causes another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SummaryData summaryData = this.summaryData;
        textAttempted = null;
        textNAttempted = null;
        textNVisited = null;
        textMarkedAttempted = null;
        textMarkedNAttempted = null;
        attempted = 0;
        nAttempted = 0;
        nVisited = 0;
        markedForReview = 0;
        markNAttempted = 0;

        long dirtyFlagsData;
        // Mask 3 combines bit 1 (setSummaryData) and bit 2 (invalidateAll).
        dirtyFlagsData = dirtyFlags &3L;

        if (dirtyFlagsData != 0L) {
            // When summaryData is null the counts stay 0 and are still formatted, so each view
            // gets NumberFormatter's output for 0.
            if (summaryData != null) {
                attempted = summaryData.getAttempted();
                nAttempted = summaryData.getNot_attempted();
                nVisited = summaryData.getNot_visited();
                markedForReview = summaryData.getAttempted_mark_for_review();
                markNAttempted = summaryData.getNot_attempted_mark_for_review();
            }
            // Every count goes through the same call with an empty second argument; for example,
            // attempted = 12 becomes NumberFormatter.format(12, "").
            textAttempted = NumberFormatter.format(attempted, "");
            textNAttempted = NumberFormatter.format(nAttempted, "");
            textNVisited = NumberFormatter.format(nVisited, "");
            textMarkedAttempted = NumberFormatter.format(markedForReview, "");
            textMarkedNAttempted = NumberFormatter.format(markNAttempted, "");
        }

        if (dirtyFlagsData != 0L) {
            // Counts cross over by name: attempted-mark-for-review goes to titleText, attempted to
            // subtitleText, not-attempted-mark-for-review to tabLayout, not attempted to
            // toggleLayout and not visited to scrollView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, textMarkedAttempted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, textAttempted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.tabLayout, textMarkedNAttempted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.toggleLayout, textNAttempted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((TextView) this.scrollView, textNVisited);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and does not call setSummaryData, so the summary reaches this
        // binding only when setSummaryData is called directly.
        return true;
    }

    @Override
    public void setSummaryData(SummaryData summaryData) {
        // Written before the lock; the bit set next is what makes the next pass read this value.
        this.summaryData = summaryData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the summaryData property, then schedules the pass that will see
        // bit 1.
        notifyPropertyChanged(com.zalnonia.homework.BR.summaryData);
        requestRebind();
    }
}
