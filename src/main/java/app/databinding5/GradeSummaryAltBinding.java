/*
 * Concrete binding for a grade summary layout that finds twelve child views by id and hands them
 * to AchieveContentBinding. The static viewIdToIndex table fixes each id's slot in the array that
 * mapBindings fills. The private constructor casts those slots into the superclass's positional
 * parameters. The dirty-flag methods only track whether a rebind is pending, since the layout
 * declares no variables.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class GradeSummaryAltBinding extends AchieveContentBinding {

    /**
     * Each id maps to a slot from 1 to 12. Slot 0 is left for the root view, which is why 13 slots
     * are requested below.
     */
    public static final SparseIntArray viewIdToIndex =
            new SparseIntArray();
    static {
                viewIdToIndex.put(R.id.tv_ace, 1);
                viewIdToIndex.put(R.id.viewDivider, 2);
                viewIdToIndex.put(R.id.iv_particles, 3);
                viewIdToIndex.put(R.id.sdv_particles, 4);
                viewIdToIndex.put(R.id.predicted_grade, 5);
                viewIdToIndex.put(R.id.tv_grade_predicted, 6);
                viewIdToIndex.put(R.id.projected_grade, 7);
                viewIdToIndex.put(R.id.tv_grade_projected, 8);
                viewIdToIndex.put(R.id.tv_predicted, 9);
                viewIdToIndex.put(R.id.tv_potential, 10);
                viewIdToIndex.put(R.id.tv_embi_predicted, 11);
                viewIdToIndex.put(R.id.tv_embi_potential, 12);
            }

    public GradeSummaryAltBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // An id missing from the inflated tree leaves its slot null, and the matching superclass
        // argument then receives null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdToIndex));
    }
    private GradeSummaryAltBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order differs from slot order. Its first view argument is slot 3,
        // the view with id iv_particles, and its last is slot 2, viewDivider. A cast fails at run
        // time if the inflated view is not of the stated type.
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[9]
                , (android.view.View) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit, so hasPendingBindings returns true until executeBindings
                // resets the flags to 0.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
