/*
 * Binds an instruction screen made of a TabLayout and a ViewPager inside a root ConstraintLayout,
 * and passes all three to TabPagerBinding. Construction maps the two child views by id, clears the
 * root's tag through the container field, registers the binding on the root and invalidates it.
 * With nothing to bind, each rebind just resets mDirtyFlags.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.zalnonia.homework.R;
import com.google.android.material.tabs.TabLayout;

public class InstructionTabsBindingImpl extends TabPagerBinding {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tabLayout, 1);
        VIEW_ID_MAP.put(R.id.vp_instruction, 2);
    }

    public long mDirtyFlags = -1L;

    public InstructionTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root at 0, tabLayout at 1 and the pager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_ID_MAP));
    }

    private InstructionTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TabLayout) bindings[1]
                , (ViewPager) bindings[2]
        );

        // container is the root, passed in as bindings[0].
        this.container.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        // No observables are tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
