/*
 * Binds an instruction screen made of a tab strip above a ViewPager inside a ConstraintLayout,
 * with no data bound. Construction maps the three views, passes them to TabPagerBinding, clears
 * the container's binding tag, tags the root with this binding and requests a rebind. The rebind
 * only zeroes the dirty flags.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalnonia.homework.R;
import com.google.android.material.tabs.TabLayout;

public class TabInstructionBinding extends TabPagerBinding  {

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tabLayout, 1);
        viewIndexes.put(R.id.vp_instruction, 2);
    }
    
    public long mDirtyFlags = -1L;
    
    public TabInstructionBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the tabs at 1 and the pager at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private TabInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root layout from slot 0 is passed as the first view, then the tab layout and the
        // pager.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        // The container was located by its binding tag, so clearing the tag removes it now that
        // the view sits in a field.
        this.container.setTag(null);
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
    public boolean onFieldChange(int localFtemId, Object object, int fieldId) {
        return false;
    }

    // nothing is bound, only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any id yields true without a value being kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
