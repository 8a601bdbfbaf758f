/*
 * Concrete binding for a layout with two text views under a root ConstraintLayout, which it passes
 * to DualTextBinding. It keeps a single dirty flag that invalidateAll sets and executeBindings
 * clears, and it binds no variables.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TelnoLioBinding extends DualTextBinding {

	@Nullable
	public static final android.util.SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS = new android.util.SparseIntArray();
		// Slot 1 holds the goal name view and slot 2 the exam name view. With the root in slot 0,
		// the array needs length 3.
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.tv_goal_name, 1);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.tv_exam_name, 2);
	}

	public TelnoLioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
        }
	private TelnoLioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1. As a result, the exam name view is the first view
        // argument to DualTextBinding and the goal name view is the second.
        super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }

    /**
     * Set to 0x1 by the constructor's invalidateAll call. hasPendingBindings reports true until
     * executeBindings zeroes it.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
