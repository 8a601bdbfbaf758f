/*
 * Binds a layout of five id-bearing views, two MaterialTextViews, two TextViews and an ImageView,
 * with no data expressions. The map assigns slots 1 to 5, mapBindings fills six slots with the
 * root in slot 0, the private constructor passes the five views to AbstractImageTextBinding, and
 * the dirty flag only tracks pending rebinds.
 */
package app.databinding6;

import android.view.View;

public class NoNetworkBinding2 extends AbstractImageTextBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.btn_retry, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.btn_sure, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_msg, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_msg2, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_no_network, 5);
    }

    public NoNetworkBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private NoNetworkBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from the slots: iv_no_network in slot 5 is passed third, ahead of
        // tv_msg and tv_msg2 in slots 3 and 4, and btn_retry and btn_sure are cast to
        // MaterialTextView, so the layout must use that type.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Stored under the dataBinding key after the root ConstraintLayout's plain tag is cleared
        // just above.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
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
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
