/*
 * Binds a screen with a back image, a title text, a TabLayout and a ViewPager, and has no
 * variables or observed fields. The public constructor maps the root into six slots through
 * viewsWithIds, and the private one passes the views to TabLayoutBinding, tags the root and calls
 * invalidateAll. Only one dirty bit is used, and executeBindings has nothing to write, so a
 * binding pass only clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalnonia.homework.R;
import com.google.android.material.tabs.TabLayout;

public class InstructionTabBinding extends TabLayoutBinding {

    /**
     * Slot 0 is the root ConstraintLayout, found without an id entry; the others come from these
     * ids.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout, 1);
        viewsWithIds.put(R.id.back, 2);
        viewsWithIds.put(R.id.testName, 3);
        viewsWithIds.put(R.id.tabLayout, 4);
        viewsWithIds.put(R.id.vp_instruction, 5);
    }

    public long mDirtyFlags = -1L;


    public InstructionTabBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids; there are no included layouts, hence the null
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, (ViewDataBinding.IncludedLayouts) null, viewsWithIds));
    }

    private InstructionTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed; the views are passed in the
        // superclass's parameter order, not in slot order.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[1], (TabLayout) bindings[4], (TextView) bindings[3], (ViewPager) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change can ask for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, which makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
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
            // 0x1 is the lone full-invalidation bit.
            mDirtyFlags = 0x1L;
        }
        // rebind binding variables
        requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
