/*
 * Builds a FilterSectionsBinding for a layout with no bound variables. mapBindings walks the root
 * view once and files each view whose id is in viewIdIndexes into a seven-slot array, with slot 0
 * holding the root, and the private constructor casts those slots into the base class arguments.
 * dirtyFlags follows the data binding rebind cycle: invalidateAll marks it and asks for a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public class FilterSectionsBindingImpl extends FilterSectionsBinding  {

    /**
     * Maps each view id to its slot in the array from mapBindings; for example R.id.recyclerFilter
     * goes to slot 4, which the constructor passes as recyclerFilter.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.view_filter_bg, 1);
        viewIdIndexes.put(R.id.tv_filter_by_attempts_type, 2);
        viewIdIndexes.put(R.id.viewLine, 3);
        viewIdIndexes.put(R.id.recyclerFilter, 4);
        viewIdIndexes.put(R.id.webviewQuestions, 5);
        viewIdIndexes.put(R.id.recyclerSections, 6);
    }
    /**
     * Starts with all bits set and is reset to 1 by invalidateAll in the constructor; zero means
     * nothing is waiting to be bound.
     */
    public long dirtyFlags = -1;

    public FilterSectionsBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 7, null, viewIdIndexes));
    }

    private FilterSectionsBindingImpl(androidx.databinding.DataBindingComponent bindings, View root,
            Object[] bindingDatas) {
        super(bindings, root, 0
            , null
            , (RecyclerView) bindingDatas[4]
            , (RecyclerView) bindingDatas[6]
            , null
            , null
            , (TextView) bindingDatas[2]
            , (View) bindingDatas[1]
            , (View) bindingDatas[3]
            , (LocaleSafeWebView) bindingDatas[5]
            );
        ((ConstraintLayout) bindingDatas[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
