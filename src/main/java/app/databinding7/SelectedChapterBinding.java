/*
 * Binds a selected-chapter row by passing a subject-name text, a chapter-count container and a
 * count text to TextPairBinding. No values are bound, so the only state is a dirty flag that
 * invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SelectedChapterBinding extends TextPairBinding {

    public static final SparseIntArray idMap;

    public SelectedChapterBinding (DataBindingComponent bindingComponent, View view) {
        // There are four slots: the root at 0, tv_subject_name_ at 1, cl_selected_chapter_count at
        // 2 and tv_chapter_count at 3.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, idMap));
    }

    // Views are mapped once and handed to the superclass.
    private SelectedChapterBinding (DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass receives slot 2, then slot 3, then slot 1, following its parameter order
        // rather than the slot numbers.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    static {
        SparseIntArray sa = new SparseIntArray();
        sa.put(R.id.tv_subject_name_, 1);
        sa.put(R.id.cl_selected_chapter_count, 2);
        sa.put(R.id.tv_chapter_count, 3);
        idMap = sa;
    }
    /**
     * Overwritten with 1 by the constructor's invalidateAll, and cleared by executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
            else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
