/*
 * Binds a compact variant of the OTP verification screen in the same way as the full one, but over
 * 18 slots. Its layout has no toast container or status text, so those two base-class arguments
 * are passed as null. The two included layouts are watched as local fields 0 and 1, feed bits into
 * dirtyFlags through onFieldChange, and are rebound, invalidated and given the lifecycle owner
 * together with this binding. No expressions belong to this layout, so a bind pass only clears
 * flags and runs the includes.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;
import app.viewmodel3.OtpViewModel;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView;

public class OtpVerificationCompactBinding extends ZalnoniaScreenBindingBase  {

    /**
     * Eighteen slots, two fewer than the full OTP layout, matching the count passed to
     * mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(18);
    public static final SparseIntArray viewIdIndexes;
    static {
        // The include container sits in slot 1, and its top and CTA layouts go to slots 2 and 3 in
        // that order.
        sIncludes.setIncludes(1
            , new String[] {"layout_fnt_onboarding_top", "layout_fnt_onb_button_cta"}
            , new int[] {2, 3}
            , new int[] {R.layout.layout_fnt_onboarding_top,
                R.layout.layout_fnt_onb_button_cta});
        // Ids fill slots 4 to 17. Without the toast and status views, the ellipse, resend and
        // animation views sit two slots lower than in the full layout.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.otp_title, 4);
        viewIdIndexes.put(R.id.otp_view, 5);
        viewIdIndexes.put(R.id.otp_progressBar, 6);
        viewIdIndexes.put(R.id.txt_error_View, 7);
        viewIdIndexes.put(R.id.iv_right_half_ellipse, 8);
        viewIdIndexes.put(R.id.btm_right_ellipse, 9);
        viewIdIndexes.put(R.id.iv_embi_right, 10);
        viewIdIndexes.put(R.id.ll_cont_resend, 11);
        viewIdIndexes.put(R.id.txt_dnt_receive, 12);
        viewIdIndexes.put(R.id.txt_Resend_Otp, 13);
        viewIdIndexes.put(R.id.iv_left_half_ellipse, 14);
        viewIdIndexes.put(R.id.iv_embi_left, 15);
        viewIdIndexes.put(R.id.bg_final_ani_up, 16);
        viewIdIndexes.put(R.id.bg_final_ani_below, 17);
    }

    public OtpVerificationCompactBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the views under root into 18 slots using both tables, then passes the array on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, viewIdIndexes));
    }
    private OtpVerificationCompactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields cover the two includes. The final two nulls leave the base class's
        // toast container and status text fields empty, so code using them with this binding must
        // allow for null.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (IconTextBinding2) bindings[2]
            , (OtpTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (AbstractSingleTextBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , null
            , null
            );
        this.scrollView.setTag(null);
        this.rootLayout.setTag(null);
        // Attaching both includes as children lets this binding drive their rebinding and
        // lifecycle.
        setContainedBinding(this.topInclude);
        setContainedBinding(this.buttonInclude);
        setRootTag(root);
        // Resets the flags to the invalidation bit and schedules the first pass over this binding
        // and its includes.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        // The flags are cleared before the includes execute, so a change raised while they bind
        // sets a new bit instead of being wiped.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
        executeBindingsOn(topInclude);
        executeBindingsOn(buttonInclude);
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        // The includes are consulted only when this binding's own flags are clear.
        return topInclude.hasPendingBindings() || buttonInclude.hasPendingBindings();
    }
    @Override
    public void setViewModel(OtpViewModel ViewModel) {
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id: 0 is the CTA include and 1 is the top include. Other
        // ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCta((AbstractSingleTextBinding) object, fieldId);
            case 1 :
                return onChangeTopInclude((IconTextBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCta(AbstractSingleTextBinding CtaInclude, int fieldId) {
        // field id 0 covers every property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Records a CTA change in bit 0x1; a top include change uses bit 0x2.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopInclude(IconTextBinding2 TopInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites all flags with 0x8, invalidates both includes, then asks for one rebind.
            this.dirtyFlags = 0x8L;
        }
        topInclude.invalidateAll();
        buttonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner down so both includes observe with this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topInclude.setLifecycleOwner(lifecycleOwner);
        buttonInclude.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value under the viewModel id must be an OtpViewModel or the cast throws; other ids
        // return false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
