/*
 * Binds a toolbar layout with a back arrow in slot 1 and a title in slot 2, under a root
 * ConstraintLayout in slot 0. It has no variables or observed fields: invalidateAll sets one dirty
 * bit and executeBindings clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ToolbarBinding2 extends TestSummaryBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.back_arrow, 1);
        // The title id comes from another package's R class, so mapBindings finds the title only
        // if that value equals the title view's id in this layout.
        sViewsWithIds.put(com.razorpay.R.id.title, 2);
    }

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // 3 slots: root, back arrow and title.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ToolbarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding on the root return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
        switch(localFieldId) {
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Both -1 from construction and 1 from invalidateAll count as pending until
                // executeBindings zeroes the mask.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted and its value is dropped.
        return true;
    }
}
