/*
 * Binds the floating plan layout. The public constructor maps the view tree into four slots
 * through sViewIdMap. The private one casts them into the base fields in the base constructor's
 * order, clears the container's tag, registers itself on the root and marks itself dirty.
 * mDirtyFlags, guarded by this object's lock, is the only state; executeBindings resets it without
 * touching any view.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class FloatingPlanBinding extends FloatingPlanBaseBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        // Three ids fill slots 1 to 3 and slot 0 is cast to the container, giving the count of 4
        // passed to mapBindings.
        sViewIdMap.put(R.id.ivFloatingbg, 1);
        sViewIdMap.put(R.id.tvFloatingPlanName, 2);
        sViewIdMap.put(R.id.tvFloatingbtn, 3);
    }

    public FloatingPlanBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdMap));
    }

    // The views are mapped once and handed to the base binding
    private FloatingPlanBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        this.container.setTag(null);
        // Stores this binding under the data-binding key so it can be looked up from the root view
        // later.
        root.setTag(R.id.dataBinding, this);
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
