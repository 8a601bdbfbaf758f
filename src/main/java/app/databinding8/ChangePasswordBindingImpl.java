/*
 * Binds the change-password layout. Its root includes two sub-layouts, held as includedInfo and
 * includedFooter, and the layout also has six id-tagged views, all mapped into a nine-slot array
 * for InputFieldsBinding. The two includes are the only observed state, at local field ids 0 and
 * 1. A whole-object change in either include ORs bit 0x1 or 0x2 into mDirtyFlags, while
 * invalidateAll sets bit 0x8. Invalidation, pending checks, execution and lifecycle ownership are
 * each forwarded to both includes, so the parent and its two children act as one unit.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.BR;
import com.zalnonia.homework.R;

import app.viewmodel3.OtpViewModel;

public class ChangePasswordBindingImpl extends InputFieldsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Sized to the nine binding slots. setIncludes records that the root (slot 0) includes the
        // two named layouts, whose bindings take slots 1 and 2. That leaves slots 3 to 8 for the
        // id entries below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"layout_fnt_onboarding_top", "layout_fnt_onb_button_cta"}, new int[]{1, 2}, new int[]{R.layout.layout_fnt_onboarding_top, R.layout.layout_fnt_onb_button_cta});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNewPassword, 3);
        sViewsWithIds.put(R.id.til_new_password, 4);
        sViewsWithIds.put(R.id.et_new_password, 5);
        sViewsWithIds.put(R.id.tvConfirmNewPassword, 6);
        sViewsWithIds.put(R.id.til_confirm_password, 7);
        sViewsWithIds.put(R.id.et_confirm_passwrod, 8);
    }

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The nine slots hold the root, two included bindings and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields match the two cases in onFieldChange. Slot 1 (IconTextBinding2) and
        // slot 2 (AbstractSingleTextBinding) are the includes. Arguments follow the superclass
        // constructor's order rather than slot order; for example, bindings[8]
        // (et_confirm_passwrod) comes before bindings[5] (et_new_password).
        super(bindingComponent, root, 2
                , (app.databinding6.AbstractSingleTextBinding) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (app.databinding6.IconTextBinding2) bindings[1]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        // Links each include to this parent so that its rebind requests are routed through this
        // binding.
        setContainedBinding(includedFooter);
        setContainedBinding(includedInfo);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 sits above the 0x1 and 0x2 bits that field changes set, so a full invalidation
            // is a separate bit from a change in one include.
            mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated before requestRebind, so the single pass that follows
        // covers them as well.
        includedInfo.invalidateAll();
        includedFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first, under the lock that guards them.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent still reports pending work while either include has bindings left to run.
        if (includedInfo.hasPendingBindings()) {
            return true;
        }
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is recognised; for any other id this returns false, meaning the layout
        // has no such variable. A value of the wrong type throws ClassCastException, while null
        // passes the cast.
        if (BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable OtpViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared first; then each include runs its own pending bindings, in the
            // same order used by invalidateAll.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedInfo);
        executeBindingsOn(includedFooter);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is includedInfo and id 1 is includedFooter. Any other id is not observed and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedInfo((app.databinding6.IconTextBinding2) object, fieldId);
            case 1 :
                return onChangeIncludedFooter((app.databinding6.AbstractSingleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedInfo(app.databinding6.IconTextBinding2 IncludedInfo, int fieldId) {
        // Only BR._all, meaning the whole include changed, sets bit 0x1 and returns true so that a
        // rebind is requested. A change to a single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedFooter(app.databinding6.AbstractSingleTextBinding IncludedFooter, int fieldId) {
        // Follows the same rule using bit 0x2. For example, if the flags are at 0x1, a footer
        // change raises them to 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes receive the parent's owner, so their observation follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedInfo.setLifecycleOwner(lifecycleOwner);
        includedFooter.setLifecycleOwner(lifecycleOwner);
    }
}
