/*
 * Maps a subject row with a subject name view, a ConstraintLayout and a chapter count view for
 * TextPairBinding; no values are bound. The constructor passes slots 2, 3 and 1 in that order,
 * clears the tag of the slot 0 ConstraintLayout, registers itself on the root and queues one
 * rebind. executeBindings clears that rebind.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class SubjectChapterBinding3 extends TextPairBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Slot 2 is cast to ConstraintLayout and slots 1 and 3 to TextView, so these numbers must
        // match the constructor.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_subject_name_, 1);
        VIEW_IDS.put(R.id.cl_selected_chapter_count, 2);
        VIEW_IDS.put(R.id.tv_chapter_count, 3);
    }

    public long dirtyFlags = -1L;

    public SubjectChapterBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3; slot 0 holds a ConstraintLayout that is not listed in VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SubjectChapterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                );

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view under the dataBinding key, for
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
            invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets bit 0, so hasPendingBindings is true until the next executeBindings.
                this.dirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        return true;
    }
}
