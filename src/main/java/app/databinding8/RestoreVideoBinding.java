/*
 * Binds a restore screen with a video loader to VideoLoaderBindingBase. mapBindings fills eleven
 * slots from view ids alone, because the layout has no includes. The binding observes no fields,
 * so mDirtyFlags only ever holds the full-rebind bit 0x2 or zero. executeBindings just clears that
 * bit. setVariable accepts only the viewModel id.
 */
package app.databinding8;

import android.view.View;

import app.viewmodel3.OtpViewModel;

public class RestoreVideoBinding extends VideoLoaderBindingBase {

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(com.zalnonia.homework.R.id.space, 1);
        sViewsWithIds.put(com.zalnonia.homework.R.id.llRestoreLayout, 2);
        sViewsWithIds.put(com.zalnonia.homework.R.id.heading, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_description, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_restore, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_skip, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.progressVideo, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.exo_player, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.progress_bar_text, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_gen, 10);
    }

    public RestoreVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // No include table is passed (null). Slots 1 to 10 come from the id table, and slot 0 is
        // the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private RestoreVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The 0 means no observed local fields, which is why onFieldChange always returns false.
        // The two null arguments leave those base fields null in this binding.
        super(bindingComponent, root, 0
                , (com.zalnonia.jioembibe.stylekit.view.LoaderVideoView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.Space) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , null
                , null
                , (android.widget.TextView) bindings[6]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no field bits in use, 0x2 alone marks the full rebind requested here and during
            // construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole bind. That is enough to make hasPendingBindings report
        // false afterwards.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setViewModel(OtpViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, so the caller sees that the variable was not accepted.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
