/*
 * Maps the single content container of a scrolling layout into a field of the super class. There
 * are no binding expressions, so the dirty flag that invalidateAll sets is cleared by
 * executeBindings without touching any view.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TestOverallSummaryBinding extends ContainerBinding {

    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        // llOverallSummary takes slot 1. Slot 0 is the root NestedScrollView, and the constructor
        // clears its tag.
        ID_MAP.put(R.id.llOverallSummary, 1);
    }

    public long mDirtyFlags = -1;

    public TestOverallSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // There are two slots: the root and the one mapped container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, ID_MAP));
    }

    // Views are looked up once and handed to the super constructor
    private TestOverallSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);

        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is all a pass does, and that is what makes hasPendingBindings return
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
        }
        return (dirtyFlags == 0) ? false : true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
