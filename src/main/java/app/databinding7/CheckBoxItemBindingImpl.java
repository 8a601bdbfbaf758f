/*
 * Binds an item layout of an image, a text and a checkbox inside a root ConstraintLayout, and
 * passes them to CheckableItemBinding4. Construction follows the fixed sequence: map the views by
 * id, clear the root's tag, register this object on the root, invalidate. With no variables or
 * observed fields, executeBindings has nothing to write and only clears the dirty flags.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class CheckBoxItemBindingImpl extends CheckableItemBinding4 {

    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.img, 1);
        // This id is taken from the razorpay library's R class; it still maps to slot 2, like the
        // other two ids in their slots.
        VIEW_ID_MAP.put(com.razorpay.R.id.text, 2);
        VIEW_ID_MAP.put(R.id.checkBox, 3);
    }

    public long mDirtyFlags = -1L;

    public CheckBoxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private CheckBoxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is checkbox (slot 3), image (slot 1), text (slot 2), matching the
        // parameter order of CheckableItemBinding4 rather than the slot order.
        super(bindingComponent, root, 0
                , (CheckBox) bindings[3]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
