/*
 * Binds a checkable row with an image, a text and a checkbox, without binding any data. The views
 * are mapped once, passed to CheckableItemBinding4, the root is tagged with this binding and a
 * rebind is requested. The rebind only zeroes mDirtyFlags.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class CheckableItemBinding5 extends CheckableItemBinding4  {

    public static final SparseIntArray viewIndexes;
    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.img, 1);
        // This id comes from a library's R class rather than the app's, so the text view is
        // matched by that library resource id.
        viewIndexes.put(com.razorpay.R.id.text, 2);
        viewIndexes.put(R.id.checkBox, 3);
    }
    
    public long mDirtyFlags = -1L;
    
    public CheckableItemBinding5(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 and the three listed views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }

    private CheckableItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow CheckableItemBinding4's parameter order, not slot order: the checkbox
        // from slot 3, the image from slot 1, then the text from slot 2.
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
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
    public boolean onFieldChange(int localFtemId, Object object, int fieldId) {
        return false;
    }

    // nothing is bound, only the pending flags are cleared
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id by returning true without storing anything.
        return true;
    }
}
