/*
 * Builds the binding for a title bar with a back arrow and two title lines. It finds the three
 * views by id, passes them to TitleSubtitleBase, and keeps a pending-rebind flag, since the layout
 * binds no variables.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class CustomTitleBinding extends TitleSubtitleBase  {

    /**
     * The ids fill slots 1 to 3. Slot 0 is the root ConstraintLayout, which is why mapBindings is
     * given a count of 4.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.custom_back_arrow, 1);
        sViewsWithIds.put(R.id.custom_title1, 2);
        sViewsWithIds.put(R.id.custom_title2, 3);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public CustomTitleBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CustomTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first rebind, which only clears it again.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and keeps nothing, as there are no bound variables.
        return true;
    }
}
