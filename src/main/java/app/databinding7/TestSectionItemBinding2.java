/*
 * Binds a test-section list item to the fields of ToolbarBinding. The item has a parent layout, a
 * lock icon, a section name and a question count. The constructor finds the views through ID_MAP,
 * passes them in slot order and tags the root. No values are bound, so the dirtyFlags methods only
 * track whether a rebind is pending.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TestSectionItemBinding2 extends ToolbarBinding {

    /**
     * Maps the four view ids to slots 1 to 4; slot 0 is the root ConstraintLayout, giving
     * mapBindings 5 slots.
     */
    public static final SparseIntArray ID_MAP;
    public long dirtyFlags = -1;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.clParent, 1);
        ID_MAP.put(R.id.ivLock, 2);
        ID_MAP.put(R.id.testSectionNameTextView, 3);
        ID_MAP.put(R.id.totalNumberOfQuestions, 4);
    }

    public TestSectionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, ID_MAP));
    }

    private TestSectionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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
            // This class uses bit 0x2 for a full refresh. Any non-zero value reads as pending, and
            // executeBindings clears every bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id reports success without being stored.
        return true;
    }
}
