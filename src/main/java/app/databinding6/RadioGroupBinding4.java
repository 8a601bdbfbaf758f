/*
 * Concrete binding for a layout whose root ConstraintLayout holds a RadioGroup. It passes the
 * group to RadioGroupBinding and tracks only a dirty flag. Nothing is bound, so executeBindings
 * just clears the flag.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RadioGroupBinding4 extends RadioGroupBinding {

	@Nullable
	public static final android.util.SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS = new android.util.SparseIntArray();
		// The radio group id goes to slot 1 and the root fills slot 0, which gives the array
		// length of 2.
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.rg, 1);
	}

	public RadioGroupBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEWS_WITH_IDS));
        }
	private RadioGroupBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (android.widget.RadioGroup) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the root's plain tag is cleared, so the
        // binding can be retrieved from the view later.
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
     * Replaced by 0x1 through invalidateAll in the constructor. Any non-zero value makes
     * hasPendingBindings return true.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
