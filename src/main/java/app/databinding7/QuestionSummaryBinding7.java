/*
 * Shows five question-status counts from a SummaryData model as text in a summary layout.
 * setSummaryData, or setVariable with the summaryData id, stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears those bits
 * under the lock, reads the five counts, formats each with NumberFormatter and writes them to five
 * text fields of TestSummaryBinding8. The constructor finds the other views but never updates
 * them.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.SummaryData;
import ralranor.events.NumberFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuestionSummaryBinding7 extends TestSummaryBinding8 {

    /**
     * Slots 6 to 14 come from view ids. Slots 1 to 5 are the five count text views, which
     * mapBindings finds through their binding tags and not through this table.
     */
    public static final SparseIntArray ID_MAP;
    public long dirtyFlags = -1;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.iv_logo, 6);
        ID_MAP.put(R.id.tv_header, 7);
        ID_MAP.put(R.id.cl_answered, 8);
        ID_MAP.put(R.id.cl_not_answered, 9);
        ID_MAP.put(R.id.cl_not_visited, 10);
        ID_MAP.put(R.id.tv_3, 11);
        ID_MAP.put(R.id.cl_mark_review, 12);
        ID_MAP.put(R.id.cl_answer_mark_review, 13);
        ID_MAP.put(R.id.btnContinueFeedback, 14);
    }

    public QuestionSummaryBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, ID_MAP));
    }

    private QuestionSummaryBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[14]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[10]
                , (ImageView) bindings[6]
                , null        , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The five count text views have their binding tags cleared, the same as the root.
        this.subtitleText.setTag(null);
        this.accuracyText.setTag(null);
        this.timeText.setTag(null);
        this.scoreText.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step. A setSummaryData call that lands
        // during this pass therefore sets fresh bits and triggers another pass, and its change is
        // not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SummaryData summaryData = this.summaryData;
        String attemptedMarkedReviewString = null;
        String attemptedString = null;
        String notAttemptedString = null;
        String notVisitedString = null;
        String notAttemptedMarkedReviewString = null;

        // The mask 0x3 covers bit 0x1 from setSummaryData and bit 0x2 from invalidateAll. For
        // example, after setSummaryData alone, 0x1 & 0x3 = 1, so the counts are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            int attempted = 0;
            int notAttempted = 0;
            int notVisited = 0;
            int attemptedMarkedReview = 0;
            int notAttemptedMarkedReview = 0;
            // With no model, every count stays 0 and is still formatted and shown.
            if (summaryData != null) {
                attempted = summaryData.getAttempted();
                notAttempted = summaryData.getNot_attempted();
                notVisited = summaryData.getNot_visited();
                attemptedMarkedReview = summaryData.getAttempted_mark_for_review();
                notAttemptedMarkedReview = summaryData.getNot_attempted_mark_for_review();
            }
            attemptedString = NumberFormatter.format(attempted, "");
            notAttemptedString = NumberFormatter.format(notAttempted, "");
            notVisitedString = NumberFormatter.format(notVisited, "");
            attemptedMarkedReviewString = NumberFormatter.format(attemptedMarkedReview, "");
            notAttemptedMarkedReviewString = NumberFormatter.format(notAttemptedMarkedReview, "");
        }
        // Uses the same mask as above, so text is only written in a pass where the strings were
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Pairing by position: subtitleText gets the attempted-and-marked-for-review count,
            // accuracyText the attempted count, timeText the not-attempted-and-marked count,
            // scoreText the not-attempted count and titleText the not-visited count.
            TextViewBindingAdapter.setText(this.subtitleText, attemptedMarkedReviewString);
            TextViewBindingAdapter.setText(this.accuracyText, attemptedString);
            TextViewBindingAdapter.setText(this.timeText, notAttemptedMarkedReviewString);
            TextViewBindingAdapter.setText(this.scoreText, notAttemptedString);
            TextViewBindingAdapter.setText(this.titleText, notVisitedString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 requests a full refresh and falls inside the 0x3 mask checked in
            // executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setSummaryData(SummaryData SummaryData) {
        this.summaryData = SummaryData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the property changed before the rebind is
        // scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the summaryData id is accepted. Any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (com.zalnonia.homework.BR.summaryData == variableId) {
            setSummaryData((SummaryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
