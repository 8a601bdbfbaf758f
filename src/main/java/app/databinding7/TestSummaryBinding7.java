/*
 * Binds a SummaryData to a test summary screen. It shows five question counts as text through
 * NumberFormatter: attempted, not attempted, not visited, and the two mark-for-review counts.
 * setSummary sets bit 0 and invalidateAll sets bit 2. executeBindings snapshots and clears the
 * flags under the lock. It recomputes and writes the counts when bit 0 or bit 2 is set, and clears
 * labelB when bit 1 or bit 2 is set. Nothing in this class sets bit 1, so here labelB is cleared
 * only by a full invalidation.
 */
package app.databinding7;

import com.zalnonia.homework.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.SummaryData;
import com.google.android.material.textview.MaterialTextView;
import ralranor.events.NumberFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TestSummaryBinding7 extends SummaryBinding3 {
	/**
	 * Id-mapped views take slots 7 to 27. Slots 0 to 6 are the root and the six text views whose
	 * tags the constructor clears.
	 */
	public static final SparseIntArray viewIdMap;
	/**
	 * Starts at -1, which marks every bit dirty, until the constructor's invalidateAll sets it to
	 * 4.
	 */
	public long mDirtyFlags = -1L;
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.shadow_view, 7);
		viewIdMap.put(R.id.cl_child_second, 8);
		viewIdMap.put(R.id.cl_container, 9);
		viewIdMap.put(R.id.iv_feedback_icon, 10);
		viewIdMap.put(R.id.tv_header, 11);
		viewIdMap.put(R.id.clAttempts, 12);
		viewIdMap.put(R.id.cl_answered, 13);
		viewIdMap.put(R.id.cl_not_answered, 14);
		viewIdMap.put(R.id.cl_not_visited, 15);
		viewIdMap.put(R.id.tv_3, 16);
		viewIdMap.put(R.id.cl_mark_review, 17);
		viewIdMap.put(R.id.cl_answer_mark_review, 18);
		viewIdMap.put(R.id.ll_timer, 19);
		viewIdMap.put(R.id.tv_timer, 20);
		viewIdMap.put(R.id.cl_button_container, 21);
		viewIdMap.put(R.id.btnContinueTest, 22);
		viewIdMap.put(R.id.btnSubmitTest, 23);
		viewIdMap.put(R.id.testSubmitProgress, 24);
		viewIdMap.put(R.id.btn_continue_to_test_2, 25);
		viewIdMap.put(R.id.testPlanYourTargetProgress, 26);
		viewIdMap.put(R.id.btn_plan_for_your_target, 27);
	}
	public TestSummaryBinding7(DataBindingComponent bindingComponent, View rootView){
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 28, null, viewIdMap));
    }

	private TestSummaryBinding7(DataBindingComponent bindingComponent, View rootView, Object[] bindings){
        // The casts follow the base constructor's parameter order. The two nulls fill base fields
        // that have no view in this layout.
        super(bindingComponent, rootView, 0, (MaterialTextView) bindings[22], (AppCompatTextView) bindings[25],
                (View) bindings[27], (MaterialTextView) bindings[23], (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[17],
                (ConstraintLayout) bindings[14], (ConstraintLayout) bindings[15], (ImageView) bindings[10],
                (LinearLayout) bindings[19], (View) bindings[7], null, (ProgressBar) bindings[26],
                (ProgressBar) bindings[24], (TextView) bindings[16], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[1], (TextView) bindings[11], (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (TextView) bindings[6],
                (TextView) bindings[20], null);
        ((RelativeLayout) bindings[0]).setTag(null);
        valueB.setTag(null);
        valueD.setTag(null);
        valueE.setTag(null);
        valueC.setTag(null);
        valueA.setTag(null);
        labelB.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SummaryData summary = this.summary;
		java.lang.String noOfQuestionsAttempted = null;
		java.lang.String noOfQuestionsNotAttempted = null;
		java.lang.String noOfQuestionsNotVisited = null;
		java.lang.String all_marked_review = null;
		java.lang.String noOfQuestionsNotAttemptedMarkedReview = null;
		int attempted = 0;
		int attemptedMarkForReview = 0;
		int notAttempted = 0;
		int notVisited = 0;
		int notAttemptedMarkForReview = 0;
		// The mask 0x5 matches a summary change (1) or a full invalidation (4). For example,
		// setSummary on a clean binding gives flags 1, and 1 & 5 = 1, so all five counts are
		// refreshed.
		long dirtyFlagsMatch = dirtyFlags & 0x5L;
		if (dirtyFlagsMatch != 0) {

				// With a null summary the counts stay 0 and are still formatted, so the views show
				// the formatting of 0 rather than old values.
				if (summary != null) {
					// read summary.attempted
					attempted = summary.getAttempted();
					// read summary.not_attempted
					notAttempted = summary.getNot_attempted();
					// read summary.not_visited
					notVisited = summary.getNot_visited();
					// read summary.attempted_mark_for_review
					attemptedMarkForReview = summary.getAttempted_mark_for_review();
					// read summary.not_attempted_mark_for_review
					notAttemptedMarkForReview = summary.getNot_attempted_mark_for_review();

				}
			noOfQuestionsAttempted = NumberFormatter.format(attempted, (java.lang.String) "");
			noOfQuestionsNotAttempted = NumberFormatter.format(notAttempted, (java.lang.String) "");
			noOfQuestionsNotVisited = NumberFormatter.format(notVisited, (java.lang.String) "");
			all_marked_review = NumberFormatter.format(attemptedMarkForReview, (java.lang.String) "");
			noOfQuestionsNotAttemptedMarkedReview = NumberFormatter.format(notAttemptedMarkForReview, (java.lang.String) "");
		}
		// The mask 0x6 matches bit 1 or bit 2. After invalidateAll, 4 & 6 = 4, so labelB is
		// cleared.
		long dirtyFlagsMatch2 = dirtyFlags & 0x6L;

		if (dirtyFlagsMatch != 0) {
			// Fields pair with counts as follows: valueB shows attempted-marked-for-review, valueD
			// attempted, valueE not-attempted-marked-for-review, valueC not attempted, and valueA
			// not visited.
			TextViewBindingAdapter.setText(this.valueB, all_marked_review);
			TextViewBindingAdapter.setText(this.valueD, noOfQuestionsAttempted);
			TextViewBindingAdapter.setText(this.valueE, noOfQuestionsNotAttemptedMarkedReview);
			TextViewBindingAdapter.setText(this.valueC, noOfQuestionsNotAttempted);
			TextViewBindingAdapter.setText(this.valueA, noOfQuestionsNotVisited);
		}
		if (dirtyFlagsMatch2 != 0) {
			TextViewBindingAdapter.setText(this.labelB, null);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The value 4 is bit 2, which both masks in executeBindings match, so a full
			// invalidation refreshes the counts and labelB.
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public void setSummary(SummaryData summary) {
		this.summary = summary;
		synchronized(this) {
			// This ORs in bit 0, so a pending full invalidation is kept. Bit 0 refreshes only the
			// five counts, not labelB.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(30);
		super.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the summary unchanged.
        if (com.zalnonia.homework.BR.summary == variableId) {
            setSummary((SummaryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
