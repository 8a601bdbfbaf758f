/*
 * The concrete card binding maps the root and four id views into five slots and hands slots 1 to 4
 * to VideoCardBinding. With no expressions and zero local fields, the dirty flag only records
 * whether a requested rebind has run, and executeBindings only clears it under the lock.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;

import com.zalnonia.homework.R;

/**
 * Binding for the item_improvement_strategy layout (layout/item_improvement_strategy_0): the layout binds no
 * expression; slots 1 to 4 are the card's views.
 */
public class VideoCardBindingImpl extends VideoCardBinding {

    /**
     * Ids for slots 1 to 4 in the constructor's order: background image, header, second text,
     * description.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.tv_first_header, 2);
        sViewsWithIds.put(R.id.tv_second_text, 3);
        sViewsWithIds.put(R.id.tv_description, 4);
    }

    /**
     * Every bit is set so the card counts as pending until its first bind.
     */
    public long mDirtyFlags = -1L;

    public VideoCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VideoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value; only a comparison with zero reads it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag finishes the pass.
            mDirtyFlags = 0;
        }
    }
}
