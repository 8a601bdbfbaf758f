/*
 * Maps a two-view layout for ZoomContainerBinding. A ConstraintLayout in slot 0 becomes the base
 * class's root field, and a ZoomLayout in slot 1 comes from the fragment_container id. No values
 * are bound, so the dirty-flag methods only record and clear the single rebind the constructor
 * queues.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test.view.ZoomLayout;

public class FragmentContainerBinding extends ZoomContainerBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fragment_container, 1);
    }

    public long dirtyFlags = -1L;

    public FragmentContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 holds the ConstraintLayout and 1 holds the ZoomLayout named in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private FragmentContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ZoomLayout) bindings[1]
                );

        // this.root is the ConstraintLayout field from the base class. The bare root on the next
        // line is the View parameter, a different reference.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
            invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 0, so hasPendingBindings reports true until executeBindings clears it.
                this.dirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
