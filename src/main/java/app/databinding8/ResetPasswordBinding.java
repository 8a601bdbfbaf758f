/*
 * Binds a reset-password layout of nine views: the root, two included layouts and six views found
 * by id. It has no expressions of its own. Its work is keeping the two included bindings in step:
 * it forwards invalidation, lifecycle owner and execution to both, and reports pending work when
 * either has any. Slot 0 observes the binding at index 1 and slot 1 the binding at index 2, and
 * each sets its own dirty bit on change.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.viewmodel3.OtpViewModel;
import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;

import com.zalnonia.homework.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ResetPasswordBinding extends InputFieldsBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    /**
     * Bits 0 and 1 track the two included bindings and 8 marks a full invalidation. The value is
     * -1 until the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        // Nine entries: root 0, includes 1 and 2, and id-mapped views 3 to 8.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(9);
        String[] layoutNames = new String[]{"layout_fnt_onboarding_top", "layout_fnt_onb_button_cta"};
        int[] indexes = new int[]{1, 2};
        int[] layoutIds = new int[]{R.layout.layout_fnt_onboarding_top, R.layout.layout_fnt_onb_button_cta};
        // Both includes sit directly inside view 0, the root.
        layouts.setIncludes(0, layoutNames, indexes, layoutIds);
        includes = layouts;
        SparseIntArray ids = new SparseIntArray();
        viewsWithIds = ids;
        ids.put(R.id.tvNewPassword, 3);
        ids.put(R.id.til_new_password, 4);
        ids.put(R.id.et_new_password, 5);
        ids.put(R.id.tvConfirmNewPassword, 6);
        ids.put(R.id.til_confirm_password, 7);
        ids.put(R.id.et_confirm_passwrod, 8);
    }

    public ResetPasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private ResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two included bindings and six views are cast by index; 2 is the number of observable
        // slots, one per included binding.
        super(bindingComponent, root, 2, (AbstractSingleTextBinding) bindings[2], (TextInputEditText) bindings[8], (TextInputEditText) bindings[5], (IconTextBinding2) bindings[1], (TextInputLayout) bindings[7], (TextInputLayout) bindings[4], (TextView) bindings[6], (TextView) bindings[3]);
        ViewDataBinding included = this.includedInfo;
        if (included != null) {
            // Making each included binding a child routes its rebind requests through this
            // binding.
            setContainedBinding(included);
        }

        included = this.includedFooter;
        if (included != null) {
            setContainedBinding(included);
        }

        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    /**
     * With no expressions here, a pass clears the flags and runs both included bindings' pending
     * work.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }

        executeBindingsOn(includedFooter);
        executeBindingsOn(includedInfo);
    }

    /**
     * Pending if this binding or either included binding has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedFooter.hasPendingBindings()) {
            return true;
        } else {
            return this.includedInfo.hasPendingBindings() ? true : false;
        }
    }

    /**
     * Sets 8, invalidates both included bindings, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.includedFooter.invalidateAll();
        this.includedInfo.invalidateAll();
        this.requestRebind();
    }

    /**
     * fieldId 0 means the whole object changed. Slot 0 (the IconTextBinding2) then sets bit 1 and
     * slot 1 (the AbstractSingleTextBinding) sets bit 2. Anything else returns false, so no rebind
     * is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            } else {
                AbstractSingleTextBinding infoBinding = (AbstractSingleTextBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                    }

                    return true;
                } else {
                    return false;
                }
            }
        } else {
            IconTextBinding2 footerBinding = (IconTextBinding2) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void setViewModel(OtpViewModel viewModel) {}

    /**
     * Forwards the owner to both included bindings, so their LiveData is observed under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedFooter.setLifecycleOwner(owner);
        this.includedInfo.setLifecycleOwner(owner);
    }

    /**
     * Only the viewModel id is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
