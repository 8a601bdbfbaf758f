/*
 * Binds a layout holding a back arrow and a title view. The static id table tells mapBindings
 * which array slot each view lands in, and the private constructor casts those slots into the
 * superclass fields. It then tags the root with this binding and requests a first rebind. A single
 * dirty flag, set by invalidateAll and cleared by executeBindings, is what hasPendingBindings
 * reports, and no variable or observable field drives any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class BackTitleBinding extends IconLabelBinding2 {

    /**
     * Slot numbers for mapBindings: back_arrow goes to bindings[1] and the title id to
     * bindings[2], while slot 0 is taken by the tagged root layout.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.back_arrow, 1);
        viewIdIndex.put(com.razorpay.R.id.title, 2);
    }
    public long dirtyFlags = -1L;

    public BackTitleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private BackTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
