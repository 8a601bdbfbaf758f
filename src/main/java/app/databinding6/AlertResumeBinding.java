/*
 * Binds a five-slot alert layout to the fields of DualButtonBaseBinding and keeps a single dirty
 * flag for pending rebinds. Slots 2 and 3 are the two buttons, slot 4 the image and slot 1 the
 * message text; the root in slot 0 only has its tag cleared.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class AlertResumeBinding extends DualButtonBaseBinding {

    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.tv_msg2, 1);
        viewIdIndex.put(R.id.btn_resume, 2);
        viewIdIndex.put(R.id.btn_start, 3);
        viewIdIndex.put(R.id.iv_alert_msg, 4);
    }
    /**
     * Nonzero while a rebind is pending; executeBindings sets it to 0 and invalidateAll sets it to
     * 0x1.
     */
    public long dirtyFlags = -1L;

    public AlertResumeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Allocates five slots: the root plus the four ids in viewIdIndex.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndex));
    }

    private AlertResumeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatButton) bindings[2], (AppCompatButton) bindings[3],
                (ImageView) bindings[4], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules executeBindings, which clears it again.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, as this class has no variable field.
        return true;
    }
}
