/*
 * Binds a test section row whose layout holds no binding expressions. It maps five slots: slot 0
 * is the root ConstraintLayout, and slots 1 to 4 come from the id map and are passed to
 * ToolbarBinding. The dirty flags are guarded by the instance lock. invalidateAll sets them and
 * executeBindings clears them, so pending state only shows that a requested rebind has not run
 * yet.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/** The layout-sw720dp/row_item_test_section_light_0 variant of the row_item_test_section_light layout, bound as the layout's other variant TestSectionBinding binds it. */
public class TestSectionItemBindingImpl extends ToolbarBinding {

    /**
     * Slots 1 to 4 are found by id; slot 0, the root, is not in the map.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(R.id.clParent, 1);
        indexByViewId.put(R.id.ivLock, 2);
        indexByViewId.put(R.id.testSectionNameTextView, 3);
        indexByViewId.put(R.id.totalNumberOfQuestions, 4);
    }
    /**
     * Every bit is set, so the row reports pending work until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TestSectionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                (ViewDataBinding.IncludedLayouts)null, indexByViewId));
    }

    // Receives the views mapped once by the public constructor.
    private TestSectionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is nothing for onFieldChange to observe.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value works; hasPendingBindings only compares against zero.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
