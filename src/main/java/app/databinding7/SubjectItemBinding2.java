/*
 * Binds a subject list item whose root is a MaterialCardView holding an inner ConstraintLayout, a
 * subject name, a subject image, a selection icon and a blur overlay view. The view references go
 * to ChapterItemBinding. No data is bound: the dirty flag is set by invalidateAll and cleared by
 * executeBindings, and that flag is all hasPendingBindings reports.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.card.MaterialCardView;

public class SubjectItemBinding2 extends ChapterItemBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 1);
        sViewsWithIds.put(R.id.tv_subject_name, 2);
        sViewsWithIds.put(R.id.iv_subject, 3);
        sViewsWithIds.put(R.id.iv_selected, 4);
        sViewsWithIds.put(R.id.blur_view, 5);
    }

    public SubjectItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the card root at 0 and the five mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SubjectItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The blur overlay in slot 5 comes first, typed only as View, followed by the inner
        // layout, selection icon, subject image and name.
        super(bindingComponent, root, 0, (View) bindings[5], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (ImageView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        ((MaterialCardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit; no value is cleared separately because there are no bound
            // variables.
            mDirtyFlags = 1;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any ID and keeps no value.
        return true;
    }
}
