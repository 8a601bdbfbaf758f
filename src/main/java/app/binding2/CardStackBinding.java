/*
 * Binds a layout whose FrameLayout root holds five card stacks to CardStackBindingBase. Each stack
 * is a CardView with a title TextView and an ImageView. The static id-to-slot map drives
 * ViewDataBinding.mapBindings, and the private constructor hands the found views to the base by
 * slot. The dirty-flag methods run the library's rebind cycle, but no variables or expressions are
 * applied.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class CardStackBinding extends CardStackBindingBase {
    /**
     * Slot 0 is the root and ids map to slots 1 to 15, so mapBindings is asked for an array of 16;
     * an index at or above that size would fall outside the array.
     */
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.cvStack5, 1);
        viewIndexMap.put(R.id.title5, 2);
        viewIndexMap.put(R.id.ivStack5, 3);
        viewIndexMap.put(R.id.cvStack3, 4);
        viewIndexMap.put(R.id.title3, 5);
        viewIndexMap.put(R.id.ivStack3, 6);
        viewIndexMap.put(R.id.cvStack4, 7);
        viewIndexMap.put(R.id.title4, 8);
        viewIndexMap.put(R.id.ivStack4, 9);
        viewIndexMap.put(R.id.cvStack2, 10);
        viewIndexMap.put(R.id.title2, 11);
        viewIndexMap.put(R.id.ivStack2, 12);
        viewIndexMap.put(R.id.cvStack1, 13);
        viewIndexMap.put(R.id.title1, 14);
        viewIndexMap.put(R.id.ivStack1, 15);
    }

    /**
     * -1L sets every bit, so hasPendingBindings reports true until executeBindings first clears
     * it.
     */
    public long dirtyFlags = -1L;

    public CardStackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, viewIndexMap));
    }

    private CardStackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If an id is absent from the layout, its slot stays null and the cast passes, leaving a
        // null field. A view of another type throws ClassCastException here.
        super(bindingComponent, root, 0, (CardView) bindings[13], (CardView) bindings[10], (CardView) bindings[4], (CardView) bindings[7], (CardView) bindings[1], (ImageView) bindings[15], (ImageView) bindings[12], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[3], (TextView) bindings[14], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[2]);
        ((FrameLayout) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding reads this keyed tag to get from the root view back to this
        // binding, separate from the plain tag cleared just above.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
