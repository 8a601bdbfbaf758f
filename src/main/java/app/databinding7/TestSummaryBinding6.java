/*
 * Binds the test summary panel. Five attempt counts from a SummaryData set through setSummaryData
 * are formatted with NumberFormatter and written into five label views, and one more text view is
 * cleared. The id table covers slots 7 to 27, while slots 1 to 6 hold the text views this class
 * writes to and are found through their binding tags. setSummaryData marks bit 0x1 and
 * invalidateAll marks bit 0x4. executeBindings copies and clears the flags under the lock, then
 * updates only the views whose mask matches.
 */
package app.databinding7;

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

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.SummaryData;
import com.google.android.material.textview.MaterialTextView;

import ralranor.events.NumberFormatter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TestSummaryBinding6 extends SummaryBinding {

  /**
   * Slots 0 to 6 are not in this table: slot 0 is the root, and slots 1 to 6 are found by tag, not
   * by id.
   */
  public static final SparseIntArray viewIdIndexMap;
  static {
    viewIdIndexMap = new SparseIntArray();
    viewIdIndexMap.put(R.id.shadow_view, 7);
    viewIdIndexMap.put(R.id.cl_container, 8);
    viewIdIndexMap.put(R.id.iv_feedback_icon, 9);
    viewIdIndexMap.put(R.id.tv_header, 10);
    viewIdIndexMap.put(R.id.clAttempts, 11);
    viewIdIndexMap.put(R.id.cl_answered, 12);
    viewIdIndexMap.put(R.id.cl_not_answered, 13);
    viewIdIndexMap.put(R.id.cl_not_visited, 14);
    viewIdIndexMap.put(R.id.tv_3, 15);
    viewIdIndexMap.put(R.id.cl_mark_review, 16);
    viewIdIndexMap.put(R.id.cl_answer_mark_review, 17);
    viewIdIndexMap.put(R.id.ll_timer, 18);
    viewIdIndexMap.put(R.id.tv_timer, 19);
    viewIdIndexMap.put(R.id.btnContinueTest, 20);
    viewIdIndexMap.put(R.id.tabletViewFeedbackProgress, 21);
    viewIdIndexMap.put(R.id.btnSubmitTest, 22);
    viewIdIndexMap.put(R.id.vertical_guide_line, 23);
    viewIdIndexMap.put(R.id.testSubmitProgress, 24);
    viewIdIndexMap.put(R.id.btn_continue_to_test_2, 25);
    viewIdIndexMap.put(R.id.btn_plan_for_your_target, 26);
    viewIdIndexMap.put(R.id.testPlanYourTargetProgress, 27);
  }

  public long dirtyFlags = -1L;

  public TestSummaryBinding6(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // The size 28 covers the highest slot, 27.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 28, null, viewIdIndexMap));
  }

  // The views are mapped once and handed over as an array.
  private TestSummaryBinding6(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The superclass parameter order differs from the slot order, and two arguments are passed as
    // null, which leaves those superclass fields null.
    super(bindingComponent, view, 0, (MaterialTextView) bindings[20], (AppCompatTextView) bindings[25], (View) bindings[26], (MaterialTextView) bindings[22], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[11], null, null, (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[14], (ImageView) bindings[9], (LinearLayout) bindings[18], (View) bindings[7], (ProgressBar) bindings[21], (ProgressBar) bindings[27], (ProgressBar) bindings[24], (TextView) bindings[15], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[1], (TextView) bindings[10], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (TextView) bindings[6], (TextView) bindings[19], (Guideline) bindings[23]);
    ((RelativeLayout) bindings[0]).setTag(null);
    // The five labels and valueTwo were found through binding tags, which are cleared once the
    // views are held in fields.
    this.labelOne.setTag(null);
    this.labelTwo.setTag(null);
    this.labelThree.setTag(null);
    this.labelFour.setTag(null);
    this.labelFive.setTag(null);
    this.valueTwo.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed together under the lock. A setSummaryData call made while
    // this method runs sets bit 0x1 again, so it is bound on the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    SummaryData summaryData = mSummaryData;
    int summaryDataAttempted = 0;
    int summaryDataNot_attempted = 0;
    int summaryDataNot_visited = 0;
    int summaryDataAttempted_mark_for_review = 0;
    int summaryDataNot_attempted_mark_for_review = 0;
    // Despite its name, this is true when bit 0x1 or 0x4 is set. The null test on summaryData
    // follows, and a null model leaves every count at 0.
    boolean summaryDataNotNull = (dirtyFlags & 0x5L) != 0;
    if (summaryDataNotNull) {
        if (summaryData != null) {
            // read summaryData.getAttempted()
            summaryDataAttempted = summaryData.getAttempted();
            // read summaryData.getNot_attempted()
            summaryDataNot_attempted = summaryData.getNot_attempted();
            // read summaryData.getNot_visited()
            summaryDataNot_visited = summaryData.getNot_visited();
            // read summaryData.getAttempted_mark_for_review()
            summaryDataAttempted_mark_for_review = summaryData.getAttempted_mark_for_review();
            // read summaryData.getNot_attempted_mark_for_review()
            summaryDataNot_attempted_mark_for_review = summaryData.getNot_attempted_mark_for_review();
        }
    }

    String summaryAnsOne = null;
    String summaryAnsTwo = null;
    String summaryAnsThree = null;
    String summaryAnsFour = null;
    String summaryAnsFive = null;
    // Each count is formatted with an empty second argument; with attempted at 12,
    // NumberFormatter.format(12, "") gives the text later shown in labelTwo.
    if ((dirtyFlags & 0x5L) != 0) {
        // read NumberFormatter.format(summaryDataAttempted, "")
        summaryAnsOne = NumberFormatter.format(summaryDataAttempted, "");
        // read NumberFormatter.format(summaryDataNot_attempted, "")
        summaryAnsTwo = NumberFormatter.format(summaryDataNot_attempted, "");
        // read NumberFormatter.format(summaryDataNot_visited, "")
        summaryAnsThree = NumberFormatter.format(summaryDataNot_visited, "");
        // read NumberFormatter.format(summaryDataAttempted_mark_for_review, "")
        summaryAnsFour = NumberFormatter.format(summaryDataAttempted_mark_for_review, "");
        // read NumberFormatter.format(summaryDataNot_attempted_mark_for_review, "")
        summaryAnsFive = NumberFormatter.format(summaryDataNot_attempted_mark_for_review, "");
    }

    if ((dirtyFlags & 0x5L) != 0) {

        // Labels are not filled in getter order: labelOne shows attempted marked for review,
        // labelTwo attempted, labelThree not attempted marked for review, labelFour not attempted,
        // and labelFive not visited.
        TextViewBindingAdapter.setText(this.labelOne, summaryAnsFour);
        TextViewBindingAdapter.setText(this.labelTwo, summaryAnsOne);
        TextViewBindingAdapter.setText(this.labelThree, summaryAnsFive);
        TextViewBindingAdapter.setText(this.labelFour, summaryAnsTwo);
        TextViewBindingAdapter.setText(this.labelFive, summaryAnsThree);
    }
    // Mask 0x6 includes the invalidateAll bit 0x4, so every full invalidation writes null text
    // into valueTwo; setSummaryData alone does not touch it.
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.valueTwo, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (dirtyFlags != 0) {
              return true;
          }
      }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 alone satisfies both masks in executeBindings, so a full invalidation refreshes
        // all six text views.
        dirtyFlags = 4;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSummaryData(SummaryData SummaryData) {
    this.mSummaryData = SummaryData;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.summaryData == variableId) {
            // A value of the wrong type under this id fails the cast; any other id returns false.
            setSummaryData((SummaryData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
