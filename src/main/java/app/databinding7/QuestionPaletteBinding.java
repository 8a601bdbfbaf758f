/*
 * Binds an already inflated question-palette layout. mapBindings collects 33 views into an array
 * using the slots in viewIndexes, and the private constructor casts them and passes them to
 * QuestionReviewBinding. The layout has no variables or observed fields, so the binding cycle only
 * tracks one dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class QuestionPaletteBinding extends QuestionReviewBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slot 0 is the root
     * ScrollView, which has no entry, and the highest slot, 32, is why 33 is passed as the array
     * size.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.btn_save_next, 1);
        viewIndexes.put(R.id.tv_save_next_desc, 2);
        viewIndexes.put(R.id.btn_mark_for_review, 3);
        viewIndexes.put(R.id.tv_mark_for_review_desc, 4);
        viewIndexes.put(R.id.btn_previous, 5);
        viewIndexes.put(R.id.tv_previous_desc, 6);
        viewIndexes.put(R.id.tv_legend_label, 7);
        viewIndexes.put(R.id.constrainAnswered, 8);
        viewIndexes.put(R.id.iv_oval_green, 9);
        viewIndexes.put(R.id.tv_count_1, 10);
        viewIndexes.put(R.id.tv_answered_1, 11);
        viewIndexes.put(R.id.iv_msg, 12);
        viewIndexes.put(R.id.constrainNotAnswered, 13);
        viewIndexes.put(R.id.iv_oval_orange, 14);
        viewIndexes.put(R.id.tv_not_answered, 15);
        viewIndexes.put(R.id.tv_count_2, 16);
        viewIndexes.put(R.id.iv_msg2, 17);
        viewIndexes.put(R.id.constrainNotVisited, 18);
        viewIndexes.put(R.id.iv_oval_dark_purple, 19);
        viewIndexes.put(R.id.tv_not_answered4, 20);
        viewIndexes.put(R.id.tv_count_4, 21);
        viewIndexes.put(R.id.iv_msg4, 22);
        viewIndexes.put(R.id.constraintMarkedForReview, 23);
        viewIndexes.put(R.id.iv_oval_purple_search, 24);
        viewIndexes.put(R.id.tv_not_answered5, 25);
        viewIndexes.put(R.id.tv_count_5, 26);
        viewIndexes.put(R.id.iv_msg5, 27);
        viewIndexes.put(R.id.constraintAnsweredAndMarked, 28);
        viewIndexes.put(R.id.iv_oval_purple_search_correct, 29);
        viewIndexes.put(R.id.tv_answered_and_marked_for_review, 30);
        viewIndexes.put(R.id.tv_count_6, 31);
        viewIndexes.put(R.id.iv_msg6, 32);
    }

    /**
     * Starts at -1 (all bits set), so the binding reports pending work from construction;
     * invalidateAll narrows it to 0x1 and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * This constructor looks up views and stores in array and doesn't inflate layout.
     */
    public QuestionPaletteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 33, null, viewIndexes));
    }

    private QuestionPaletteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow viewIndexes, so bindings[3] is the btn_mark_for_review view; each
        // cast must match that view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0, (MaterialTextView) bindings[3], (MaterialTextView) bindings[5],
                (MaterialTextView) bindings[1], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[13],
                (ConstraintLayout) bindings[18], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[23],
                null, (ImageView) bindings[12], (ImageView) bindings[17], (ImageView) bindings[22],
                (ImageView) bindings[27], (ImageView) bindings[32], (ImageView) bindings[19], (ImageView) bindings[9],
                (ImageView) bindings[14], (ImageView) bindings[24], (ImageView) bindings[29],
                (TextView) bindings[11], (TextView) bindings[30], (TextView) bindings[10], (TextView) bindings[16],
                (TextView) bindings[21], (TextView) bindings[26], (TextView) bindings[31], (TextView) bindings[7],
                (TextView) bindings[4], (TextView) bindings[15], (TextView) bindings[20], (TextView) bindings[25],
                (TextView) bindings[6], (TextView) bindings[2]);
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up from the
        // view; invalidateAll runs last, after every field has been assigned.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        // Every read and write of dirtyFlags in this class is synchronized on the binding, so an
        // invalidation and a rebind running on different threads see one consistent value.
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no change ever arrives here to be
        // handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ignores the value and returns true for every variableId.
        return true;
    }
}
