/*
 * Binds a LinearLayout-rooted test quality layout only to locate its views; no variables are
 * bound. The constructor fills 16 slots from the ids below and passes the views to the superclass
 * among many nulls. It then clears the root's tag, stores this binding on the root and calls
 * invalidateAll. invalidateAll sets mDirtyFlags, hasPendingBindings reports it and executeBindings
 * clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonia.homework.R;

public class TestQualityBinding extends AboutTestLayoutBinding  {

    /**
     * The fifteen ids take slots 1 to 15; slot 0 is the root LinearLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintTQS, 1);
        sViewsWithIds.put(R.id.iv_test_quality_score, 2);
        sViewsWithIds.put(R.id.materialTextView, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.tv_percentage_att, 5);
        sViewsWithIds.put(R.id.tv_percentage_symbol, 6);
        sViewsWithIds.put(R.id.view3, 7);
        sViewsWithIds.put(R.id.layoutOverview, 8);
        sViewsWithIds.put(R.id.ll_test_duration, 9);
        sViewsWithIds.put(R.id.tv_duration_att, 10);
        sViewsWithIds.put(R.id.ll_no_questions, 11);
        sViewsWithIds.put(R.id.tv_total_questions, 12);
        sViewsWithIds.put(R.id.ll_marks_item, 13);
        sViewsWithIds.put(R.id.tv_total_marks_att, 14);
        sViewsWithIds.put(R.id.view4, 15);
    }

    public TestQualityBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root slot plus the fifteen mapped ids; each cast below indexes into this
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private TestQualityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's order, so views arrive out of slot order. For example,
        // slots 13, 11 and 9 are passed as plain View items in that order. Each null fills a
        // superclass parameter that no id here maps to.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , null
                , null
                , (android.widget.ImageView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[9]
                , null
                , null
                , null
                , null
                , (com.google.android.material.textview.MaterialTextView) bindings[3]
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , null
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[5]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (com.google.android.material.textview.MaterialTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[7]
                , (android.view.View) bindings[15]
                );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        getRoot().setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 maps to no variable; it only marks the binding dirty so
                // hasPendingBindings returns true.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
