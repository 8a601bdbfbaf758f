/*
 * Binds the sign-in layout to LoginBindingBase, including three nested layouts: an onboarding top
 * bar, a server-down card and a button call-to-action. Static tables map the views into eighteen
 * slots, and the constructor casts them into the base's fields. It then adopts all three includes
 * and requests a full bind. mDirtyFlags uses bits 0x1, 0x2 and 0x4 for changes in the footer,
 * header and cta includes, and 0x10 for a full rebind. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each pass the call on to all three includes. setVariable
 * accepts only the viewModel id.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.DraweeCardBinding;
import app.databinding6.IconTextBinding2;
import app.viewmodel3.SignInViewModel;

public class LoginBinding3 extends LoginBindingBase {

    /**
     * Eighteen slots, one more than the highest index (17) used below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // All three includes sit in the view at slot 1. Their bindings go, in array order, to
        // slots 2, 3 and 4, so each name, slot and layout entry must stay aligned by position.
        sIncludes.setIncludes(1,
                new String[]{"layout_fnt_onboarding_top", "layout_server_down", "layout_fnt_onb_button_cta"},
                new int[]{2, 3, 4},
                new int[]{com.zalnonia.homework.R.layout.layout_fnt_onboarding_top, com.zalnonia.homework.R.layout.layout_server_down, com.zalnonia.homework.R.layout.layout_fnt_onb_button_cta});
        // Id-only views fill slots 5 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.tvEmailID, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.til_email, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.etEmailID, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.email_phone_error, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.cl_password_cont, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tvPassword, 10);
        sViewsWithIds.put(com.zalnonia.homework.R.id.etPasswordLayout, 11);
        sViewsWithIds.put(com.zalnonia.homework.R.id.etPassword, 12);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tvForgotPassword, 13);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tvSignInWithOtp, 14);
        sViewsWithIds.put(com.zalnonia.homework.R.id.new_to_zalnonia, 15);
        sViewsWithIds.put(com.zalnonia.homework.R.id.sign_up_tv, 16);
        sViewsWithIds.put(com.zalnonia.homework.R.id.progressBar, 17);
    }

    public LoginBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LoginBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
                          Object[] bindings) {
        // The 3 observed local fields correspond to onFieldChange cases 0 to 2. The null at one
        // position leaves that base field null in this binding, so code using it must expect null.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (DraweeCardBinding) bindings[3]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (IconTextBinding2) bindings[2]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ProgressBar) bindings[17]
                , null
                , (android.widget.TextView) bindings[16]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[10]
                , (AbstractSingleTextBinding) bindings[4]
                , (android.widget.TextView) bindings[14]
        );
        // Each include must be adopted as a contained binding before invalidateAll runs, so that
        // its rebinds are driven from this parent.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.footerLayout);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        setContainedBinding(this.ctaLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the three field bits, so a full rebind can be told apart from
            // single-include changes.
            mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so each one redraws its own views on the next pass.
        footerLayout.invalidateAll();
        headerLayout.invalidateAll();
        ctaLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked in the same order as in invalidateAll. The first child with pending work
        // short-circuits to true.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects which include reported a change. An unknown id returns false, which
        // means no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeFooterLayout((AbstractSingleTextBinding) object, fieldId);
            case 1:
                return onChangeHeaderLayout((DraweeCardBinding) object, fieldId);
            case 2:
                return onChangeCtaLayout((IconTextBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFooterLayout(AbstractSingleTextBinding FooterLayout, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // For example, a footer change on top of a pending full rebind gives 0x10 | 0x1 =
                // 0x11.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeaderLayout(DraweeCardBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCtaLayout(IconTextBinding2 CtaLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing before the children are bound keeps changes made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerLayout);
        executeBindingsOn(headerLayout);
        executeBindingsOn(ctaLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to every include, so LiveData observed inside them follows
        // this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        footerLayout.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        ctaLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(SignInViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is recognised. Any other id returns false, so the caller learns that
        // the variable does not belong to this layout.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((SignInViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
