/*
 * Binds a no-network layout: a MaterialTextView, two text views, an image view and a drawee view
 * under a root ConstraintLayout, all passed to CardHeaderBinding. No data is bound, so the only
 * state is one dirty flag. invalidateAll sets the flag to 1 and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public class NoNetworkBinding extends CardHeaderBinding {

    public static final SparseIntArray idMap;

    public NoNetworkBinding (DataBindingComponent bindingComponent, View view) {
        // There are six slots: slot 0 is the root, and idMap places btn_sure through
        // sdv_no_network at 1 to 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, idMap));
    }

    // Views are mapped once and handed to the superclass.
    private NoNetworkBinding (DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Unlike the other views, the root goes to the superclass as its second argument rather
        // than first.
        super(bindingComponent, view, 0, (MaterialTextView) bindings[1],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (SimpleDraweeView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        // The layout root is reached here through the inherited root field instead of through slot
        // 0 directly.
        this.root.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    static {
        SparseIntArray sa = new SparseIntArray();
        sa.put(R.id.btn_sure, 1);
        sa.put(R.id.tv_msg, 2);
        sa.put(R.id.tv_msg2, 3);
        sa.put(R.id.iv_no_network, 4);
        sa.put(R.id.sdv_no_network, 5);
        idMap = sa;
    }
    /**
     * The constructor's invalidateAll overwrites this with 1, so a new binding reports pending
     * bindings until its first executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
            else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
