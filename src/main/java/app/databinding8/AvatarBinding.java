/*
 * Binds an avatar layout made of a RelativeLayout root and one ImageView. The public constructor
 * has mapBindings collect the views into a two-slot array, and the private one casts those slots
 * into the base fields, tags the root and calls invalidateAll. After that the dirty-flag word is
 * the only state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it
 * without writing any view.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class AvatarBinding extends AvatarBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and iv_avatar takes slot 1, so the array size of 2 passed below must
        // stay one more than the highest slot here.
        sViewsWithIds.put(R.id.iv_avatar, 1);
    }

    public AvatarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private AvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Pending-rebind flags, checked by {@link #hasPendingBindings()} and
     * cleared by {@link #executeBindings()}.
     */
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
