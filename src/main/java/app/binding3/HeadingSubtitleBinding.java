/*
 * Binds tvHeading and tvSubHeading1 into TitleBaseBinding, with the same id map and slot layout as
 * HeadingBinding. mapBindings fills three slots with the root at 0, and the constructor passes
 * slots 1 and 2 in that order. With no variables or observed fields, the rebind cycle only raises
 * and clears mDirtyFlags.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class HeadingSubtitleBinding extends TitleBaseBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeading, 1);
        sViewsWithIds.put(R.id.tvSubHeading1, 2);
    }

    /**
     * Three slots: index 0 for the root plus the two mapped ids.
     */
    public HeadingSubtitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Order matters: slot 1 (tvHeading) goes before slot 2 (tvSubHeading1), matching the
     * superclass parameters by position.
     */
    private HeadingSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root under R.id.dataBinding before invalidateAll, so a lookup from the view
        // finds this binding by the time a rebind runs.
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

    /**
     * The lock pairs with the writes in invalidateAll and executeBindings.
     */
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
     * Marks the binding clean without touching any view.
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
     * Returns true whatever id is given; nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
