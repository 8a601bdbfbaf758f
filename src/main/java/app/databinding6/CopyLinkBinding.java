/*
 * Binds a share sheet with copy-link and nearby rows and an app list, and no bound variables.
 * mapBindings gathers the root plus eight id-tagged views into a nine-slot array, and the private
 * constructor hands them to ShareAppsBinding in that class's parameter order. The dirty flag only
 * tracks the rebind that invalidateAll schedules.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class CopyLinkBinding extends ShareAppsBinding {

    /**
     * Maps each view id to its bindings slot, 1 to 8, with slot 0 kept for the root; adding an id
     * means raising the size of 9 passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_heading, 1);
        sViewsWithIds.put(R.id.cy_copy_link, 2);
        sViewsWithIds.put(R.id.iv_copy_link, 3);
        sViewsWithIds.put(R.id.tv_copy_link, 4);
        sViewsWithIds.put(R.id.cy_nearby, 5);
        sViewsWithIds.put(R.id.iv_nearby, 6);
        sViewsWithIds.put(R.id.tv_nearby, 7);
        sViewsWithIds.put(R.id.rv_app, 8);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public CopyLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private CopyLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown at
        // construction. Slots 2 and 5 are the two row layouts, 3 and 6 their icons, 8 the app
        // list, and 4, 1 and 7 the three texts.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
                mDirtyFlags = 0b1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
