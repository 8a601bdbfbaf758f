/*
 * Binds a phone sign-up layout with the same views as SignupPhoneBinding, but its two includes
 * have separate parents: the onboarding-top layout at slot 3 under the ConstraintLayout at slot 1,
 * and the CTA button layout at slot 4 under the LinearLayout at slot 2. Id-mapped views fill slots
 * 5 to 21 and go to SignUpBindingBase in the same parameter order. Dirty bits, child forwarding
 * and variable handling follow the same pattern: a whole-object change in either include sets its
 * bit, and executeBindings clears the flags and runs both includes.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;
import app.viewmodel3.UserExistsViewModel;

public class SignupPhoneV2Binding extends SignUpBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 is ctaLayout, bit 2 topLayout and bit 8 a full rebind. The initial -1 is replaced by 8
     * before construction ends.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"layout_fnt_onboarding_top"}, new int[]{3}, new int[]{R.layout.layout_fnt_onboarding_top});
        // A second setIncludes call is needed because the CTA layout has its own parent; each call
        // gives the parent slot, include tag, target slot and layout resource.
        sIncludes.setIncludes(2, new String[]{"layout_fnt_onb_button_cta"}, new int[]{4}, new int[]{R.layout.layout_fnt_onb_button_cta});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animLayout, 5);
        sViewsWithIds.put(R.id.iv_embi_left, 6);
        sViewsWithIds.put(R.id.signupLayout, 7);
        sViewsWithIds.put(R.id.phone_no_title, 8);
        sViewsWithIds.put(R.id.til_phone_number, 9);
        sViewsWithIds.put(R.id.phone_prefix, 10);
        sViewsWithIds.put(R.id.et_phone_number, 11);
        sViewsWithIds.put(R.id.input_phone_error, 12);
        sViewsWithIds.put(R.id.set_password_title, 13);
        sViewsWithIds.put(R.id.til_set_password, 14);
        sViewsWithIds.put(R.id.et_set_password, 15);
        sViewsWithIds.put(R.id.confirm_password_title, 16);
        sViewsWithIds.put(R.id.til_confirm_password, 17);
        sViewsWithIds.put(R.id.et_confirm_password, 18);
        sViewsWithIds.put(R.id.llCheckBox, 19);
        sViewsWithIds.put(R.id.ivCheckBox, 20);
        sViewsWithIds.put(R.id.tvReadInstructions, 21);
    }

    public SignupPhoneV2Binding(DataBindingComponent bindingComponent, View view) {
        // 22 slots: root 0, include parents 1 and 2, includes 3 and 4, id-mapped views 5 to 21.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds));
    }

    private SignupPhoneV2Binding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Each id-mapped slot is one higher than in SignupPhoneBinding, so the phone edit text is
        // slot 11 here and 10 there; the include slots are 3 and 4 instead of 2 and 3.
        super(bindingComponent, view, 2, (FrameLayout) bindings[5], (AbstractSingleTextBinding) bindings[4], (TextView) bindings[16], (TextInputEditText) bindings[18], (AppCompatEditText) bindings[11], (TextInputEditText) bindings[15], (TextView) bindings[12], (AppCompatImageView) bindings[20], (AppCompatImageView) bindings[6], (LinearLayout) bindings[19], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[13], (IconTextBinding2) bindings[3], (ConstraintLayout) bindings[7], (TextInputLayout) bindings[17], (LinearLayout) bindings[9], (TextInputLayout) bindings[14], (TextView) bindings[21]);
        if (this.topLayout != null) {
            setContainedBinding(this.topLayout);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        // Both includes are registered before the root is tagged and invalidateAll runs, so the
        // first rebind already covers them.
        if (this.ctaLayout != null) {
            setContainedBinding(this.ctaLayout);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing before the children run means a change raised during their bindings sets a
            // new bit and leaves this binding pending.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(ctaLayout);
        executeBindingsOn(topLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are read under the lock and children afterwards, with ctaLayout asked first.
        if (this.ctaLayout.hasPendingBindings()) {
            return true;
        }
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // Runs from the constructor, so both includes must already be non-null; each child is
        // reset and the parent rebind refreshes both.
        this.ctaLayout.invalidateAll();
        this.topLayout.invalidateAll();
        super.requestRebind();
    }

    private boolean onChangeButtonCta(IconTextBinding2 binding, int fieldId) {
        // Non-zero field ids are single-property changes and are ignored; id 0 sets bit 1, so
        // flags of 8 after invalidateAll become 9.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTopLayout(AbstractSingleTextBinding binding, int fieldId) {
        // Bit 2 marks topLayout; with a CTA change also pending, the flags read 1 | 2 = 3.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the IconTextBinding2 local field and case 1 the AbstractSingleTextBinding; any
        // other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeButtonCta((IconTextBinding2) object, fieldId);
            case 1:
                return onChangeTopLayout((AbstractSingleTextBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes share this owner, so their lifecycle-aware observation matches this
        // binding's.
        this.ctaLayout.setLifecycleOwner(lifecycleOwner);
        this.topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSignUpViewModel(UserExistsViewModel userExistsViewModel) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the signUpViewModel id; returning false for others tells the caller the
        // variable was not consumed.
        if (com.zalnonia.homework.BR.signUpViewModel == variableId) {
            setSignUpViewModel((UserExistsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
