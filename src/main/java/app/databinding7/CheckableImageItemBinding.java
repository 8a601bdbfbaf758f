/*
 * Binds a checkable list item made of an image, a count text, a label text and a checkbox inside a
 * ConstraintLayout. Five slots are mapped, and CheckableItemBinding receives them as checkbox,
 * image, label, count, that is slots 4, 1, 3 and 2. The label's id comes from a library's resource
 * class rather than the app's own, so slot 3 is filled only if the layout's view carries that id.
 * The binding has no variables, so a rebind only clears the lock-guarded dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class CheckableImageItemBinding extends CheckableItemBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.img, 1);
        VIEWS_WITH_IDS.put(R.id.tv_count, 2);
        VIEWS_WITH_IDS.put(com.razorpay.R.id.text, 3);
        VIEWS_WITH_IDS.put(R.id.checkBox, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 1.
     */
    public long dirtyFlags = -1L;

    public CheckableImageItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }
    private CheckableImageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Clearing the flag is all that a pass does; hasPendingBindings then returns false
                // until invalidateAll runs again.
                this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId
        , Object object
        , int fieldId
    ) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
