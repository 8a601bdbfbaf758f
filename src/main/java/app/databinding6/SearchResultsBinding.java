/*
 * Finds the views of a layout holding a chip group and some text once, and forwards them to the
 * ChipGroupBinding constructor without binding values to them. mapBindings fills five slots, and
 * the private constructor casts them in the superclass's order. The binding then tags its root
 * with itself and requests a first rebind, which one dirty bit tracks.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class SearchResultsBinding extends ChipGroupBinding  {

    public static final SparseIntArray viewIdIndexMap;
    static {
        // Four ids take slots 1 to 4, so five slots are needed including the root.
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.results_count_tv, 1);
        viewIdIndexMap.put(R.id.thin_line, 2);
        viewIdIndexMap.put(R.id.quick_link_text, 3);
        viewIdIndexMap.put(R.id.filter_chip_group, 4);
    }
    public long mDirtyFlags = -1L;

    public SearchResultsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }
    private SearchResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The chip group in slot 4 comes first, and the root ConstraintLayout in slot 0 comes
        // third.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
                );
        // mainLayout is slot 0. Its tag is cleared after mapping.
        this.mainLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
        // This stays true until executeBindings has cleared the flag set by invalidateAll.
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while keeping nothing.
        return true;
    }
}
