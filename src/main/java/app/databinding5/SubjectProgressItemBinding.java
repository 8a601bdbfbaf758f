/*
 * Concrete binding for a row layout that has four views mapped by id, no includes and no observed
 * objects. It only finds the views and hands them to SubjectProgressBinding, keeping a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class SubjectProgressItemBinding extends SubjectProgressBinding {

    /**
     * Slot 0 is the root ConstraintLayout and the ids fill slots 1 to 4. The constructor passes
     * them in the base constructor's order, so likeIcon comes from slot 4 and the progress bar
     * from slot 1.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.progress_bar_purple, 1);
        sViewsWithIds.put(R.id.tv_subject_percentage, 2);
        sViewsWithIds.put(R.id.tv_subject, 3);
        sViewsWithIds.put(R.id.iv_like_dislike, 4);
    }

    public long mDirtyFlags = -1L;

    public SubjectProgressItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SubjectProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 matches onFieldChange, which has no slot to handle and returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ProgressBar) bindings[1],
                (TextView) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value marks a pending pass; executeBindings sets no view values and only
            // resets this to 0.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object
            object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
