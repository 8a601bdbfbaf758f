/*
 * Binds a five-view row layout that reads no variables. A static table ties five view ids to array
 * slots. The constructor maps the inflated tree into those slots, hands the views to
 * TestCardBinding2, registers the binding on the root and schedules one rebind that only clears
 * the dirty flag.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;

import com.zalnonia.homework.R;

/**
 * Binding for the item_topic_detail layout (layout/item_topic_detail_0): the layout binds no
 * expression; slots 1 to 5 are the row's views.
 */
public class TestCardBindingImpl extends TestCardBinding2 {

    /**
     * mapBindings reads this table to place views by id. Index 0 is reserved for the root, which
     * is found by its layout tag rather than an id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings[] casts in the private constructor. For example,
        // iv_bg is slot 1 and lands in imgLayout, and tv_first_header is slot 2 and lands in
        // titleText.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_first_header, 2);
        sViewsWithIds.put(R.id.tv_total_questions, 3);
        sViewsWithIds.put(R.id.tv_questions_attempted, 4);
        sViewsWithIds.put(R.id.btnLearn, 5);
    }

    public long mDirtyFlags = -1L;

    public TestCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 6 is one root slot plus the five id slots. It must be one more than the
        // highest slot, or placing slot 5 would run past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TestCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so DataBindingUtil.getBinding(root) returns this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and keeps nothing, because no view depends on a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
