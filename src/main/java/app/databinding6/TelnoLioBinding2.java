/*
 * Binds a two-text layout with no data expressions: tv_goal_name and tv_exam_name fill slots 1 and
 * 2 of a three-slot array and go to DualTextBinding. The dirty flag only records whether a rebind
 * is pending.
 */
package app.databinding6;

import android.view.View;

public class TelnoLioBinding2 extends DualTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_goal_name, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_exam_name, 2);
    }

    public TelnoLioBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TelnoLioBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_exam_name from slot 2 is passed before tv_goal_name from slot 1, so the base class's
        // first text parameter receives tv_exam_name.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding under the dataBinding key after the root's plain tag is cleared just
        // above.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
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
            // Nothing to evaluate; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
