/*
 * Binds a test summary layout: it shows five counts from a SummaryData object in five label text
 * views and clears a sixth text view. setSummaryData stores the object, sets dirty bit 0x1 and
 * schedules a rebind, while invalidateAll sets 0x4 for a full rebind. executeBindings copies and
 * clears the flags under the lock. With either bit set, it reads the five counts, formats each
 * with NumberFormatter and sets the labels. valueTwo is cleared only when 0x4 or 0x2 is set. Views
 * with ids use indexes 7 to 26 from the static table, and indexes 1 to 6 hold the six views whose
 * tags the constructor clears.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import ralranor.events.NumberFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SummaryBinding2 extends SummaryBinding {

  public static final SparseIntArray viewIndexes = new SparseIntArray();

  /**
   * 0x1 means the summary data changed and 0x4 means a full rebind; 0x2 is tested with 0x4 for
   * valueTwo but is never set in this class.
   */
  public long mDirtyFlags = -1L;

  static {
    // The table starts at 7 because slots 1 to 6 go to views that mapBindings finds through their
    // binding tags instead of ids.
    viewIndexes.put(R.id.cl_child_second, 7);
    viewIndexes.put(R.id.cl_container, 8);
    viewIndexes.put(R.id.iv_feedback_icon, 9);
    viewIndexes.put(R.id.tv_header, 10);
    viewIndexes.put(R.id.clAttempts, 11);
    viewIndexes.put(R.id.cl_answered, 12);
    viewIndexes.put(R.id.cl_not_answered, 13);
    viewIndexes.put(R.id.cl_not_visited, 14);
    viewIndexes.put(R.id.tv_3, 15);
    viewIndexes.put(R.id.cl_mark_review, 16);
    viewIndexes.put(R.id.cl_answer_mark_review, 17);
    viewIndexes.put(R.id.ll_timer, 18);
    viewIndexes.put(R.id.tv_timer, 19);
    viewIndexes.put(R.id.cl_button_container, 20);
    viewIndexes.put(R.id.btnContinueTest, 21);
    viewIndexes.put(R.id.btnSubmitTest, 22);
    viewIndexes.put(R.id.testSubmitProgress, 23);
    viewIndexes.put(R.id.btn_continue_to_test_2, 24);
    viewIndexes.put(R.id.testPlanYourTargetProgress, 25);
    viewIndexes.put(R.id.btn_plan_for_your_target, 26);
  }

  public SummaryBinding2(DataBindingComponent bindingComponent, View root) {
    // 27 slots: the root at 0, the tagged views at 1 to 6, and the id views at 7 to 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, viewIndexes));
  }

  private SummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three null arguments leave those parent fields null for this layout, so any code that
    // reads them must allow for null.
    super(bindingComponent, root, 0,
        (com.google.android.material.textview.MaterialTextView) bindings[21],
        (androidx.appcompat.widget.AppCompatTextView) bindings[24],
        (android.view.View) bindings[26],
        (com.google.android.material.textview.MaterialTextView) bindings[22],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[17],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[12],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[11],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[20],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[8],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[16],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[13],
        (androidx.constraintlayout.widget.ConstraintLayout) bindings[14],
        (android.widget.ImageView) bindings[9],
        (android.widget.LinearLayout) bindings[18],
        null,
        null,
        (android.widget.ProgressBar) bindings[25],
        (android.widget.ProgressBar) bindings[23],
        (android.widget.TextView) bindings[15],
        (androidx.appcompat.widget.AppCompatTextView) bindings[5],
        (androidx.appcompat.widget.AppCompatTextView) bindings[1],
        (android.widget.TextView) bindings[10],
        (androidx.appcompat.widget.AppCompatTextView) bindings[4],
        (androidx.appcompat.widget.AppCompatTextView) bindings[2],
        (androidx.appcompat.widget.AppCompatTextView) bindings[3],
        (android.widget.TextView) bindings[6],
        (android.widget.TextView) bindings[19],
        null);
    ((RelativeLayout) bindings[0]).setTag(null);
    // Each of the six bound text views carried a binding tag that mapBindings used to find it; the
    // tag is cleared once the view is resolved, leaving it null.
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    this.labelThree.setTag(null);
    this.labelFour.setTag(null);
    this.labelFive.setTag(null);
    this.valueTwo.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the full-rebind bit; 0x4 falls inside both masks used by executeBindings, 0x5 and
        // 0x6, so the next pass sets all five labels and clears valueTwo.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void setSummaryData(com.zalnonia.jioembibe.test_migrated.model.SummaryData SummaryData) {
    // The field is written first, then bit 0x1 is set, so only the label branch (mask 0x5) runs
    // and the valueTwo branch (mask 0x6) does not.
    this.mSummaryData = SummaryData;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies observers with property id 30 and then schedules the rebind; passing null is
    // allowed and leaves every count at 0 before formatting.
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and reset under the lock, so a change that arrives during the pass sets
    // fresh bits and triggers another rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zalnonia.jioembibe.test_migrated.model.SummaryData summaryData = this.mSummaryData;
    java.lang.String summaryDataAttemptedString = null;
    java.lang.String summaryDataNot_visitedString = null;
    java.lang.String summaryDataAttempted_mark_for_reviewString = null;
    int summaryDataNot_attempted = 0;
    int summaryDataNot_attempted_mark_for_review = 0;
    java.lang.String summaryDataNot_attempted_mark_for_reviewString = null;
    java.lang.String summaryDataNot_attemptedString = null;
    int summaryDataAttempted = 0;
    java.lang.String summaryDataNot_attempted_mark_for_reviewStringValueTwoAndroidDefaultEmptyString = "";
    int summaryDataNot_visited = 0;
    java.lang.String summaryDataAttemptedStringValueTwoAndroidDefaultEmptyString = "";
    java.lang.String summaryDataAttempted_mark_for_reviewStringValueTwoAndroidDefaultEmptyString = "";
    java.lang.String summaryDataNot_visitedStringValueTwoAndroidDefaultEmptyString = "";
    int summaryDataAttempted_mark_for_review = 0;
    java.lang.String summaryDataNot_attemptedStringValueTwoAndroidDefaultEmptyString = "";

    // Mask 0x5 covers the data bit and the full-rebind bit; for example, after only setSummaryData
    // the flags are 0x1, so this branch runs and the 0x6 branch below does not.
    if ((dirtyFlags & 0x5L) != 0) {

                // With a null SummaryData, each count keeps its default of 0 and is still
                // formatted and shown.
                if (summaryData != null) {
                    // read summaryData.attempted
                    summaryDataAttempted = summaryData.getAttempted();
                    // read summaryData.not_attempted
                    summaryDataNot_attempted = summaryData.getNot_attempted();
                    // read summaryData.not_visited
                    summaryDataNot_visited = summaryData.getNot_visited();
                    // read summaryData.attempted_mark_for_review
                    summaryDataAttempted_mark_for_review = summaryData.getAttempted_mark_for_review();
                    // read summaryData.not_attempted_mark_for_review
                    summaryDataNot_attempted_mark_for_review = summaryData.getNot_attempted_mark_for_review();
                }

                // read NumberFormatter.format(summaryData.attempted, "")
                summaryDataAttemptedString = NumberFormatter.format(summaryDataAttempted, summaryDataAttemptedStringValueTwoAndroidDefaultEmptyString);
                // read NumberFormatter.format(summaryData.not_attempted, "")
                summaryDataNot_attemptedString = NumberFormatter.format(summaryDataNot_attempted, summaryDataNot_attemptedStringValueTwoAndroidDefaultEmptyString);
                // read NumberFormatter.format(summaryData.not_visited, "")
                summaryDataNot_visitedString = NumberFormatter.format(summaryDataNot_visited, summaryDataNot_visitedStringValueTwoAndroidDefaultEmptyString);
                // read NumberFormatter.format(summaryData.attempted_mark_for_review, "")
                summaryDataAttempted_mark_for_reviewString = NumberFormatter.format(summaryDataAttempted_mark_for_review, summaryDataAttempted_mark_for_reviewStringValueTwoAndroidDefaultEmptyString);
                // read NumberFormatter.format(summaryData.not_attempted_mark_for_review, "")
                summaryDataNot_attempted_mark_for_reviewString = NumberFormatter.format(summaryDataNot_attempted_mark_for_review, summaryDataNot_attempted_mark_for_reviewStringValueTwoAndroidDefaultEmptyString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its current text already
            // equals the new value, so unchanged counts cause no text update.
            TextViewBindingAdapter.setText(this.labelOne, summaryDataAttempted_mark_for_reviewString);
            TextViewBindingAdapter.setText(this.labelTwo, summaryDataAttemptedString);
            TextViewBindingAdapter.setText(this.labelThree, summaryDataNot_attempted_mark_for_reviewString);
            TextViewBindingAdapter.setText(this.labelFour, summaryDataNot_attemptedString);
            TextViewBindingAdapter.setText(this.labelFive, summaryDataNot_visitedString);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // valueTwo is always set to null here, which clears its text on the first bind and on
            // any full rebind; a call to setSummaryData alone never reaches this line.
            TextViewBindingAdapter.setText(this.valueTwo, null);
        }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the summaryData variable id is accepted; any other id returns false and changes
        // nothing.
        if (com.zalnonia.homework.BR.summaryData == variableId) {
            setSummaryData((com.zalnonia.jioembibe.test_migrated.model.SummaryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
