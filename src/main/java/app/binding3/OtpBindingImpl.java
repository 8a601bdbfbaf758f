/*
 * Binds the OTP entry layout: heading, description, sent notice, the OtpTextView, resend and timer
 * texts, an underline, an error text and a progress bar. The mapped views go to OtpBinding, and
 * null fills the one slot this layout has no view for. A dirty flag under the instance lock marks
 * pending rebinds. invalidateAll raises it and requests one, and executeBindings lowers it without
 * touching any view.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class OtpBindingImpl extends OtpBinding  {

    /**
     * Slot 8 is txtErrorView and slot 9 the progress bar. OtpVerifiedBindingImpl uses slot 8 for
     * tv_otp_verified instead, so the two maps differ from slot 8 on.
     */
    public static final SparseIntArray otpViewIds;
    static {
        otpViewIds = new SparseIntArray();
        otpViewIds.put(R.id.tv_heading, 1);
        otpViewIds.put(R.id.tv_description, 2);
        otpViewIds.put(R.id.tv_otp_sent, 3);
        otpViewIds.put(R.id.otp_view, 4);
        otpViewIds.put(R.id.tv_resent_otp, 5);
        otpViewIds.put(R.id.tv_underline, 6);
        otpViewIds.put(R.id.tv_timer, 7);
        otpViewIds.put(R.id.txtErrorView, 8);
        otpViewIds.put(R.id.otp_progressBar, 9);
    }

    // Non-zero while a rebind is pending; starts with every flag raised
    public long dirtyFlags = -1;
    public OtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 = nine mapped ids + the root slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, otpViewIds));
    }

    // Receives the views found by mapBindings, indexed as in the id map above
    private OtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The sixth argument, the verified text, is null because this layout maps no
        // tv_otp_verified view. slot 4 must be an OtpTextView in the layout.
        super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[9]
        , (com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , null
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        // Raises the flag to 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            // Nothing is bound into the views, so the rebind only clears the flag.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 1 are non-zero, so a binding is pending from construction until the
            // first executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are watched, since the count passed up is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
