/*
 * Binds a sign-in screen whose inner ConstraintLayout hosts three included layouts (a top header,
 * a server-down card and a call-to-action button) alongside 13 views found by id. mapBindings
 * fills 18 slots, and the constructor casts them into superclass fields, links all three includes
 * as contained bindings and calls invalidateAll. Each binding pass, pending check, invalidation
 * and lifecycle-owner change handles the flags here and then forwards to footerLayout,
 * headerLayout and ctaLayout, in that order. The view model reaches this class only through
 * setVariable.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.DraweeCardBinding;
import app.databinding6.IconTextBinding2;
import app.viewmodel3.SignInViewModel;

public class LoginBinding2 extends LoginBindingBase {

    /**
     * There are 18 slots: the root at 0, the inner container at 1, the includes at 2 to 4, and 13
     * id-mapped views at 5 to 17.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // All three includes sit inside slot 1, not the root. Slots 2, 3 and 4 follow the order of
        // the layout names.
        INCLUDES.setIncludes(1
                , new String[]{"layout_fnt_onboarding_top", "layout_server_down", "layout_fnt_onb_button_cta"}
                , new int[]{2, 3, 4}
                , new int[]{R.layout.layout_fnt_onboarding_top, R.layout.layout_server_down, R.layout.layout_fnt_onb_button_cta});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tvEmailID, 5);
        VIEW_ID_MAP.put(R.id.til_email, 6);
        VIEW_ID_MAP.put(R.id.etEmailID, 7);
        VIEW_ID_MAP.put(R.id.email_phone_error, 8);
        VIEW_ID_MAP.put(R.id.cl_password_cont, 9);
        VIEW_ID_MAP.put(R.id.tvPassword, 10);
        VIEW_ID_MAP.put(R.id.etPasswordLayout, 11);
        VIEW_ID_MAP.put(R.id.etPassword, 12);
        VIEW_ID_MAP.put(R.id.tvForgotPassword, 13);
        VIEW_ID_MAP.put(R.id.tvSignInWithOtp, 14);
        VIEW_ID_MAP.put(R.id.new_to_zalnonia, 15);
        VIEW_ID_MAP.put(R.id.sign_up_tv, 16);
        VIEW_ID_MAP.put(R.id.progressBar, 17);
    }
    // bits 0-2 mark the three included layouts as changed; bit 4 is set by invalidateAll
    public long dirtyFlags = -1L;

    public LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, INCLUDES, VIEW_ID_MAP));
    }

    private LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        // The 3 is the local field count, one per include. Slot 2 arrives as the IconTextBinding2,
        // slot 3 as the DraweeCardBinding and slot 4 as the AbstractSingleTextBinding. One view
        // parameter is passed null, so that superclass field stays null for this layout.
        super(bindingComponent, root, 3, (ConstraintLayout) components[9], (TextView) components[8], (DraweeCardBinding) components[3], (AppCompatEditText) components[7], (TextInputEditText) components[12], (TextInputLayout) components[11], (IconTextBinding2) components[2], (TextView) components[15], (ProgressBar) components[17], null, (TextView) components[16], (LinearLayout) components[6], (TextView) components[5], (TextView) components[13], (TextView) components[10], (AbstractSingleTextBinding) components[4], (TextView) components[14]);
        // Rebind requests from each linked include are passed up to this binding.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.footerLayout);
        ((ConstraintLayout) components[0]).setTag((Object) null);
        ((ConstraintLayout) components[1]).setTag((Object) null);
        setContainedBinding(this.ctaLayout);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // This layout has no expressions of its own; the pass only drives the three includes.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(ctaLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Own flags are checked first, then each include in turn; the first pending one ends the
        // check.
        if (this.footerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        if (this.ctaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is bit 4. No code in this class sets bit 3.
            this.dirtyFlags = 16L;
        }
        this.footerLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        this.ctaLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the AbstractSingleTextBinding, 1 the DraweeCardBinding and 2 the
        // IconTextBinding2, matching bits 0, 1 and 2 of dirtyFlags.
        switch (localFieldId) {
            case 0:
                return onChangeTvSignInWithOtp((AbstractSingleTextBinding) object, fieldId);
            case 1:
                return onChangeCross((DraweeCardBinding) object, fieldId);
            case 2:
                return onChangeFooterLayout((IconTextBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTvSignInWithOtp(AbstractSingleTextBinding TvSignInWithOtp, int fieldId) {
        // fieldId 0 is BR._all, meaning the whole include changed; other ids leave the flags alone
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCross(DraweeCardBinding Cross, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterLayout(IconTextBinding2 FooterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // All three includes share this screen's owner, so their LiveData observation follows the
        // same lifecycle.
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.ctaLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SignInViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows this
        // layout does not declare that variable.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
