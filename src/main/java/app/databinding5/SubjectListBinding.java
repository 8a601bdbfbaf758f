/*
 * Binds a section with two lists and two progress bars, with no includes and nothing observed.
 * mapBindings fills a 6-slot array with the root ConstraintLayout in slot 0 and the id-mapped
 * views in slots 1–5, which the constructor passes to SubjectListBase. The flags only mark that a
 * pass is due, and setVariable routes the view-model variable to setViewModel.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

import achieve.viewmodel.ExploreMasteryViewModel;

public class SubjectListBinding extends SubjectListBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.rvSubject, 2);
        sViewsWithIds.put(R.id.rvSubjectProgress, 3);
        sViewsWithIds.put(R.id.rvExploreMastery, 4);
        sViewsWithIds.put(R.id.rvExploreMasteryProgress, 5);
    }

    public long mDirtyFlags = -1L;

    public SubjectListBinding(
            final DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private SubjectListBinding(
            final DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // rvExploreMastery (slot 4) and its bar (slot 5) go to the mastery fields, and rvSubject
        // (slot 2) and its bar (slot 3) go to the subject fields.
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[4],
                (ProgressBar) bindings[5],
                (RecyclerView) bindings[2],
                (ProgressBar) bindings[3],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit, and executeBindings resets the word to 0.
            mDirtyFlags = 0x2L;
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
    public void setViewModel(ExploreMasteryViewModel ViewModel) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.viewModel, so callers can tell the variable was
        // not used.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((ExploreMasteryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
