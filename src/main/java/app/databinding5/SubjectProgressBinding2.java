/*
 * Concrete binding for a subject progress row with a progress bar, percentage and subject texts,
 * and an image. A four-id table places these views into slots 1 to 4 of a 5-slot array. The
 * constructor passes those views to the parent in the parent's own order, clears the tag of the
 * ConstraintLayout in slot 0, registers itself on the root and invalidates. Dirty flags, changed
 * only under synchronized(this), are its only state.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SubjectProgressBinding2 extends SubjectProgressBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.progress_bar_purple, 1);
        VIEW_IDS.put(R.id.tv_subject_percentage, 2);
        VIEW_IDS.put(R.id.tv_subject, 3);
        VIEW_IDS.put(R.id.iv_like_dislike, 4);
    }

    public long mDirtyFlags = -1L;

    public SubjectProgressBinding2(@NonNull androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Passes size 5 with no includes, covering slot 0 and the four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS
        ));
    }

    private SubjectProgressBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The order differs from the slots: slot 4, iv_like_dislike, comes first and slot 1, the
        // progress bar, comes second.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // marks all bindings dirty
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings sets the flags
            // back to 0.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // true while bindings are dirty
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
    public boolean onFieldChange(int localFieldId, Object object, int mIndex) {
        // With a local field count of 0 nothing is observed, so no change marks this binding
        // dirty.
        return false;
    }

    // clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
