/*
 * Binds a layout with two text views, tvHeading and tvSubHeading1, into TitleBaseBinding.
 * mapBindings fills a 3-slot array (root at 0, the two views at 1 and 2), and the constructor
 * passes slots 1 and 2 by position. The layout has no variables, so the rebind methods only set
 * and clear mDirtyFlags.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class HeadingBinding extends TitleBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 1);
        sViewsWithIds.put(R.id.tvSubHeading1, 2);
    }

    /**
     * The count 3 is one more than the highest index in sViewsWithIds, leaving slot 0 for the
     * root.
     */
    public HeadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * bindings[1] must be a TextView for tvHeading and bindings[2] for tvSubHeading1, or the cast
     * fails; swapping them compiles but crosses the two views.
     */
    private HeadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // The binding is stored under R.id.dataBinding on the root, so it can be looked up from
        // the view; invalidateAll then schedules the first rebind.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; there is nothing to copy into the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Reports success for any variable without storing it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
