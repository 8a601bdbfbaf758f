/*
 * Maps a three-slot view tree for an instruction screen with tabs and a pager, and passes all
 * three slots to TabPagerBinding. After construction the binding can be reached from its root
 * view, and one rebind is pending. There are no variables or observable fields, so executeBindings
 * only clears the lock-guarded flag, and setVariable accepts every id.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

/**
 * Binds the instruction tabs and pager. Slot 0 is handed to the superclass as container.
 */
public class InstructionPagerBinding extends TabPagerBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tabLayout, 1);
        VIEWS_WITH_IDS.put(R.id.vp_instruction, 2);
    }
    /**
     * Starts with all bits set; the invalidateAll call at the end of the constructor turns it to
     * 1.
     */
    public long dirtyFlags = -1L;

    public InstructionPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEWS_WITH_IDS));
    }
    private InstructionPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes container, and slots 1 and 2 are the tab layout and the pager.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                );
        // Uses the superclass field, which the super call has already filled, to clear the
        // layout's tag instead of indexing the array again.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        // Setting the flag before requesting the rebind means the scheduled executeBindings finds
        // work pending and then clears it.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
