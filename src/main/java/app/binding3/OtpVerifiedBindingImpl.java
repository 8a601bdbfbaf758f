/*
 * Binds the OTP verified layout, which shows a verified text in place of the error text and has no
 * progress bar. It maps eight ids into a nine-slot array and passes them to OtpBinding, with null
 * for the progress bar and error text. Its dirty-flag handling matches OtpBindingImpl:
 * construction raises the flag and requests a rebind, and executeBindings clears it.
 */
package app.binding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class OtpVerifiedBindingImpl extends OtpBinding  {

    /**
     * Slots 1 to 7 match OtpBindingImpl. Slot 8 here is tv_otp_verified, and there is no slot 9.
     */
    public static final SparseIntArray otpVerifiedViewIds;
    static {
        otpVerifiedViewIds = new SparseIntArray();
        otpVerifiedViewIds.put(R.id.tv_heading, 1);
        otpVerifiedViewIds.put(R.id.tv_description, 2);
        otpVerifiedViewIds.put(R.id.tv_otp_sent, 3);
        otpVerifiedViewIds.put(R.id.otp_view, 4);
        otpVerifiedViewIds.put(R.id.tv_resent_otp, 5);
        otpVerifiedViewIds.put(R.id.tv_underline, 6);
        otpVerifiedViewIds.put(R.id.tv_timer, 7);
        otpVerifiedViewIds.put(R.id.tv_otp_verified, 8);
    }

    // Non-zero while a rebind is pending; starts with every flag raised
    public long dirtyFlags = -1;
    public OtpVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 = eight mapped ids + the root slot, one fewer than OtpBindingImpl.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, otpVerifiedViewIds));
    }

    // Receives the views found by mapBindings, indexed as in the id map above
    private OtpVerifiedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first and last arguments are null, so progressBar and errorText stay null on
        // bindings built by this class. Code that shares OtpBinding with OtpBindingImpl must check
        // them before use.
        super(bindingComponent, root, 0
        , null
        , (com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , null
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root for DataBindingUtil lookups.
        root.setTag(R.id.dataBinding, this);
        // Changes the flag from -1 to 1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        synchronized(this) {
            // Lowers the flag. No view values are set.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock, matching the writes in executeBindings and invalidateAll.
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
        // No observable fields are registered, because the local field count is 0.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
