/*
 * Binds a phone signup form with two embedded include bindings, a top IconTextBinding2 and a CTA
 * AbstractSingleTextBinding, alongside phone, password and confirm-password inputs and a checkbox
 * row. The public constructor passes sIncludes and sViewsWithIds to mapBindings for a 22-slot
 * array. The private constructor casts the slots, registers both includes as contained bindings
 * and tags the root. Each lifecycle call fans out: invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner act on this binding and then on topLayout and ctaLayout,
 * and onFieldChange sets flag bits when either include reports a change.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;
import app.viewmodel3.UserExistsViewModel;

/**
 * Phone signup binding with two included layouts: topLayout and ctaLayout.
 */
public class PhoneSignupBinding extends SignUpBindingBase  {

    /**
     * Sized 22 to match the binding count below. Each setIncludes entry gives the parent slot, the
     * include's tag, the slot the included binding fills, and its layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(22);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The top include sits inside slot 1 and its binding lands in slot 3; the CTA include sits
        // inside slot 2 and lands in slot 4. That is why slots 3 and 4 are cast to binding types,
        // not views, in the constructor below.
        sIncludes.setIncludes(1, new String[] {"layout_fnt_onboarding_top"},
                        new int[] {3}, new int[] {R.layout.layout_fnt_onboarding_top});
        sIncludes.setIncludes(2, new String[] {"layout_fnt_onb_button_cta"},
                        new int[] {4}, new int[] {R.layout.layout_fnt_onb_button_cta});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 5, after the root, the two include parents and the two
        // include bindings in slots 0 to 4, and end at slot 21, giving the count of 22.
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

    public PhoneSignupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private PhoneSignupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves local field ids 0 and 1, which onFieldChange treats as the
        // top include and the CTA include.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (AbstractSingleTextBinding) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (IconTextBinding2) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (android.widget.TextView) bindings[21]
            );
        // setContainedBinding links each include to this binding as its containing binding;
        // between the two calls, the tags on the root, slot 1 and slot 2 are cleared.
        setContainedBinding(this.ctaLayout);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        setContainedBinding(this.topLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is kept apart from 0x1 and 0x2, which the include change handlers OR in.
                mDirtyFlags = 0x8L;
        }
        // Both includes are invalidated before requestRebind, so each of the three bindings has
        // pending work for the next pass.
        topLayout.invalidateAll();
        ctaLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then the top include, then the CTA include,
        // so a pending include on its own makes this binding report pending work.
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (ctaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setSignUpViewModel(UserExistsViewModel SignUpViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Own flags are cleared before the includes run; executeBindingsOn then runs each
            // include's pending bindings, top first and then CTA.
            mDirtyFlags = 0;
        }
        // then the included layouts
        executeBindingsOn(topLayout);
        executeBindingsOn(ctaLayout);
    }
    /**
     * Pending-rebind flags, checked by {@link #hasPendingBindings()} and
     * cleared by {@link #executeBindings()}.
     */
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is cast to the top include and 1 to the CTA include; any other id falls
        // through to false and nothing is marked dirty.
        switch (localFieldId) {
            case 0: {
                return onChangeTopLayout((IconTextBinding2) object, fieldId);
            }
            case 1: {
                return onChangeButtonCta((AbstractSingleTextBinding) object, fieldId);
            }
        }
        return false;
    }
    // fieldId 0 means the whole included binding changed
    private boolean onChangeTopLayout(IconTextBinding2 TopLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps bits already pending: with 0x8 set by invalidateAll, a top include
                    // change makes the flags 0x9.
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeButtonCta(AbstractSingleTextBinding ButtonCta, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // OR-ing in the CTA bit turns 0x8 into 0xA, or 0x9 into 0xB if the top include
                    // had already changed.
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both includes, so LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        topLayout.setLifecycleOwner(lifecycleOwner);
        ctaLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.signUpViewModel is accepted, with the value cast to UserExistsViewModel; any
        // other id returns false.
        if (com.zalnonia.homework.BR.signUpViewModel == variableId) {
            setSignUpViewModel((UserExistsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
