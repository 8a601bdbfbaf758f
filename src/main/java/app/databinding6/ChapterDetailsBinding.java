/*
 * Binds a chapter details layout. It holds a chapter number and name, importance and difficulty, a
 * compact row of coverage, learn, practice, test and accuracy percentages, and expanded sections
 * for coverage, concept mastery and per-module progress with continue labels. The constructor
 * fills a 31-slot array, passes thirty views to ScoreDetailsBinding and clears the root's tag.
 * Nothing is observed and no values are bound, so the rebind cycle only sets and clears
 * dirtyFlags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class ChapterDetailsBinding extends ScoreDetailsBinding {
  /**
   * Thirty ids take slots 1 to 30, and slot 0 is the root ConstraintLayout.
   */
  public static final SparseIntArray VIEW_IDS;

  static  {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.chapter_number_name, 1);
    VIEW_IDS.put(R.id.chapterNumber, 2);
    VIEW_IDS.put(R.id.chapterName, 3);
    VIEW_IDS.put(R.id.chapterImportance, 4);
    VIEW_IDS.put(R.id.chapterDifficulty, 5);
    VIEW_IDS.put(R.id.compactDetailsView, 6);
    VIEW_IDS.put(R.id.chapter_compact_details, 7);
    VIEW_IDS.put(R.id.chapter_coverage_percentage, 8);
    VIEW_IDS.put(R.id.chapter_learn_percentage, 9);
    VIEW_IDS.put(R.id.chapter_practice_percentage, 10);
    VIEW_IDS.put(R.id.chapter_test_percentage, 11);
    VIEW_IDS.put(R.id.chapter_accuracy_percentage, 12);
    VIEW_IDS.put(R.id.chapter_more_details, 13);
    VIEW_IDS.put(R.id.chapter_coverage, 14);
    VIEW_IDS.put(R.id.coverageTextView, 15);
    VIEW_IDS.put(R.id.coveragePercentageImage, 16);
    VIEW_IDS.put(R.id.converagePercentageTextView, 17);
    VIEW_IDS.put(R.id.chapter_master, 18);
    VIEW_IDS.put(R.id.conceptMasteryTextView, 19);
    VIEW_IDS.put(R.id.conceptMasteryTargetImage, 20);
    VIEW_IDS.put(R.id.conceptMasteryPercentageTextView, 21);
    VIEW_IDS.put(R.id.moduleWisePercentage, 22);
    VIEW_IDS.put(R.id.coveargeLearnPercentageTextView, 23);
    VIEW_IDS.put(R.id.learn_continue, 24);
    VIEW_IDS.put(R.id.coveargePracticePercentageTextView, 25);
    VIEW_IDS.put(R.id.practice_continue, 26);
    VIEW_IDS.put(R.id.coveargeTestPercentageTextView, 27);
    VIEW_IDS.put(R.id.test_continue, 28);
    VIEW_IDS.put(R.id.view_divider2, 29);
    VIEW_IDS.put(R.id.coverageNextTextView, 30);
  }

  /**
   * Starts with all bits set, so the binding is pending until executeBindings runs.
   */
  public long dirtyFlags = -1;

  public ChapterDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // The 31 is one more than the highest slot, 30. Adding an id to VIEW_IDS at slot 31 would need
    // this count raised to fit.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, VIEW_IDS));
  }

  private ChapterDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the superclass's parameter order, not slot order. For example, the
    // first is slot 12, the accuracy percentage, and the second is slot 7, the compact details.
    super(bindingComponent, root, 0
        , (TextView) bindings[12]
        , (LinearLayout) bindings[7]
        , (ConstraintLayout) bindings[14]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[18]
        , (ConstraintLayout) bindings[13]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (LinearLayoutCompat) bindings[6]
        , (TextView) bindings[21]
        , (ImageView) bindings[20]
        , (TextView) bindings[19]
        , (TextView) bindings[17]
        , (TextView) bindings[23]
        , (TextView) bindings[25]
        , (TextView) bindings[27]
        , (TextView) bindings[30]
        , (ImageView) bindings[16]
        , (TextView) bindings[15]
        , (TextView) bindings[24]
        , (LinearLayout) bindings[22]
        , (TextView) bindings[26]
        , (TextView) bindings[28]
        , (View) bindings[29]
        );
    // The root ConstraintLayout from slot 0 is not passed to the superclass; only its tag is
    // cleared here.
    Object view1 = (ConstraintLayout) bindings[0];
    ((ConstraintLayout) view1).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Invalidating last, after the tag is set, schedules the first rebind once construction is
    // complete.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Only the flags are reset, because there are no expressions or child bindings to run.
    synchronized(this) {
        dirtyFlags = 0;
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
        // Bit 0x1 is the only flag this binding ever sets.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int field, Object object, int fieldId) {
    // No fields are observed, so every change reports false.
    return false ;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable as accepted without storing it.
        return true;
    }
}
