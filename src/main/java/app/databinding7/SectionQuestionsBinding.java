/*
 * Binds a section-and-filter questions screen with no variables. The constructor maps ten slots,
 * including two RecyclerViews, a web view, a guideline and background views, passes them to
 * FilterSectionsBinding and queues a first pass. dirtyFlags, read and written under this object's
 * lock, is the only state: invalidateAll sets bit 0x1, executeBindings clears it without changing
 * any view, and hasPendingBindings reports whether it is set.
 */
package app.databinding7;

import com.zalnonia.homework.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public class SectionQuestionsBinding extends FilterSectionsBinding {

    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // Slots 1 to 9 come from view IDs and slot 0 is the root ConstraintLayout, so mapBindings
        // is given 10.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.view_filter_bg, 1);
        viewIndexMap.put(R.id.viewLine, 2);
        viewIndexMap.put(R.id.subjectViseTotalQuestions, 3);
        viewIndexMap.put(R.id.totalNumberOfQuestions, 4);
        viewIndexMap.put(R.id.recyclerSections, 5);
        viewIndexMap.put(R.id.webviewQuestions, 6);
        viewIndexMap.put(R.id.guideline, 7);
        viewIndexMap.put(R.id.tv_filter_by_attempts_type, 8);
        viewIndexMap.put(R.id.recyclerFilter, 9);
    }

    public SectionQuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexMap));
    }

    private SectionQuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The parent receives these in its own order (guideline, filter list, section list, and so
        // on), not in slot order, so keep both in step when the layout changes.
        super(bindingComponent, root, 0, (Guideline) bindings[7],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[5],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[8], (View) bindings[1], (View) bindings[2], (LocaleSafeWebView) bindings[6]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under R.id.dataBinding on the root lets the view be mapped back to this
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
