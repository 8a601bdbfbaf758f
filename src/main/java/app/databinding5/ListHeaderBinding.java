/*
 * Binds a list-item header: the tvheader and rv ids map to slots 1 and 2, slot 0 is the root
 * LinearLayout, and the views go to ListHeaderBaseBinding. Only a dirty flag is kept, since no
 * variables or observable fields are bound.
 */
package app.databinding5;

import android.view.View;

public class ListHeaderBinding extends ListHeaderBaseBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.tvheader, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rv, 2);
    }
    // Pending-binding flags: i() sets them, d() clears them.
    public long mDirtyFlags = -1L;

    public ListHeaderBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns three slots, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ListHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 comes before the TextView from slot 1, matching the base
        // constructor's order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores the binding under the dataBinding id on the root, so it can be found from the
        // view later.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Moves the flag from -1 to 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, although nothing is stored.
        return true;
    }
}
