/*
 * Binds a filter layout of three spinners, a tab layout and a ViewPager2 onto FilterTabsBinding.
 * The public constructor has mapBindings fill eight slots, with the root at 0 and seven id-mapped
 * views at 1 to 7. The private constructor casts those slots into the superclass parameters. No
 * expressions are bound, so the rebind methods only set, read and clear mDirtyFlags.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnonia.homework.R;

public class InstructionFilterBindingImpl extends FilterTabsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.textFilter, 1);
        sViewsWithIds.put(R.id.subject_filter_spinner, 2);
        sViewsWithIds.put(R.id.unit_filter_spinner, 3);
        sViewsWithIds.put(R.id.chapter_filter_spinner, 4);
        sViewsWithIds.put(R.id.tv_done, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.vp_instruction, 7);
    }

    public InstructionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private InstructionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: the first is the chapter spinner from
        // slot 4, and the ConstraintLayout from slot 0 comes second.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Spinner) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 rather than 0x1; hasPendingBindings checks only for a nonzero value,
                // and executeBindings clears every bit.
                mDirtyFlags = 0x2L;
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        return true;
    }
}
