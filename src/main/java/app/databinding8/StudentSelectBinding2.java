/*
 * Binds the student selection layout into StudentSelectBaseBinding. It has two nested bindings,
 * the custom app bar at slot 1 and the server-down card at slot 2, both inside the root at slot 0,
 * plus a progress bar and a RecyclerView found by id. The constructor registers the nested
 * bindings, and invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each
 * handle mDirtyFlags under the object lock and then forward to both. The profile view model is
 * accepted but not stored.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.viewmodels.ProfileViewModel;

import app.databinding6.DraweeCardBinding;
import app.databinding6.ImageTextBinding;

public class StudentSelectBinding2 extends StudentSelectBaseBinding  {

    /**
     * Five slots; index 0, the root, contains the two includes at slots 1 and 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    public static final SparseIntArray bindingIds;
    /**
     * Bits: 0x1 means the app bar changed, 0x2 the server-down card changed and 0x8 a full
     * invalidation. All bits are set at first.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"custom_app_bar", "layout_server_down"}, new int[]{1, 2},
                new int[]{R.layout.custom_app_bar, R.layout.layout_server_down});
        bindingIds = new SparseIntArray();
        // Views mapped by id take the slots after the includes.
        bindingIds.put(R.id.progressBar, 3);
        bindingIds.put(R.id.rvStudentSelect, 4);
    }

    public StudentSelectBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, bindingIds));
    }

    // The views are mapped once and handed on to the base constructor
    private StudentSelectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, numbered 0 for the app bar and 1 for the server-down card in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (ImageTextBinding) bindings[1]
                , (DraweeCardBinding) bindings[2]
                , (ProgressBar) bindings[3]
                , (RecyclerView) bindings[4]
        );
        if (super.appBar != null) {
            setContainedBinding(super.appBar);
        }
        if (super.serverDown != null) {
            setContainedBinding(super.serverDown);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the root's mapping tag and stores this binding on the root for later lookup.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(super.appBar);
        executeBindingsOn(super.serverDown);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone marks a full rebind; the change callbacks add 0x1 or 0x2 on top of it.
            mDirtyFlags = 0x8L;
        }
        super.appBar.invalidateAll();
        super.serverDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending if any nested binding is pending, even when the local flags are clear.
        if (super.appBar.hasPendingBindings()) {
            return true;
        }
        if (super.serverDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any id other than 0 or 1 reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((ImageTextBinding) object, fieldId);
            case 1 :
                return onChangeServerDown((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(ImageTextBinding appBar, int fieldId) {
        // Only fieldId 0 sets the bit and reports a change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeServerDown(DraweeCardBinding serverDown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.appBar.setLifecycleOwner(lifecycleOwner);
        super.serverDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(ProfileViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel returns true, and setViewModel keeps nothing.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((ProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
