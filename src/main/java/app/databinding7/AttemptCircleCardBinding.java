/*
 * Binds a card layout of three circle images and four text views to the fields of
 * BaseFooterBinding, without writing any data into them. The constructor finds the views through
 * ID_MAP and mapBindings, passes them to the superclass in its parameter order and registers
 * itself on the root view. After that, invalidateAll, hasPendingBindings and executeBindings only
 * set, read and clear the single dirtyFlags word.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class AttemptCircleCardBinding extends BaseFooterBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root card, so the table
     * starts at 1 and mapBindings is sized 8 to hold slots 0 through 7.
     */
    public static final SparseIntArray ID_MAP;
    /**
     * -1 has every bit set, so the binding reports pending work from creation until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.tv_attempted, 1);
        ID_MAP.put(R.id.tv_circle_1, 2);
        ID_MAP.put(R.id.tv_ideal_time, 3);
        ID_MAP.put(R.id.tv_circle_2, 4);
        ID_MAP.put(R.id.tv_attempted_time_2, 5);
        ID_MAP.put(R.id.tv_circle_3, 6);
        ID_MAP.put(R.id.tv_unattempted_time, 7);
    }

    public AttemptCircleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, ID_MAP));
    }

    private AttemptCircleCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[7]
        );
        ((CardView) bindings[0]).setTag(null);
        // Tagging the root with this binding lets the data binding library find the binding again
        // from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values are written here, so a rebind only clears the pending state.
            dirtyFlags = 0;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
