/*
 * Binds the stepper layout's root and its eight tagged views, and none of them takes a bound
 * value. The public constructor finds the views through mapBindings and hands them to
 * SummaryItemBinding in that class's order. It then marks the binding dirty. The dirty flag, read
 * and written under the instance lock, is the one piece of state the binding methods share.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/** The layout/achieve_stepper_0 variant of the achieve_stepper layout, bound as the layout's other variant StepsBindingImpl binds it. */
public class StepsBinding extends SummaryItemBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        // Each layout id maps to its slot in the array mapBindings fills. Slot 0 is left for the
        // root, so the indices run 1 to 8 and the size passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStep1, 1);
        sViewsWithIds.put(R.id.tvStepDesp1, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.tvStep2, 4);
        sViewsWithIds.put(R.id.tvStepDesp2, 5);
        sViewsWithIds.put(R.id.arrow1, 6);
        sViewsWithIds.put(R.id.tvStep3, 7);
        sViewsWithIds.put(R.id.tvStepDesp3, 8);
    }

    /**
     * -1 sets all 64 bits, so the binding counts as pending from creation until executeBindings
     * clears it.
     */
    public long mDirtyFlags = -1L;

    public StepsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds
    private StepsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ConstraintLayout root, and slots 3 and 6 are arrow and arrow1, passed
        // first. Then come tvStep1, tvStep2, tvStep3 (slots 1, 4, 7) and the three descriptions
        // (slots 2, 5, 8).
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[0], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[8]);

        this.rootLayout.setTag(null);
        // Registering under R.id.dataBinding lets DataBindingUtil.getBinding(root) return this
        // object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Narrows the flags to the single bit 0x1; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int localFieldId) {

        return false ;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            // Writes no view; it only clears the flags so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
