/*
 * Binds a checkable row of an image, a count text, a label text and a check box to the
 * CheckableItemBinding fields, with no variables or observed fields. Views are found through
 * viewIds and cast into the superclass in an order that differs from their slot numbers. The root
 * is tagged with this binding so DataBindingUtil can find it again. dirtyFlags only marks a
 * pending rebind, which executeBindings clears without writing to any view.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class CheckableItemBinding2 extends CheckableItemBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img, 1);
        viewIds.put(R.id.tv_count, 2);
        // Unlike the other keys, this id is read from com.razorpay.R.id. Its view fills slot 3,
        // which the constructor passes as the first of the two TextViews.
        viewIds.put(com.razorpay.R.id.text, 3);
        viewIds.put(R.id.checkBox, 4);
    }

    public CheckableItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    // Views are mapped once from the layout and handed in here.
    private CheckableItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (CheckBox) bindings[4], (ImageView) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
