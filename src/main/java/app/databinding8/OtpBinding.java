/*
 * Binds the OTP entry screen to OtpBindingBase, with one included app bar. mapBindings fills
 * eleven slots from the include and id tables, and the constructor casts them into the base's
 * fields. It then adopts the include and requests a full bind. mDirtyFlags uses 0x1 for an app bar
 * change and 0x4 for a full rebind. invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner pass the call on to the app bar binding. setVariable accepts only the
 * viewModel id.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding6.ImageTextBinding;
import app.viewmodel3.OtpViewModel;

public class OtpBinding extends OtpBindingBase {

    /**
     * Eleven slots, matching the count passed to mapBindings and the highest index 10 plus one.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The app bar include sits inside slot 1, the view the base stores as container, and its
        // binding fills slot 2.
        sIncludes.setIncludes(1,
                new String[]{"custom_app_bar"},
                new int[]{2},
                new int[]{com.zalnonia.homework.R.layout.custom_app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.userEmailIdTextView, 3);
        sViewsWithIds.put(com.zalnonia.homework.R.id.otp_view, 4);
        sViewsWithIds.put(com.zalnonia.homework.R.id.otp_progressBar, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_error_View, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_Proceed, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_sign_in_using_password, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.txt_Resend_Otp, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_underline, 10);
    }

    public OtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OtpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                       Object[] bindings) {
        // Slot 0 is the root scroll view and slot 1 its container. The 1 means a single observed
        // field, the app bar include, as handled in onFieldChange.
        super(bindingComponent, root, 1
                , (ImageTextBinding) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ProgressBar) bindings[5]
                , (android.widget.ScrollView) bindings[0]
                , (com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (com.google.android.material.textview.MaterialTextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
        );
        setContainedBinding(this.headerInclude);
        // Clears the binding tags through the base fields, which hold the same views as slots 1
        // and 0.
        this.container.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind and is kept separate from the app bar bit 0x1.
            mDirtyFlags = 0x4L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OtpViewModel viewModel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the only observed field. Any other id falls through to false.
                return onChangeCustomAppBar((ImageTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCustomAppBar(ImageTextBinding CustomAppBar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // For example, pending 0x4 becomes 0x5 after an app bar change.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the app bar rebinds, so changes made during that rebind
            // stay pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its LiveData bindings stop and start with this
        // screen.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
