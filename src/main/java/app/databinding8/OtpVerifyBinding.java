/*
 * Binds an OTP entry screen: a ScrollView root holds a ConstraintLayout that hosts an included app
 * bar and eight views found by id, including the OTP input, a progress bar, an error text and the
 * proceed and resend texts. The constructor casts the 11 mapped slots into superclass fields,
 * links the app-bar include and calls invalidateAll. All binding work goes to the include:
 * executeBindings, hasPendingBindings, invalidateAll and setLifecycleOwner each forward to it
 * after handling dirtyFlags.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.ImageTextBinding;
import app.viewmodel3.OtpViewModel;

public class OtpVerifyBinding extends OtpBindingBase {

    /**
     * There are 11 slots: the ScrollView root at 0, the container at 1, the app-bar include at 2,
     * and the ids at 3 to 10.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(11);
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        // The include belongs to the container in slot 1, not the root.
        INCLUDES.setIncludes(1
                , new String[]{"custom_app_bar"}
                , new int[]{2}
                , new int[]{R.layout.custom_app_bar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.userEmailIdTextView, 3);
        VIEW_ID_MAP.put(R.id.otp_view, 4);
        VIEW_ID_MAP.put(R.id.otp_progressBar, 5);
        VIEW_ID_MAP.put(R.id.txt_error_View, 6);
        VIEW_ID_MAP.put(R.id.txt_Proceed, 7);
        // Here the resend text takes slot 8 and the password sign-in text takes slot 9; the casts
        // in the constructor depend on this order.
        VIEW_ID_MAP.put(R.id.txt_Resend_Otp, 8);
        VIEW_ID_MAP.put(R.id.tv_sign_in_using_password, 9);
        VIEW_ID_MAP.put(R.id.tv_underline, 10);
    }
    // bit 0 marks the header include as changed; bit 2 is set by invalidateAll
    public long dirtyFlags = -1L;

    public OtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEW_ID_MAP));
    }

    private OtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] components) {
        // The 1 is the local field count for the header include. Slot 9 (password sign-in) goes to
        // the sixth view parameter and slot 8 (resend) to the tenth.
        super(bindingComponent, root, 1, (ImageTextBinding) components[2], (ConstraintLayout) components[1], (ProgressBar) components[5], (ScrollView) components[0], (OtpTextView) components[4], (TextView) components[9], (TextView) components[10], (MaterialTextView) components[6], (TextView) components[7], (TextView) components[8], (TextView) components[3]);
        setContainedBinding(this.headerInclude);
        // Both tags are cleared through the superclass fields, which hold slots 1 and 0 by this
        // point.
        this.container.setTag((Object) null);
        this.scrollView.setTag((Object) null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound here, so the pass only drives the header include.
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is bit 2. No code in this class sets bit 1.
            this.dirtyFlags = 4L;
        }
        this.headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header include, is handled; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderInclude((ImageTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderInclude(ImageTextBinding HeaderInclude, int fieldId) {
        // fieldId 0 is BR._all, a change to the whole include, so bit 0 is set and a rebind
        // follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this screen's owner, so its LiveData observation follows the same
        // lifecycle.
        this.headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(OtpViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
