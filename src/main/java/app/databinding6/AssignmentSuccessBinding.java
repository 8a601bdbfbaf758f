/*
 * Binds an assignment-success layout that has a RelativeLayout root and no bound variables.
 * mapBindings fills a four-slot array from the root and three id-tagged views, and the private
 * constructor passes them to ImageBaseBinding. The dirty flag tracks only the one pending rebind,
 * which invalidateAll schedules and executeBindings clears.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class AssignmentSuccessBinding extends ImageBaseBinding {

    /**
     * Slot numbers for each view id; the root is slot 0, so these take 1 to 3, and the array size
     * passed to mapBindings must be one more than the highest slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_child_layout, 1);
        sViewsWithIds.put(R.id.sv_assignment_success_mb, 2);
        sViewsWithIds.put(R.id.cancel_btn, 3);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public AssignmentSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AssignmentSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first rebind; until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
