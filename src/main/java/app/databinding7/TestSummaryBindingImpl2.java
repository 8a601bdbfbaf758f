/*
 * Shows the five question counts of a submitted test in the landscape summary dialog. The
 * constructor maps 15 slots: slots 6 to 14 by id, slot 0 as the root and slots 1 to 5 as the count
 * text views, and passes them to TopicCardBinding. executeBindings takes a snapshot of the dirty
 * flags and clears them under the lock. If either of the low two bits is set, it reads the counts
 * from the summary value, formats each with NumberFormatter and writes it to its text view. A null
 * value gives five counts of zero.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TopicCardBinding;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.SummaryData;
import ralranor.events.NumberFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/** The layout-land/submitted_test_dialog_light_layout_0 variant of the submitted_test_dialog_light_layout layout, bound as the layout's other variant SummaryBreakdownBinding binds it. */
public class TestSummaryBindingImpl2 extends TopicCardBinding {

    /**
     * Lists only the views found by id; the count text views in slots 1 to 5 are not in it.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();
    static {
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

    /**
     * All bits set, so the 0x3 mask matches even if a bind runs before invalidateAll.
     */
    public long mDirtyFlags = -1;

    public TestSummaryBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // 15 slots: root, five bound text views and the nine ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, ID_MAP));
    }

    // Views are looked up once and handed to the super constructor
    private TestSummaryBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; the eighth view argument is passed as null, so that superclass field
        // stays null in this variant.
        super(bindingComponent, root, 0,
                (Button) bindings[14],
                (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[8],
                (ConstraintLayout) bindings[12],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[10],
                (ImageView) bindings[6],
                null,
                (TextView) bindings[11],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags of the five count views once the mapping has found them.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((TextView) this.tabLayout).setTag(null);
        ((TextView) this.toggleLayout).setTag(null);
        ((TextView) this.scrollView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing under the lock means a change that arrives while this
        // runs sets a fresh flag and leads to another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If this is null, every count below stays 0.
        SummaryData value = (SummaryData) rootView;
        String attemptedText = null;
        String notAttemptedText = null;
        String notVisitedText = null;
        String attemptedMarkedText = null;
        String notAttemptedMarkedText = null;

        // invalidateAll stores 2, which falls in the mask 0x3, so a full rebind always recomputes
        // all five texts.
        if ((dirtyFlags & 0x3L) != 0) {
            int attempted = 0;
            int notAttempted = 0;
            int notVisited = 0;
            int attemptedMarked = 0;
            int notAttemptedMarked = 0;

            if (value != null) {
                // read value.attempted
                attempted = value.getAttempted();
                // read value.not_attempted
                notAttempted = value.getNot_attempted();
                // read value.not_visited
                notVisited = value.getNot_visited();
                // read value.attempted_mark_for_review
                attemptedMarked = value.getAttempted_mark_for_review();
                // read value.not_attempted_mark_for_review
                notAttemptedMarked = value.getNot_attempted_mark_for_review();
            }

            // Each count goes through the same formatter with an empty second argument; with no
            // value, attempted is 0 and is formatted from 0.
            attemptedText = NumberFormatter.format(attempted, "");
            notAttemptedText = NumberFormatter.format(notAttempted, "");
            notVisitedText = NumberFormatter.format(notVisited, "");
            attemptedMarkedText = NumberFormatter.format(attemptedMarked, "");
            notAttemptedMarkedText = NumberFormatter.format(notAttemptedMarked, "");
        }
        // Uses the same mask as the block above, so the views are only written when the texts were
        // computed.
        if ((dirtyFlags & 0x3L) != 0) {
            // Goes by the code, not the field names: titleText gets attempted-and-marked,
            // subtitleText attempted, tabLayout not-attempted-and-marked, toggleLayout
            // not-attempted and scrollView not-visited.
            TextViewBindingAdapter.setText(this.titleText, attemptedMarkedText);
            TextViewBindingAdapter.setText(this.subtitleText, attemptedText);
            TextViewBindingAdapter.setText((TextView) this.tabLayout, notAttemptedMarkedText);
            TextViewBindingAdapter.setText((TextView) this.toggleLayout, notAttemptedText);
            TextViewBindingAdapter.setText((TextView) this.scrollView, notVisitedText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
        }
        // Any nonzero flag means a bind is still owed.
        return (dirtyFlags == 0) ? false : true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1, which the 0x3 check in executeBindings includes.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
