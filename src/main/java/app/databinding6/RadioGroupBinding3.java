/*
 * Wraps a layout that holds one RadioGroup. The constructor maps two slots, passes the group to
 * the parent binding, clears the root layout's tag without passing the root on, registers itself
 * on the root view and marks itself dirty. executeBindings has nothing to bind and only clears the
 * flags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class RadioGroupBinding3 extends RadioGroupBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rg, 1);
    }

    public long mDirtyFlags = -1L;

    public RadioGroupBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and rg at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private RadioGroupBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast throws ClassCastException if the view with id rg is not a RadioGroup. Slot 0 is
        // used only for the tag clearing below.
        super(bindingComponent, root, 0, (RadioGroup) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @androidx.annotation.Nullable Object variable, int oldVal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns true, and no variable is kept.
        return true;
    }
}
