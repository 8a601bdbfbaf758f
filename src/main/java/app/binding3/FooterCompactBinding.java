/*
 * Binds the sw600dp-land variant of fragment_founder_note with the same id table and slot order as
 * FooterBinding, so both fill FooterBaseBinding identically and callers can use either through the
 * base type. State is the single mDirtyFlags word: -1 at creation, 1 after the constructor's
 * invalidateAll, and 0 after the scheduled executeBindings.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/**
 * Binding for the fragment_founder_note layout (layout-sw600dp-land/fragment_founder_note_0): the layout binds no expression, so it holds its root and
 * the views with ids that its users read.
 */
public class FooterCompactBinding extends FooterBaseBinding {
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.btnExplorePlans, 2);
        sViewsWithIds.put(R.id.ceoPostText, 3);
        sViewsWithIds.put(R.id.messageText, 4);
        sViewsWithIds.put(R.id.ceoNameText, 5);
    }


    public long mDirtyFlags = -1L;

    public FooterCompactBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root in slot 0 and one per entry of sViewsWithIds; null means no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FooterCompactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.Button) bindings[2],
                (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, and again after each invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Returns true for every id without keeping the value.
     */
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
            mDirtyFlags = 0;
        }
    }
}
