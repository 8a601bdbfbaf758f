/*
 * Binds a card layout whose root CardView holds a RecyclerView found by id. mapBindings fills a
 * two-slot array, with the root at 0 and the list at 1, and both are passed to
 * CardRecyclerBinding. No variables or observables are bound, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class LanguageListBinding extends CardRecyclerBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerLanguage, 1);
    }

    public long mDirtyFlags = -1L;

    public LanguageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LanguageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means there are no observable slots, which is why the switch in
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (RecyclerView) bindings[1]
        );
        // Clears the tag mapBindings used to find the root view.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }
}
