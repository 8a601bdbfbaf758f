/*
 * Binds an attempt-summary item layout whose views are found by id, with no variables and no
 * observed fields. The constructor maps 12 view slots from the root and passes them to the parent
 * in the parent's parameter order. It then tags the root with this binding and invalidates. Dirty
 * tracking uses a single bit, and executeBindings clears it without writing to any view.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class AttemptSummaryBindingImpl extends ItemTopicSummaryBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids use slots 1
     * to 11.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.title_mask, 2);
        sViewsWithIds.put(R.id.tv_first_header, 3);
        sViewsWithIds.put(R.id.tv_second_text, 4);
        sViewsWithIds.put(R.id.tv_second_text_value, 5);
        sViewsWithIds.put(R.id.btnLearn, 6);
        sViewsWithIds.put(R.id.tv_description, 7);
        sViewsWithIds.put(R.id.tv_description_value, 8);
        sViewsWithIds.put(R.id.container_attempt, 9);
        sViewsWithIds.put(R.id.tv_questions_attempted, 10);
        sViewsWithIds.put(R.id.tv_total_questions, 11);
    }
    /**
     * All bits set, so the binding reports pending work before the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public AttemptSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 must be one more than the highest slot in sViewsWithIds (11); a smaller count would
        // leave bindings[11] outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AttemptSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. The casts follow the parent's parameter order, not
        // slot order, so bindings[6] comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) return
        // it later.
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
            // Pending only while a dirty bit is set; executeBindings resets the flag to 0.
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
        // Reports any variable id as set, and stores nothing.
        return true;
    }
}
