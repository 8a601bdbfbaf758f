/*
 * Binds a ScrollView-rooted layout of buttons, text views, images, a guideline and five constraint
 * groups, only to locate its views; no variables are bound. The constructor resolves 34 slots from
 * the ids below, passes 33 views to the superclass in that class's parameter order, tags the root
 * and calls invalidateAll. mDirtyFlags carries the only state: invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it. With no observed fields,
 * onFieldChange returns false for every change.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonia.homework.R;

public class QuestionPaletteBinding2 extends QuestionReviewBinding  {

    /**
     * Each id gets its own slot from 1 to 33; slot 0 is the root ScrollView, whose tag the
     * constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_save_next, 1);
        sViewsWithIds.put(R.id.tv_save_next_desc, 2);
        sViewsWithIds.put(R.id.btn_mark_for_review, 3);
        sViewsWithIds.put(R.id.tv_mark_for_review_desc, 4);
        sViewsWithIds.put(R.id.btn_previous, 5);
        sViewsWithIds.put(R.id.tv_previous_desc, 6);
        sViewsWithIds.put(R.id.instructionGuideline, 7);
        sViewsWithIds.put(R.id.tv_legend_label, 8);
        sViewsWithIds.put(R.id.constrainAnswered, 9);
        sViewsWithIds.put(R.id.iv_oval_green, 10);
        sViewsWithIds.put(R.id.tv_count_1, 11);
        sViewsWithIds.put(R.id.tv_answered_1, 12);
        sViewsWithIds.put(R.id.iv_msg, 13);
        sViewsWithIds.put(R.id.constrainNotAnswered, 14);
        sViewsWithIds.put(R.id.iv_oval_orange, 15);
        sViewsWithIds.put(R.id.tv_not_answered, 16);
        sViewsWithIds.put(R.id.tv_count_2, 17);
        sViewsWithIds.put(R.id.iv_msg2, 18);
        sViewsWithIds.put(R.id.constrainNotVisited, 19);
        sViewsWithIds.put(R.id.iv_oval_dark_purple, 20);
        sViewsWithIds.put(R.id.tv_not_answered4, 21);
        sViewsWithIds.put(R.id.tv_count_4, 22);
        sViewsWithIds.put(R.id.iv_msg4, 23);
        sViewsWithIds.put(R.id.constraintMarkedForReview, 24);
        sViewsWithIds.put(R.id.iv_oval_purple_search, 25);
        sViewsWithIds.put(R.id.tv_not_answered5, 26);
        sViewsWithIds.put(R.id.tv_count_5, 27);
        sViewsWithIds.put(R.id.iv_msg5, 28);
        sViewsWithIds.put(R.id.constraintAnsweredAndMarked, 29);
        sViewsWithIds.put(R.id.iv_oval_purple_search_correct, 30);
        sViewsWithIds.put(R.id.tv_answered_and_marked_for_review, 31);
        sViewsWithIds.put(R.id.tv_count_6, 32);
        sViewsWithIds.put(R.id.iv_msg6, 33);
    }

    public QuestionPaletteBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 equals the root slot plus the 33 ids mapped above, and every cast below indexes into
        // this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private QuestionPaletteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order rather than slot order. For example, the first
        // is slot 3 (btn_mark_for_review), then slot 5 (btn_previous), then slot 1
        // (btn_save_next). Pairing a cast with the wrong slot fails at runtime only when the types
        // differ; views of the same type would silently swap.
        super(bindingComponent, root, 0
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[28]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        getRoot().setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 maps to no variable; it marks the binding dirty so a rebind is
                // scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment invalidateAll runs until executeBindings clears the flags;
     * there are no child bindings to consult.
     */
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
