/*
 * Binds a subject row with no includes and no observed values. mapBindings fills a 6-slot array
 * whose slot 0 is the root, and the constructor hands the slots to SubjectItemBase in that class's
 * parameter order. Dirty flags only mark that a pass is due, and a pass clears them.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class SubjectItemBinding extends SubjectItemBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border_hide, 1);
        sViewsWithIds.put(R.id.cl_subject_root, 2);
        sViewsWithIds.put(R.id.tv_subject_name, 3);
        sViewsWithIds.put(R.id.tv_selected_chapter_count, 4);
        sViewsWithIds.put(R.id.arrow, 5);
    }

    public long mDirtyFlags = -1L;

    public SubjectItemBinding(
            final DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SubjectItemBinding(
            final DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Slots map by position, not by name: the arrow (slot 5) becomes headerImage, border_hide
        // (slot 1) becomes divider, tv_selected_chapter_count (slot 4) becomes titleText, and
        // tv_subject_name (slot 3) becomes descriptionText.
        super(bindingComponent, root, 0,
                (ImageView) bindings[5],
                (View) bindings[1],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]);
        // cardLayout is the root (slot 0); its binding tag is cleared once mapping is done.
        this.cardLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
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
        return true;
    }
}
