/*
 * Binds a layout whose root ScrollView wraps a ConstraintLayout that hosts one included app bar
 * binding, and passes the app bar, card, progress bar, list and done text to
 * ExamSelectBaseBinding. The app bar is registered as contained, and its changes set dirty bit
 * 0x1. Invalidation, pending checks and rebinds are forwarded to it. No variables are bound, so
 * that forwarding is all a rebind does.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

import app.databinding6.ImageTextBinding;

public class ExamSelectBindingImpl extends app.databinding8.ExamSelectBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The include sits in the view at slot 1, the ConstraintLayout under the root, and its
        // binding goes to slot 2; the ids fill slots 3 to 6.
        INCLUDES.setIncludes(
            1, // index
            new String[] {"custom_app_bar"},
            new int[] {2},
            new int[] {R.layout.custom_app_bar});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.progressBar, 3);
        VIEWS_WITH_IDS.put(R.id.cvLanguages, 4);
        VIEWS_WITH_IDS.put(R.id.rvTelnoLio, 5);
        VIEWS_WITH_IDS.put(R.id.tv_done, 6);
    }

    public ExamSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private ExamSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, used for the included app bar in slot 2.
        super(bindingComponent, root, 1
            , (ImageTextBinding) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        // register this binding as the container of the included layout
        if (this.appBar != null) {
            // Routes the app bar's rebind requests through this binding.
            setContainedBinding(this.appBar);
        }
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces the all-ones initial value and marks a full refresh; an app bar
                // change uses the separate bit 0x1.
                mDirtyFlags = 0x4L;
        }
        // The app bar is invalidated too, so it refreshes on the same pass.
        appBar.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending app bar rebind keeps this binding pending as well.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar; unknown ids return false.
                return appBar((ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean appBar(ImageTextBinding appBar, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0 :
                {
                    synchronized(this) {
                            // An app bar change sets bit 0x1 and, by returning true, asks
                            // ViewDataBinding for a rebind.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the app bar's own pending bindings run.
        executeBindingsOn(appBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, and nothing is stored.
        return true;
    }
}
