/*
 * Binds the filter layout that has subject, unit and chapter spinners, a done label, a tab strip
 * and a pager. The public constructor has mapBindings fill an eight-slot view array from the id
 * table. The private constructor casts each slot into the FilterTabsBinding fields, and
 * invalidateAll then schedules a first pass. dirtyFlags, guarded by the instance lock, is the only
 * state: executeBindings clears it and hasPendingBindings reports whether it is nonzero, and no
 * variable or observed field changes it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonia.homework.R;

public class FilterSpinnerTabsBindingImpl extends FilterTabsBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout, so
     * the ids take slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textFilter, 1);
        sViewsWithIds.put(R.id.subject_filter_spinner, 2);
        sViewsWithIds.put(R.id.unit_filter_spinner, 3);
        sViewsWithIds.put(R.id.chapter_filter_spinner, 4);
        sViewsWithIds.put(R.id.tv_done, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.vp_instruction, 7);
    }
    /**
     * Every bit starts set; the constructor's invalidateAll replaces this with a single nonzero
     * flag before any pass runs.
     */
    public long dirtyFlags = -1L;

    public FilterSpinnerTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FilterSpinnerTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example, slot 3,
        // found by R.id.unit_filter_spinner, lands in unitFilterSpinner, and slot 0, the root,
        // becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Spinner) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Spinner) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        this.rootLayout.setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Runs after the root is tagged, so the pass it schedules finds a fully built binding.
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
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
