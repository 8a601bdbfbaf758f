/*
 * Wires an OTP verification screen. The static tables tell mapBindings where each view and the two
 * included layouts land in a 20-slot array, and the private constructor passes those slots to
 * ZalnoniaScreenBindingBase in its parameter order. The screen has no binding expressions of its
 * own, so executeBindings only clears the flags and runs the included bindings. The includes are
 * watched as local fields 0 and 1, and their changes set bits in dirtyFlags through onFieldChange.
 * hasPendingBindings, invalidateAll and setLifecycleOwner each consult or forward to both
 * includes.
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

public class OtpVerificationBinding extends ZalnoniaScreenBindingBase  {

    /**
     * Sized to the 20 binding slots; the number must match the count given to mapBindings in the
     * public constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(20);
    public static final SparseIntArray viewIdIndexes;
    static {
        // Inside the view at slot 1, the two included layouts go to slots 2 and 3, in the same
        // order as the names and layout ids.
        sIncludes.setIncludes(1
            , new String[] {"layout_fnt_onboarding_top", "layout_fnt_onb_button_cta"}
            , new int[] {2, 3}
            , new int[] {R.layout.layout_fnt_onboarding_top,
                R.layout.layout_fnt_onb_button_cta});
        // Views found by id get slots 4 to 19, and slots 0 to 3 are left for the scroll view, the
        // include container and the two includes. Each index is cast exactly once in the
        // constructor.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.otp_title, 4);
        viewIdIndexes.put(R.id.otp_view, 5);
        viewIdIndexes.put(R.id.otp_progressBar, 6);
        viewIdIndexes.put(R.id.txt_error_View, 7);
        viewIdIndexes.put(R.id.txt_toast_layout, 8);
        viewIdIndexes.put(R.id.txt_status_View, 9);
        viewIdIndexes.put(R.id.iv_right_half_ellipse, 10);
        viewIdIndexes.put(R.id.btm_right_ellipse, 11);
        viewIdIndexes.put(R.id.iv_embi_right, 12);
        viewIdIndexes.put(R.id.ll_cont_resend, 13);
        viewIdIndexes.put(R.id.txt_dnt_receive, 14);
        viewIdIndexes.put(R.id.txt_Resend_Otp, 15);
        viewIdIndexes.put(R.id.iv_left_half_ellipse, 16);
        viewIdIndexes.put(R.id.iv_embi_left, 17);
        viewIdIndexes.put(R.id.bg_final_ani_up, 18);
        viewIdIndexes.put(R.id.bg_final_ani_below, 19);
    }

    public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
        // Maps the views under root into 20 slots using the include and id tables above, then
        // hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, viewIdIndexes));
    }
    private OtpVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves one observed field for each included binding, matching
        // the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (IconTextBinding2) bindings[2]
            , (OtpTextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (AbstractSingleTextBinding) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.scrollView.setTag(null);
        this.rootLayout.setTag(null);
        // Registers each include as a child of this binding, so rebinding and lifecycle handling
        // reach it.
        setContainedBinding(this.topInclude);
        setContainedBinding(this.buttonInclude);
        setRootTag(root);
        // Puts the flags into a known state and schedules the first bind of this screen and of
        // both includes.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        // Clears the flags before the includes run, so a change they raise during binding marks
        // this binding dirty again.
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
        // Own flags are checked first; the includes are asked only when this binding has nothing
        // pending.
        return topInclude.hasPendingBindings() || buttonInclude.hasPendingBindings();
    }
    @Override
    public void setViewModel(OtpViewModel ViewModel) {
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the CTA include and local field 1 is the top include. Any other id is
        // ignored and returns false.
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
                    // Bit 0x1 records a change in the CTA include, and bit 0x2 below records one
                    // in the top include.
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
            // Bit 0x8 is set alone and replaces any pending bits. Each include is then invalidated
            // as well before a single rebind is requested.
            this.dirtyFlags = 0x8L;
        }
        topInclude.invalidateAll();
        buttonInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both includes so their observers follow the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        topInclude.setLifecycleOwner(lifecycleOwner);
        buttonInclude.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; any other id returns false without effect.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OtpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
