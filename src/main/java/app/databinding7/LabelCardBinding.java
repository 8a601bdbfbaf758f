/*
 * Data binding for a layout whose root CardView, a ConstraintLayout and two text views are handed
 * to the superclass; it binds no variables, so a rebind only clears the dirty flags.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class LabelCardBinding extends AbstractSummaryCardBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        // Slot 0 is left for the root, which reaches the superclass as container.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.label_CL, 1);
        viewIdMap.put(R.id.label_TV, 2);
        viewIdMap.put(R.id.label_value_TV, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll sets 1; executeBindings clears it to
     * 0, which ends pending bindings.
     */
    public long mDirtyFlags = -1L;

    public LabelCardBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private LabelCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (CardView) bindings[0]);
        // container is the root CardView from slot 0, so this clears the root's binding tag.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
