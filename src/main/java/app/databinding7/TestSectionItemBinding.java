/*
 * Binds a test-section list item: a parent ConstraintLayout, a lock icon, the section name and its
 * question count. These are found by id in slots 1 to 4 and passed to ToolbarBinding in slot
 * order. The outermost layout in slot 0 only has its tag cleared. After construction the root view
 * carries this binding and one rebind is pending. State is a single dirtyFlags word guarded by
 * this object's lock.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class TestSectionItemBinding extends ToolbarBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.clParent, 1);
        VIEWS_WITH_IDS.put(R.id.ivLock, 2);
        VIEWS_WITH_IDS.put(R.id.testSectionNameTextView, 3);
        VIEWS_WITH_IDS.put(R.id.totalNumberOfQuestions, 4);
    }
    /**
     * All bits are set until the constructor's invalidateAll sets the value to 2.
     */
    public long dirtyFlags = -1L;

    public TestSectionItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEWS_WITH_IDS));
    }
    private TestSectionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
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
            // Sets 2 here, not 1. Any non-zero value counts as pending in hasPendingBindings, and
            // executeBindings clears it to 0 either way.
            this.dirtyFlags = 2;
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
