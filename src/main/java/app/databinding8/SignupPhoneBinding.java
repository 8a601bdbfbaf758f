/*
 * Binds the phone sign-up screen: a FrameLayout root whose ConstraintLayout at slot 1 holds two
 * includes, the onboarding-top layout at slot 2 and the CTA button layout at slot 3, and id-mapped
 * views at slots 4 to 20 for the phone and two password inputs, their titles and errors, and a
 * checkbox row. The constructor passes these to SignUpBindingBase, registers both includes as
 * contained bindings and calls invalidateAll, which also invalidates each child. Later
 * whole-object changes on either child set a dirty bit, cleared when executeBindings runs both
 * children.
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

public class SignupPhoneBinding extends SignUpBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 tracks ctaLayout, bit 2 tracks topLayout and bit 8 a full rebind. It starts with every
     * bit set and is replaced by 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Both includes belong to the view at slot 1; target slots 2 and 3 must agree with the
        // casts in the constructor.
        sIncludes.setIncludes(1, new String[]{"layout_fnt_onboarding_top", "layout_fnt_onb_button_cta"}, new int[]{2, 3}, new int[]{R.layout.layout_fnt_onboarding_top, R.layout.layout_fnt_onb_button_cta});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animLayout, 4);
        sViewsWithIds.put(R.id.iv_embi_left, 5);
        sViewsWithIds.put(R.id.signupLayout, 6);
        sViewsWithIds.put(R.id.phone_no_title, 7);
        sViewsWithIds.put(R.id.til_phone_number, 8);
        sViewsWithIds.put(R.id.phone_prefix, 9);
        sViewsWithIds.put(R.id.et_phone_number, 10);
        sViewsWithIds.put(R.id.input_phone_error, 11);
        sViewsWithIds.put(R.id.set_password_title, 12);
        sViewsWithIds.put(R.id.til_set_password, 13);
        sViewsWithIds.put(R.id.et_set_password, 14);
        sViewsWithIds.put(R.id.confirm_password_title, 15);
        sViewsWithIds.put(R.id.til_confirm_password, 16);
        sViewsWithIds.put(R.id.et_confirm_password, 17);
        sViewsWithIds.put(R.id.llCheckBox, 18);
        sViewsWithIds.put(R.id.ivCheckBox, 19);
        sViewsWithIds.put(R.id.tvReadInstructions, 20);
    }

    public SignupPhoneBinding(DataBindingComponent bindingComponent, View view) {
        // 21 slots: 0 the root, 1 the include parent, 2 and 3 the includes, 4 to 20 the id-mapped
        // views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }

    private SignupPhoneBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 2 matches the two cases in onFieldChange; arguments are
        // positional, so slot 2's IconTextBinding2 and slot 3's AbstractSingleTextBinding must
        // keep their places.
        super(bindingComponent, view, 2, (FrameLayout) bindings[4], (AbstractSingleTextBinding) bindings[3], (TextView) bindings[15], (TextInputEditText) bindings[17], (AppCompatEditText) bindings[10], (TextInputEditText) bindings[14], (TextView) bindings[11], (AppCompatImageView) bindings[19], (AppCompatImageView) bindings[5], (LinearLayout) bindings[18], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[12], (IconTextBinding2) bindings[2], (ConstraintLayout) bindings[6], (TextInputLayout) bindings[16], (LinearLayout) bindings[8], (TextInputLayout) bindings[13], (TextView) bindings[20]);
        if (this.topLayout != null) {
            setContainedBinding(this.topLayout);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.ctaLayout != null) {
            setContainedBinding(this.ctaLayout);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // One call brings both includes up to date, with ctaLayout applied before topLayout.
        executeBindingsOn(ctaLayout);
        executeBindingsOn(topLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        // True when this binding has any bit set, or else when either child still has pending
        // work.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Both children are dereferenced without a null check from the constructor's call, so the
        // layout must supply both includes.
        this.ctaLayout.invalidateAll();
        this.topLayout.invalidateAll();
        super.requestRebind();
    }

    private boolean onChangeButtonCta(IconTextBinding2 binding, int fieldId) {
        // Only fieldId 0, a whole-object change, ORs in bit 1 and returns true. Example: flags are
        // 0 after a pass, a change makes them 1 and hasPendingBindings turns true.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeTopLayout(AbstractSingleTextBinding binding, int fieldId) {
        // Same rule with bit 2; both bits can be pending together, as 1 | 2 = 3.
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
        // Case 0 is the IconTextBinding2 local field and case 1 the AbstractSingleTextBinding;
        // other indices are ignored.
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
        // Passing the owner down lets both includes observe lifecycle-aware data under the same
        // owner.
        this.ctaLayout.setLifecycleOwner(lifecycleOwner);
        this.topLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setSignUpViewModel(UserExistsViewModel userExistsViewModel) {

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the signUpViewModel id; other ids tell the caller this layout did
        // not take the variable.
        if (com.zalnonia.homework.BR.signUpViewModel == variableId) {
            setSignUpViewModel((UserExistsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
