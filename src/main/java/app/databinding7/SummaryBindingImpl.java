/*
 * Binds a test summary layout and fills five TextViews with counts from a SummaryData.
 * setSummaryData stores the data, sets dirty bit 0 and requests a rebind, while invalidateAll sets
 * bit 1. executeBindings takes and clears the flags under the lock. If either bit is set, it reads
 * five counts, formats each with NumberFormatter and writes them to the text views. setVariable
 * routes only the summaryData id to setSummaryData.
 */
package app.databinding7;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.SummaryData;
import ralranor.events.NumberFormatter;

public class SummaryBindingImpl extends TestSummaryBinding8 {

    /**
     * Only views with no data bindings are listed here, at slots 6 to 14. Slots 1 to 5 are the
     * five data-bound texts, which mapBindings finds by their binding tags rather than by id.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.iv_logo, 6);
        VIEW_ID_MAP.put(R.id.tv_header, 7);
        VIEW_ID_MAP.put(R.id.cl_answered, 8);
        VIEW_ID_MAP.put(R.id.cl_not_answered, 9);
        VIEW_ID_MAP.put(R.id.cl_not_visited, 10);
        VIEW_ID_MAP.put(R.id.tv_3, 11);
        VIEW_ID_MAP.put(R.id.cl_mark_review, 12);
        VIEW_ID_MAP.put(R.id.cl_answer_mark_review, 13);
        VIEW_ID_MAP.put(R.id.btnContinueFeedback, 14);
    }

    public long mDirtyFlags = -1L;

    public SummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEW_ID_MAP));
    }

    private SummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One slot of TestSummaryBinding8 receives null, so that field stays null for this layout.
        super(bindingComponent, root, 0
                , (Button) bindings[14]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[6]
                , null
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Removes the binding tags that mapBindings used to find slots 1 to 5.
        this.subtitleText.setTag(null);
        this.accuracyText.setTag(null);
        this.timeText.setTag(null);
        this.scoreText.setTag(null);
        this.titleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed inside the lock. A setSummaryData that races this
            // call sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so all five counts come from the same object, even if the field
        // is replaced during this pass.
        SummaryData summaryData = this.summaryData;
        String attemptedText = null;
        String notAttemptedText = null;
        String notVisitedText = null;
        String attemptedMarkForReviewText = null;
        String notAttemptedMarkForReviewText = null;
        // Bit 0: summaryData changed, bit 1: full invalidation
        long summaryDirty = dirtyFlags & 3L;
        // Example: after setSummaryData alone the flags are 1, and 1 & 3 is 1, so the texts
        // refresh; after invalidateAll alone, 2 & 3 is 2, which also refreshes them.
        if (summaryDirty != 0L) {
            int attempted = 0;
            int notAttempted = 0;
            int notVisited = 0;
            int attemptedMarkForReview = 0;
            int notAttemptedMarkForReview = 0;
            // When summaryData is null, every count stays 0 and is still formatted and written, so
            // the texts never keep their previous values.
            if (summaryData != null) {
                attempted = summaryData.getAttempted();
                notAttempted = summaryData.getNot_attempted();
                notVisited = summaryData.getNot_visited();
                attemptedMarkForReview = summaryData.getAttempted_mark_for_review();
                notAttemptedMarkForReview = summaryData.getNot_attempted_mark_for_review();
            }
            attemptedText = NumberFormatter.format(attempted, "");
            notAttemptedText = NumberFormatter.format(notAttempted, "");
            notVisitedText = NumberFormatter.format(notVisited, "");
            attemptedMarkForReviewText = NumberFormatter.format(attemptedMarkForReview, "");
            notAttemptedMarkForReviewText = NumberFormatter.format(notAttemptedMarkForReview, "");
        }
        if (summaryDirty != 0L) {
            // The field names do not match the values: subtitleText shows attempted marked for
            // review, accuracyText attempted, timeText not attempted marked for review, scoreText
            // not attempted, and titleText not visited.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, attemptedMarkForReviewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accuracyText, attemptedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, notAttemptedMarkForReviewText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, notAttemptedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, notVisitedText);
        }
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone is enough, because summaryDirty masks bits 0 and 1, so this redraws all
            // five texts.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setSummaryData(@Nullable SummaryData summaryData) {

        this.summaryData = summaryData;
        synchronized (this) {

            mDirtyFlags |= 1;
        }

        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (com.zalnonia.homework.BR.summaryData == variableId) {
            setSummaryData((SummaryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
