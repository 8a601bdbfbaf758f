/*
 * Binds a checkable list-item layout. The two-step constructor finds the root ConstraintLayout, an
 * image, two text views and a checkbox through viewIndexMap, hands them to the
 * CheckableItemBinding parent, tags the root with this binding and schedules a first rebind. There
 * are no variables or observed fields, so dirtyFlags is the only state: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reports whether a rebind is still due.
 */
package app.databinding7;

import com.zalnonia.homework.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;


public class CheckableItemBinding3 extends CheckableItemBinding {

    /**
     * Maps view IDs to slots of the bindings array; slot 0 is left to the root, so the array is
     * sized 5 for slots 0 to 4.
     */
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.img, 1);
        viewIndexMap.put(R.id.tv_count, 2);
        viewIndexMap.put(com.razorpay.R.id.text, 3);
        viewIndexMap.put(R.id.checkBox, 4);
    }

    public CheckableItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexMap));
    }

    private CheckableItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0, (CheckBox) bindings[4],
                (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        // Starts with every bit set; invalidateAll below immediately narrows it to 0x1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
