/*
 * Binds a layout made of a header text, a RecyclerView and a plain view, and hands those three
 * views to RecyclerBindingBase. The public constructor collects the views into an array. The
 * private constructor casts each one into place, clears the root's tag, registers this object on
 * the root and marks it dirty. Nothing is bound from data, so executeBindings only clears the
 * dirty state that invalidateAll set.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class AttemptsListBindingImpl extends RecyclerBindingBase {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is always the root, so these ids
     * take slots 1 to 3.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_header, 1);
        VIEW_ID_MAP.put(R.id.rv_attempts, 2);
        VIEW_ID_MAP.put(R.id.view, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * hasPendingBindings treats any nonzero value as pending.
     */
    public long mDirtyFlags = -1L;

    public AttemptsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_ID_MAP));
    }

    private AttemptsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2]
                , (TextView) bindings[1]
                , (View) bindings[3]
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
