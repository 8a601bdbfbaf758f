/*
 * Binds the filter layout variant that has only a text label, a tab strip and a pager under a
 * RelativeLayout root. mapBindings fills a four-slot array. The constructor hands three slots to
 * FilterTabsBinding and passes null for the spinner, root and done fields. As in the spinner
 * variant, dirtyFlags under the instance lock is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonia.homework.R;

public class FilterTabsBindingImpl extends FilterTabsBinding {

    /**
     * Slots 1 to 3 hold the label, tabs and pager; slot 0 is the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textFilter, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.vp_instruction, 3);
    }
    public long dirtyFlags = -1L;

    public FilterTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private FilterTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // rootLayout gets null here because slot 0 is a RelativeLayout, not the ConstraintLayout
        // the field expects, so code using this variant must not dereference rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.Spinner) null
            , null
            , (android.widget.Spinner) null
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.TextView) null
            , (android.widget.Spinner) null
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);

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
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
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
