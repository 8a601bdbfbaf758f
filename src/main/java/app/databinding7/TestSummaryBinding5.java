/*
 * Binds the summary-stats block of a test summary. mapBindings fills 13 slots, the superclass
 * receives the labelled views, and this class keeps the max-question-count text view itself.
 * executeBindings has no model to read, so on any dirty state it writes fixed values. thirdText
 * gets "0.0" from a null Float unboxed to 0f, secondText gets "0" from a null Integer unboxed to
 * 0, and the other two text views receive null through BindAdapter.bindText.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TestSummaryBinding5 extends SummaryStatsBinding {
  public static final android.util.SparseIntArray TIME_KEYS = new SparseIntArray();

  // views
  public final android.widget.TextView bindingMaxQuestionCount;

  static {
    // Slots 5 to 12 hold views found by id. Slots 1 to 4 hold the text views written in
    // executeBindings, and slot 0 holds the root.
    TIME_KEYS.put(R.id.ivImg, 5);
    TIME_KEYS.put(R.id.guideline, 6);
    TIME_KEYS.put(R.id.totalQuestionsParent, 7);
    TIME_KEYS.put(R.id.labelTotalQuestions, 8);
    TIME_KEYS.put(R.id.correctMarksParent, 9);
    TIME_KEYS.put(R.id.labelCorrectMarks, 10);
    TIME_KEYS.put(R.id.cl_time_test, 11);
    TIME_KEYS.put(R.id.labelTime, 12);
  }

  public TestSummaryBinding5(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, TIME_KEYS));
  }
  private TestSummaryBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order must match the SummaryStatsBinding constructor; the null fills a view
    // that this layout does not contain.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[11]
        , (ConstraintLayout) bindings[9]
        , (Guideline) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[12]
        , null
        , (TextView) bindings[8]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.bindingMaxQuestionCount = (android.widget.TextView) bindings[1];
    this.bindingMaxQuestionCount.setTag(null);
    this.thirdText.setTag(null);
    this.firstText.setTag(null);
    this.secondText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit. Nothing in this class sets 0x1, but the 0x3 mask in
      // executeBindings covers both bits.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String stringValueOfUserStatsTimeTaken = null;
    java.lang.String userStatsAttemptedQuestionsStringValueOfInt = null;

    if ((dirtyFlags & 0x3L) != 0) {
          // safeUnbox turns a null box into zero instead of throwing a NullPointerException.
          float userStatsTimeTaken = ViewDataBinding.safeUnbox((java.lang.Float) null);
          int userStatsTotalQuestions = ViewDataBinding.safeUnbox((java.lang.Integer) null);
          stringValueOfUserStatsTimeTaken = java.lang.String.valueOf(userStatsTimeTaken);
          userStatsAttemptedQuestionsStringValueOfInt = java.lang.String.valueOf(userStatsTotalQuestions);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      // How a null text is shown depends on BindAdapter.bindText.
      com.zalnonia.jioembibe.test_migrated.utils.BindAdapter.bindText(this.bindingMaxQuestionCount, (java.lang.String) null);
      com.zalnonia.jioembibe.test_migrated.utils.BindAdapter.bindText(this.thirdText, stringValueOfUserStatsTimeTaken);
      com.zalnonia.jioembibe.test_migrated.utils.BindAdapter.bindText(this.firstText, (java.lang.String) null);
      com.zalnonia.jioembibe.test_migrated.utils.BindAdapter.bindText(this.secondText, userStatsAttemptedQuestionsStringValueOfInt);
    }
  }
  // dirtyFlag
  public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set, although nothing is stored.
        return true;
    }
}
