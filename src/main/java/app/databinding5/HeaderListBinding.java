/*
 * Concrete binding for a header text above a RecyclerView in a LinearLayout. With no variables or
 * observed fields, its only work is mapping the three views once and running the standard
 * dirty-flag cycle with a single bit.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class HeaderListBinding extends ListHeaderBaseBinding {

    /**
     * R.id.tvheader goes to slot 1 and R.id.rv to slot 2, while slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvheader, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    public HeaderListBinding(DataBindingComponent bindingComponent, View root) {
        // There are 3 slots, the root plus two ids. null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, HeaderListBinding.sViewsWithIds));
    }

    private HeaderListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The casts follow the base constructor's
        // order, RecyclerView then TextView, not the slot numbers.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2], (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);

        // Stored on the root so the data-binding library can return this binding for that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used, and executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
