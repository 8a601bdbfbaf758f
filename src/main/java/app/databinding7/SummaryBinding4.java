/*
 * Binds a test-summary panel that shows five attempt counts from a SummaryData. setSummary, also
 * reached through setVariable, stores the object, sets bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x4. executeBindings snapshots dirtyFlags and reads the counts only when
 * bit 0x1 or 0x4 is present. It formats each count with NumberFormatter.format and writes the
 * results to valueA through valueE, and it clears labelB whenever bit 0x2 or 0x4 is set. The
 * constructor maps 28 slots, passes them to SummaryBinding3 and triggers the first full pass.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import ralranor.events.NumberFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SummaryBinding4 extends SummaryBinding3 {

	public static final SparseIntArray viewIndexMap;
	public long dirtyFlags;

	static {
		viewIndexMap = new SparseIntArray();
		// Slots 7 to 27 come from view IDs. Slots 0 to 6 (the root RelativeLayout, the five value
		// views and labelB) are found through the tags cleared in the constructor.
		viewIndexMap.put(R.id.shadow_view, 7);
		viewIndexMap.put(R.id.cl_container, 8);
		viewIndexMap.put(R.id.iv_feedback_icon, 9);
		viewIndexMap.put(R.id.tv_header, 10);
		viewIndexMap.put(R.id.clAttempts, 11);
		viewIndexMap.put(R.id.cl_answered, 12);
		viewIndexMap.put(R.id.cl_not_answered, 13);
		viewIndexMap.put(R.id.cl_not_visited, 14);
		viewIndexMap.put(R.id.tv_3, 15);
		viewIndexMap.put(R.id.cl_mark_review, 16);
		viewIndexMap.put(R.id.cl_answer_mark_review, 17);
		viewIndexMap.put(R.id.ll_timer, 18);
		viewIndexMap.put(R.id.tv_timer, 19);
		viewIndexMap.put(R.id.btnContinueTest, 20);
		viewIndexMap.put(R.id.tabletViewFeedbackProgress, 21);
		viewIndexMap.put(R.id.btnSubmitTest, 22);
		viewIndexMap.put(R.id.vertical_guide_line, 23);
		viewIndexMap.put(R.id.testSubmitProgress, 24);
		viewIndexMap.put(R.id.btn_continue_to_test_2, 25);
		viewIndexMap.put(R.id.btn_plan_for_your_target, 26);
		viewIndexMap.put(R.id.testPlanYourTargetProgress, 27);
	}

	public SummaryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root
	) {
		// 28 is one past the highest mapped slot, 27.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, viewIndexMap));
	}

	private SummaryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
	) {
		// Arguments follow the parent constructor's order, not slot order, so any layout change
		// must be mirrored in both the slot map and this list.
		super(bindingComponent, root, 0, (MaterialTextView) bindings[20], (AppCompatTextView) bindings[25],
				(View) bindings[26], (MaterialTextView) bindings[22],
				(ConstraintLayout) bindings[17], (ConstraintLayout) bindings[12],
				(ConstraintLayout) bindings[11], null, null, (ConstraintLayout) bindings[8],
				(ConstraintLayout) bindings[16],
				(ConstraintLayout) bindings[13],
				(ConstraintLayout) bindings[14],
				(ImageView) bindings[9], (LinearLayout) bindings[18],
				(View) bindings[7], (ProgressBar) bindings[21],
				(ProgressBar) bindings[27], (ProgressBar) bindings[24],
				(TextView) bindings[15], (AppCompatTextView) bindings[5],
				(AppCompatTextView) bindings[1], (TextView) bindings[10],
				(AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2],
				(AppCompatTextView) bindings[3], (TextView) bindings[6],
				(TextView) bindings[19], (Guideline) bindings[23]
		);
		this.dirtyFlags = -1;
		((RelativeLayout) bindings[0]).setTag(null);
		this.valueA.setTag(null);
		this.valueB.setTag(null);
		this.valueC.setTag(null);
		this.valueD.setTag(null);
		this.valueE.setTag(null);
		this.labelB.setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void executeBindings() {
		// Snapshot, then clear under the lock, so a setSummary call that races this pass leaves
		// its bit set for the next pass.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String summaryNot_visitedStringFormatter4 = null;
		java.lang.String summaryAttempted_mark_for_reviewStringFormatter5 = null;
		java.lang.String summaryNot_attempted_mark_for_reviewStringFormatter6 = null;
		com.zalnonia.jioembibe.test_migrated.model.SummaryData summary = this.summary;
		int summaryNot_attempted_mark_for_review = 0;
		int summaryAttempted = 0;
		int summaryNot_attempt = 0;
		int summaryAttempted_mark_for_review = 0;
		java.lang.String summaryAttemptedStringFormatter1 = null;
		java.lang.String summaryNot_attemptedStringFormatter2 = null;
		int summaryNot_visited = 0;

		// Mask 5 = 0x1 | 0x4. For example, after setSummary the flags are 1 and 1 & 5 = 1; after
		// invalidateAll they are 4 and 4 & 5 = 4. Both cases refresh the counts.
		if ((dirtyFlags & 5) != 0) {



			// With a null summary every count stays 0, and each view still receives
			// NumberFormatter.format(0, "").
			if (summary != null) {
				// read summary.attempted
				summaryAttempted = summary.getAttempted();
				// read summary.not_attempted
				summaryNot_attempt = summary.getNot_attempted();
				// read summary.not_visited
				summaryNot_visited = summary.getNot_visited();
				// read summary.attempted_mark_for_review
				summaryAttempted_mark_for_review = summary.getAttempted_mark_for_review();
				// read summary.not_attempted_mark_for_review
				summaryNot_attempted_mark_for_review = summary.getNot_attempted_mark_for_review();
			}


			// read NumberFormatter.format(summary.attempted, "")
			summaryAttemptedStringFormatter1 = NumberFormatter.format(summaryAttempted, "");
			// read NumberFormatter.format(summary.not_attempted, "")
			summaryNot_attemptedStringFormatter2 = NumberFormatter.format(summaryNot_attempt, "");
			// read NumberFormatter.format(summary.not_visited, "")
			summaryNot_visitedStringFormatter4 = NumberFormatter.format(
					summaryNot_visited, "");
			// read NumberFormatter.format(summary.attempted_mark_for_review, "")
			summaryAttempted_mark_for_reviewStringFormatter5 = NumberFormatter.format(
					summaryAttempted_mark_for_review, "");
			// read NumberFormatter.format(summary.not_attempted_mark_for_review, "")
			summaryNot_attempted_mark_for_reviewStringFormatter6 = NumberFormatter.format(
					summaryNot_attempted_mark_for_review, "");
		}
		// Mask 6 = 0x2 | 0x4. Only invalidateAll sets one of these bits here, so labelB is reset
		// to null on full passes but not after setSummary alone.
		if ((dirtyFlags & 6) != 0) {
			TextViewBindingAdapter.setText(this.labelB, null);
		}
		// Uses the same mask as the read block, so the values are written only when they were
		// recomputed. valueA gets attempted and marked for review, valueB gets attempted, valueC
		// gets not attempted and marked for review, valueD gets not attempted, and valueE gets not
		// visited.
		if ((dirtyFlags & 5) != 0) {
			TextViewBindingAdapter.setText(this.valueA,
					summaryAttempted_mark_for_reviewStringFormatter5);
			TextViewBindingAdapter.setText(this.valueB,
					summaryAttemptedStringFormatter1);
			TextViewBindingAdapter.setText(this.valueC,
					summaryNot_attempted_mark_for_reviewStringFormatter6);
			TextViewBindingAdapter.setText(this.valueD,
					summaryNot_attemptedStringFormatter2);
			TextViewBindingAdapter.setText(this.valueE,
					summaryNot_visitedStringFormatter4);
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
			// 0x4 is the full-pass bit; it satisfies both the 5 mask and the 6 mask.
			dirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			default:
				return false;
		}
	}

	@Override
	public void setSummary(com.zalnonia.jioembibe.test_migrated.model.SummaryData summary) {
		this.summary = summary;
		synchronized (this) {
			dirtyFlags |= 0x1L;
		}
		// Notifies observers of the summary property before queueing the view update.
		notifyPropertyChanged(30);
		requestRebind();
	}
	/* flag mapping
        flag 0 (0x1L): summary
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false.
        if (com.zalnonia.homework.BR.summary == variableId) {
            setSummary((com.zalnonia.jioembibe.test_migrated.model.SummaryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
