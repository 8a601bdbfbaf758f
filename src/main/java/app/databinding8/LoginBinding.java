/*
 * Binds the sign-in screen: a root ConstraintLayout whose inner ConstraintLayout at slot 1 holds
 * three included layouts, plus fourteen plain views, all found by mapBindings in a 19-slot array
 * and passed to LoginBindingBase by position. The includes are layout_fnt_onboarding_top at slot
 * 2, layout_server_down at slot 3 and layout_fnt_onb_button_cta at slot 4; the base stores them as
 * footerLayout, headerLayout and ctaLayout respectively. Invalidation, the lifecycle owner,
 * pending checks and execution are forwarded to these three in the order footer, header, CTA.
 * mDirtyFlags, under synchronized(this), carries 0x1, 0x2 and 0x4 for whole-object changes of the
 * CTA, header and footer children, and 0x10 for a full invalidation.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.BR;
import com.zalnonia.homework.R;

public class LoginBinding extends LoginBindingBase {

    /**
     * There are 19 slots, and setIncludes is keyed to slot 1 rather than 0 because the includes
     * sit inside the inner container, not directly under the root.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(19);
    public static final android.util.SparseIntArray viewIds;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        includes.setIncludes(1, new String[] {"layout_fnt_onboarding_top", "layout_server_down", "layout_fnt_onb_button_cta"},
            new int[] {2, 3, 4},
            new int[] {R.layout.layout_fnt_onboarding_top, R.layout.layout_server_down, R.layout.layout_fnt_onb_button_cta});
        // The plain views take slots 5 to 18; the constructor reads them back by these numbers.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tvEmailID, 5);
        viewIds.put(R.id.til_email, 6);
        viewIds.put(R.id.etEmailID, 7);
        viewIds.put(R.id.email_phone_error, 8);
        viewIds.put(R.id.cl_password_cont, 9);
        viewIds.put(R.id.tvPassword, 10);
        viewIds.put(R.id.etPasswordLayout, 11);
        viewIds.put(R.id.etPassword, 12);
        viewIds.put(R.id.tvForgotPassword, 13);
        viewIds.put(R.id.tvSignInWithOtp, 14);
        viewIds.put(R.id.rl_signup, 15);
        viewIds.put(R.id.new_to_zalnonia, 16);
        viewIds.put(R.id.sign_up_tv, 17);
        viewIds.put(R.id.progressBar, 18);
    }

    public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // LoginBindingBase assigns arguments to fields by position, not by view id, so a field
        // holds whichever slot is passed in its position; for example, footerLayout receives slot
        // 2. Slots 16, 18, 15, 6 and 10 are passed here but not kept by the base.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (app.databinding6.DraweeCardBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (app.databinding6.IconTextBinding2) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (app.databinding6.AbstractSingleTextBinding) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Child registration makes any rebind requested by an include route through this binding.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.footerLayout);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.ctaLayout);
        // The root tag lets DataBindingUtil.getBinding find this binding; the two tags cleared
        // above were the layout markers used by mapBindings.
        setRootTag(root);
        // Replaces the all-ones start value with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because a full invalidation supersedes any partial
                // bits.
                mDirtyFlags = 0x10L;
        }
        this.footerLayout.invalidateAll();
        this.headerLayout.invalidateAll();
        this.ctaLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock, then each child in turn; the first pending
            // source returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (footerLayout.hasPendingBindings()) {
            return true;
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (ctaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Empty body: the SignInViewModel is neither stored nor observed, so nothing on screen depends
     * on it.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel3.SignInViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the owner explicitly so that LiveData in them follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.footerLayout.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
        this.ctaLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids of the three includes; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCtaLayout((app.databinding6.AbstractSingleTextBinding) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((app.databinding6.DraweeCardBinding) object, fieldId);
            case 2 :
                return onChangeFooterLayout((app.databinding6.IconTextBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCtaLayout(app.databinding6.AbstractSingleTextBinding CtaLayout, int fieldId) {
        // Only a BR._all change of the whole child sets a bit; property-level changes return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(app.databinding6.DraweeCardBinding HeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterLayout(app.databinding6.IconTextBinding2 FooterLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so changes made during execution are recorded for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(ctaLayout);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; the cast throws for a non-null value of another type,
        // while null is passed through and ignored.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((app.viewmodel3.SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
