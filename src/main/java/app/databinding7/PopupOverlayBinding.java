/*
 * Binds a popup overlay layout made of a root constraint layout, a frame, an inner constraint
 * layout, two text views and two drawee image views. These are resolved once by id and passed to
 * FrameBinding. No data reaches the views: invalidateAll raises 0x1 and executeBindings clears it,
 * which is all the dirty tracking does here.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class PopupOverlayBinding extends FrameBinding {

    /**
     * Ids fill slots 1 to 6, and slot 0, the root, is not listed. Array size 7 in the constructor
     * covers slots 0 to 6.
     */
    public static final SparseIntArray popupViewIds;
    static {
        popupViewIds = new SparseIntArray();
        popupViewIds.put(R.id.embiPopupOverlayFL, 1);
        popupViewIds.put(R.id.embiPopupRL, 2);
        popupViewIds.put(R.id.zalnonia_large, 3);
        popupViewIds.put(R.id.zalnonia_small, 4);
        popupViewIds.put(R.id.embiPopupTVTop, 5);
        popupViewIds.put(R.id.embiPopupTVBottom, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public PopupOverlayBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, popupViewIds));
    }

    // Views are looked up once; bindings[0] is the root, the rest follow the id table above
    private PopupOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The text slots go in as 6 then 5, while the image slots go in as 3 then 4. The argument
        // order follows the parent's parameters rather than the id table.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (ConstraintLayout) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (SimpleDraweeView) bindings[3]
                , (SimpleDraweeView) bindings[4]
                );
        this.rootLayout.setTag(null);
        // Registers this binding on the root view before the first pass is scheduled.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponentLayoutId) {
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
        // Reports any id as set and keeps no value.
        return true;
    }
}
