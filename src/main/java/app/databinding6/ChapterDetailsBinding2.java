/*
 * Binds the chapter details panel to the fields of DetailsPanelBinding: thirty child views showing
 * a chapter's number, name, importance, difficulty and per-module coverage figures. Views are
 * found by id through sViewIdMap and collected by mapBindings into a 31-slot array. They are
 * passed to the superclass constructor in its own argument order, which differs from the slot
 * order. There are no variables or observed fields, so executeBindings just resets the dirty flag
 * that invalidateAll set during construction.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

@SuppressWarnings("unchecked")
public class ChapterDetailsBinding2 extends DetailsPanelBinding {

    /**
     * Lookup table from child view id to bindings-array slot, filled once when the class loads;
     * slots run from 1 to 30, and slot 0 is kept for the root.
     */
    @Nullable
    public static final SparseIntArray sViewIdMap;

    static  {
        sViewIdMap = new SparseIntArray();

        sViewIdMap.put(
                R.id.chapter_number_name,
                1);
        sViewIdMap.put(
                R.id.chapterNumber,
                2);
        sViewIdMap.put(
                R.id.chapterName,
                3);
        sViewIdMap.put(
                R.id.chapterImportance,
                4);
        sViewIdMap.put(
                R.id.chapterDifficulty,
                5);
        // Slot 6 is cast to LinearLayoutCompat in the constructor, so this id must name a view of
        // that class or construction fails with a ClassCastException.
        sViewIdMap.put(
                R.id.compactDetailsView,
                6);
        sViewIdMap.put(
                R.id.chapter_compact_details,
                7);
        sViewIdMap.put(
                R.id.chapter_coverage_percentage,
                8);
        sViewIdMap.put(
                R.id.chapter_learn_percentage,
                9);
        sViewIdMap.put(
                R.id.chapter_practice_percentage,
                10);
        sViewIdMap.put(
                R.id.chapter_test_percentage,
                11);
        sViewIdMap.put(
                R.id.chapter_accuracy_percentage,
                12);
        sViewIdMap.put(
                R.id.chapter_more_details,
                13);
        sViewIdMap.put(
                R.id.chapter_coverage,
                14);
        sViewIdMap.put(
                R.id.coverageTextView,
                15);
        sViewIdMap.put(
                R.id.coveragePercentageImage,
                16);
        sViewIdMap.put(
                R.id.converagePercentageTextView,
                17);
        sViewIdMap.put(
                R.id.chapter_master,
                18);
        sViewIdMap.put(
                R.id.conceptMasteryTextView,
                19);
        sViewIdMap.put(
                R.id.conceptMasteryTargetImage,
                20);
        sViewIdMap.put(
                R.id.conceptMasteryPercentageTextView,
                21);
        // Slot 22 is cast to LinearLayout, unlike the TextView slots around it.
        sViewIdMap.put(
                R.id.moduleWisePercentage,
                22);
        sViewIdMap.put(
                R.id.coveargeLearnPercentageTextView,
                23);
        sViewIdMap.put(
                R.id.learn_continue,
                24);
        sViewIdMap.put(
                R.id.coveargePracticePercentageTextView,
                25);
        sViewIdMap.put(
                R.id.practice_continue,
                26);
        sViewIdMap.put(
                R.id.coveargeTestPercentageTextView,
                27);
        sViewIdMap.put(
                R.id.test_continue,
                28);
        // Slot 29 is passed as a plain View, so any view class is accepted for this id.
        sViewIdMap.put(
                R.id.view_divider2,
                29);
        sViewIdMap.put(
                R.id.coverageNextTextView,
                30);
    }
    // variables
    public long mDirtyFlags = -1L;

    public ChapterDetailsBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
        // 31 slots: the root at 0 plus the thirty ids mapped above, numbered 1 through 30.
        this(component, view, mapBindings(component, view, 31, null, sViewIdMap));
    }

    private ChapterDetailsBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // Arguments follow the superclass order, not slot order: slot 12 goes first, then 7, 14, 8
        // and so on. Adding a view means inserting its slot at the matching parameter position.
        super(component, view, 0
                ,(TextView) bindings[12]
                ,(LinearLayout) bindings[7]
                ,(ConstraintLayout) bindings[14]
                ,(TextView) bindings[8]
                ,(TextView) bindings[5]
                ,(TextView) bindings[4]
                ,(TextView) bindings[9]
                ,(ConstraintLayout) bindings[18]
                ,(ConstraintLayout) bindings[13]
                ,(TextView) bindings[3]
                ,(TextView) bindings[2]
                ,(ConstraintLayout) bindings[1]
                ,(TextView) bindings[10]
                ,(TextView) bindings[11]
                ,(LinearLayoutCompat) bindings[6]
                ,(TextView) bindings[21]
                ,(ImageView) bindings[20]
                ,(TextView) bindings[19]
                ,(TextView) bindings[17]
                ,(TextView) bindings[23]
                ,(TextView) bindings[25]
                ,(TextView) bindings[27]
                ,(TextView) bindings[30]
                ,(ImageView) bindings[16]
                ,(TextView) bindings[15]
                ,(TextView) bindings[24]
                ,(LinearLayout) bindings[22]
                ,(TextView) bindings[26]
                ,(TextView) bindings[28]
                ,(View) bindings[29]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // With the root's tag cleared above, the view is tagged with this binding under
        // R.id.dataBinding, so a later lookup on the same view returns it.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _object, int _fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so the pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit and schedules executeBindings through requestRebind.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true, without storing the value.
        return true;
    }
}
