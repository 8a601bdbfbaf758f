/*
 * Binds a password reset form with two text input fields and two included layouts: a top info
 * layout in slot 1 and a CTA footer in slot 2. Both includes are registered as children.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each forward to the
 * footer first and then to the info binding. onFieldChange sets a separate dirty bit for each
 * observed child, while invalidate-all uses 0x8. No expressions read the OtpViewModel, so a bind
 * only clears flags and runs the children.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;
import app.viewmodel3.OtpViewModel;

public class PasswordResetBindingImpl extends InputFieldsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the root at 0, the two includes at 1 and 2, and the ids at 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The name, slot and layout arrays are read in parallel: layout_fnt_onboarding_top goes to
        // slot 1 and layout_fnt_onb_button_cta goes to slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_fnt_onboarding_top", "layout_fnt_onb_button_cta"}, new int[] {1, 2}, new int[] {R.layout.layout_fnt_onboarding_top, R.layout.layout_fnt_onb_button_cta});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNewPassword, 3);
        sViewsWithIds.put(R.id.til_new_password, 4);
        sViewsWithIds.put(R.id.et_new_password, 5);
        sViewsWithIds.put(R.id.tvConfirmNewPassword, 6);
        sViewsWithIds.put(R.id.til_confirm_password, 7);
        sViewsWithIds.put(R.id.et_confirm_passwrod, 8);
    }

    public PasswordResetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes makes slots 1 and 2 hold bindings rather than views, matching the
        // casts to IconTextBinding2 and AbstractSingleTextBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PasswordResetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 gives local field 0 to toolbar and 1 to includedInfo, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (AbstractSingleTextBinding) bindings[2]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[5]
            , (IconTextBinding2) bindings[1]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            );
        // Both includes become children of this binding before the first invalidateAll.
        setContainedBinding(this.includedInfo);
        setContainedBinding(this.includedFooter);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the child bits 0x1 and 0x2 with the single invalidate-all bit 0x8.
                dirtyFlags = 0x8L;
        }
        // Each child has its own flags, so each must be invalidated on its own.
        includedFooter.invalidateAll();
        includedInfo.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Both children are checked in turn. Pending work in either one makes this binding report
        // pending work too.
        if (includedFooter.hasPendingBindings()) {
            return true;
        }
        if (includedInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OtpViewModel ViewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id selects the child that changed: 0 goes to onChangeToolbar and 1 to
        // onChangeCtaBinding. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((IconTextBinding2) object, fieldId);
            case 1 :
                return onChangeCtaBinding((AbstractSingleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(IconTextBinding2 Toolbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Records the change. Returning true lets the base class schedule a rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtaBinding(AbstractSingleTextBinding CtaBinding, int fieldId) {
        // As with the toolbar, only field id 0 marks this child's bit, 0x2. Other ids return false
        // and schedule nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags feed no expressions, so clearing them is all this binding does before its
            // children.
            this.dirtyFlags = 0;
        }
        // Footer first, then info, the same order used by invalidateAll and hasPendingBindings.
        executeBindingsOn(includedFooter);
        executeBindingsOn(includedInfo);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): includedInfo
        flag 3 (0x8L): invalidate all
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both children receive the same owner as this binding.
        includedFooter.setLifecycleOwner(lifecycleOwner);
        includedInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled. The value must be an OtpViewModel, or the cast throws
        // ClassCastException.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
