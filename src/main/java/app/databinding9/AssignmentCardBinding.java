/*
 * Maps an inflated assignment card into the fields of its abstract parent and tracks whether a
 * binding pass is pending. The public constructor walks the view tree once with mapBindings,
 * placing each view whose id is in sViewsWithIds at a fixed slot. The private constructor then
 * casts those slots into the parent's fields. No variables or observables are bound, so the flag
 * methods only record and clear a pending pass.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class AssignmentCardBinding extends AbstractAssignmentCardBinding {
    /**
     * Maps view id to array slot; slot 0 is the root, so ids start at 1 and the highest, 14, fits
     * the size of 15 given to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardAssignment, 1);
        sViewsWithIds.put(R.id.tvAssignmentName, 2);
        sViewsWithIds.put(R.id.tvDueDate, 3);
        sViewsWithIds.put(R.id.tvduration, 4);
        sViewsWithIds.put(R.id.tvVideosCount, 5);
        sViewsWithIds.put(R.id.tvQuestions, 6);
        sViewsWithIds.put(R.id.imgCenter, 7);
        sViewsWithIds.put(R.id.cvTop, 8);
        sViewsWithIds.put(R.id.img1, 9);
        sViewsWithIds.put(R.id.cvMid, 10);
        sViewsWithIds.put(R.id.img2, 11);
        sViewsWithIds.put(R.id.cvLow, 12);
        sViewsWithIds.put(R.id.img3, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }

    public AssignmentCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    // receives the views mapped from the layout, indexed as in sViewsWithIds
    private AssignmentCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: for example bindings[12], the cvLow view, is the
        // second argument, and bindings[4], tvduration, is the last.
        super(bindingComponent, root, 0, (CardView) bindings[1], (CardView) bindings[12], (CardView) bindings[10], (CardView) bindings[8], (AppCompatImageView) bindings[9], (AppCompatImageView) bindings[11], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[7], (ProgressBar) bindings[14], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers run after super() returns, so mDirtyFlags is all ones here;
        // invalidateAll lowers it to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
