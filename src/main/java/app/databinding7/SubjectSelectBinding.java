/*
 * Binds a subject-selection screen with a back image, a title, step texts, a subjects RecyclerView
 * and a continue button, and no data variables. mapBindings builds a 9-slot array. The private
 * constructor casts each slot to its widget type for ListFooterBinding, and the binding registers
 * itself on the root. mDirtyFlags is the only state: it is 0x1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SubjectSelectBinding extends ListFooterBinding  {

    /**
     * Each id needs a matching view under root. A slot with no view stays null, and the cast in
     * the constructor passes that null on.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_select_test, 3);
        sViewsWithIds.put(R.id.tv_generate_text, 4);
        sViewsWithIds.put(R.id.tv_step_one, 5);
        sViewsWithIds.put(R.id.tv_choose_one_or_more, 6);
        sViewsWithIds.put(R.id.rv_subjects, 7);
        sViewsWithIds.put(R.id.btn_continue, 8);
    }


    public SubjectSelectBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // bindings holds the views found in root, indexed as in sViewsWithIds
    private SubjectSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a slot holds a different widget type than its cast, a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, after the root tag is set, so the first pending rebind is requested on a
        // fully built binding.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        // Resets the flags under the lock, and nothing else is bound.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
