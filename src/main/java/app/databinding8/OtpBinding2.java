/*
 * Concrete binding for an OTP entry screen. It locates its views and manages two included layout
 * bindings, a top section and a button section, but binds no data itself. The public constructor
 * maps the view tree into an 18-slot array using both the include table and the id table. The
 * private constructor hands the slots to the parent, registers each include as contained and marks
 * everything dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to both includes, so the screen and its includes move together.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;
import app.viewmodel3.OtpViewModel;

public class OtpBinding2 extends ZalnoniaScreenBindingBase {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    static {
        // There are 18 slots: 0 is the scroll view root, 1 the layout holding the includes, 2 and
        // 3 the two includes, and 4 through 17 the ids below.
        includedLayouts = new ViewDataBinding.IncludedLayouts(18);
        // Both includes sit inside slot 1. The first layout name fills slot 2 and the second slot
        // 3, and the casts in the constructor rely on that order.
        includedLayouts.setIncludes(1,
                new String[]{"layout_fnt_onboarding_top", "layout_fnt_onb_button_cta"},
                new int[]{2, 3},
                new int[]{R.layout.layout_fnt_onboarding_top,
                        R.layout.layout_fnt_onb_button_cta});
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.otp_title, 4);
        viewIdToIndex.put(R.id.otp_view, 5);
        viewIdToIndex.put(R.id.otp_progressBar, 6);
        viewIdToIndex.put(R.id.txt_error_View, 7);
        viewIdToIndex.put(R.id.iv_right_half_ellipse, 8);
        viewIdToIndex.put(R.id.btm_right_ellipse, 9);
        viewIdToIndex.put(R.id.iv_embi_right, 10);
        viewIdToIndex.put(R.id.ll_cont_resend, 11);
        viewIdToIndex.put(R.id.txt_dnt_receive, 12);
        viewIdToIndex.put(R.id.txt_Resend_Otp, 13);
        viewIdToIndex.put(R.id.iv_left_half_ellipse, 14);
        viewIdToIndex.put(R.id.iv_embi_left, 15);
        viewIdToIndex.put(R.id.bg_final_ani_up, 16);
        viewIdToIndex.put(R.id.bg_final_ani_below, 17);
    }

    public OtpBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdToIndex));
    }

    // bindings holds the views and included bindings of the layout, indexed as in includedLayouts and viewIdToIndex
    private OtpBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 and 1, which onFieldChange maps to
        // the button and top includes. The last two parent parameters receive null.
        super(bindingComponent, root, 2
                , (ImageView) bindings[17]
                , (ImageView) bindings[16]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (ImageView) bindings[15]
                , (AppCompatImageView) bindings[10]
                , (ImageView) bindings[14]
                , (ImageView) bindings[8]
                , (RelativeLayout) bindings[11]
                , (ProgressBar) bindings[6]
                , (ScrollView) bindings[0]
                , (TextView) bindings[4]
                , (IconTextBinding2) bindings[2]
                , (OtpTextView) bindings[5]
                , (TextView) bindings[12]
                , (MaterialTextView) bindings[7]
                , (AbstractSingleTextBinding) bindings[3]
                , (TextView) bindings[13]
                , null
                , null
                );
        this.rootLayout.setTag(null);
        this.scrollView.setTag(null);
        ViewDataBinding topBinding = this.topInclude;
        if (topBinding != null) {
            setContainedBinding(topBinding);
        }
        ViewDataBinding ctaBinding = this.buttonInclude;
        if (ctaBinding != null) {
            setContainedBinding(ctaBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 stands for the whole binding, and bits 0x1 and 0x2 belong to the includes.
            // Any set bit makes hasPendingBindings true.
            mDirtyFlags = 0x8L;
        }
        // Invalidating the includes too means their own views rebind in the same cycle.
        topInclude.invalidateAll();
        buttonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here. It is checked only after this
        // binding's own flags are found clear.
        if (topInclude.hasPendingBindings()) {
            return true;
        }
        if (buttonInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // The layout binds nothing from the view model.
    @Override
    public void setViewModel(OtpViewModel ViewModel) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the includes observe lifecycle-aware data against the same
        // owner as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        topInclude.setLifecycleOwner(lifecycleOwner);
        buttonInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the button include and 1 the top include. Any other id returns false
        // and asks for no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCtaInclude((AbstractSingleTextBinding) object, fieldId);
            case 1:
                return onChangeTopInclude((IconTextBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCtaInclude(AbstractSingleTextBinding binding, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids are ignored. The top include
        // below follows the same rule with bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTopInclude(IconTextBinding2 binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing is all this binding does itself. The real work is running each include's
            // pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topInclude);
        executeBindingsOn(buttonInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonInclude
        flag 1 (0x2L): topInclude
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id reports true, and any other id returns false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
