/*
 * Binds a layout that has only its root ConstraintLayout. The single mapped view is passed to the
 * superclass, then the binding tags the root and schedules a first rebind with no values to write.
 */
package app.databinding7;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SingleViewBinding extends ConstraintBaseBinding {

    public long mDirtyFlags = -1L;

    public SingleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot and no id table, and only element 0, the root, is
        // used.
        super(bindingComponent, root, 0
                , (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        // Clears the root's layout tag after mapping.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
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
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
