/*
 * Binds a label-and-value pair of text views under a ConstraintLayout root at slot 0; the two
 * texts are found by id in slots 1 and 2. There are no variables. Dirty tracking has one
 * invalidation bit, which executeBindings only clears.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class LabelValueBindingImpl extends AbstractSummaryCardBinding  {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_TV, 1);
        sViewsWithIds.put(R.id.label_value_TV, 2);
    }
    public long mDirtyFlags = -1L;

    public LabelValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at slot 0 plus ids at slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private LabelValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The trailing null goes to a parent parameter with no view in this layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , null
            );
        // this.root is the parent's field holding bindings[0]. The next line uses the constructor
        // parameter of the same name, which is the view passed in.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
