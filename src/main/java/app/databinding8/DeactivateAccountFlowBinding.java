/*
 * Binds the deactivate-account flow layout into OtpBaseBinding, the same base as
 * DeactivateAccountBinding, but with 18 slots and no view in the fifth base position. The public
 * constructor maps views once by id, and the private one casts them in base argument order. There
 * are no nested bindings or observed fields, so mDirtyFlags is the only state: invalidateAll sets
 * 0x1 and executeBindings clears it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DeactivateAccountFlowBinding extends OtpBaseBinding  {

    /**
     * Slot numbers differ from DeactivateAccountBinding: here the reason step (llStep1) sits at 4,
     * ahead of the OTP steps at 11 and 12. Slot 0 is the root.
     */
    public static final SparseIntArray bindingIds = new SparseIntArray();
    /**
     * All bits are set until the first bind clears them.
     */
    public long mDirtyFlags = -1L;

    static {
        bindingIds.put(R.id.ivDeactivateInsideBg, 1);
        bindingIds.put(R.id.back_arrow, 2);
        bindingIds.put(R.id.ivTopImage, 3);
        bindingIds.put(R.id.llStep1, 4);
        bindingIds.put(R.id.deactivate_reason_scroll, 5);
        bindingIds.put(R.id.rgReasons, 6);
        bindingIds.put(R.id.other_layout, 7);
        bindingIds.put(R.id.other, 8);
        bindingIds.put(R.id.tvFeedback, 9);
        bindingIds.put(R.id.tv_feedback_cancel, 10);
        bindingIds.put(R.id.llStep2, 11);
        bindingIds.put(R.id.llStep3, 12);
        bindingIds.put(R.id.tvOtpSubheading, 13);
        bindingIds.put(R.id.otp_view, 14);
        bindingIds.put(R.id.tvResend, 15);
        bindingIds.put(R.id.tvContinue, 16);
        bindingIds.put(R.id.tv_dialog_cancel, 17);
    }

    public DeactivateAccountFlowBinding(DataBindingComponent bindingComponent, View root) {
        // 18 slots, 0 to 17, and no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, bindingIds));
    }

    // The views are mapped once and handed on to the base constructor
    private DeactivateAccountFlowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The null fifth argument leaves that base field null for this binding. Otherwise the
        // order matches the other deactivate binding: back arrow (slot 2) first, reason scroll
        // (slot 5) second.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ScrollView) bindings[5]
                , (ImageView) bindings[1]
                , (SimpleDraweeView) bindings[3]
                , null
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7]
                , (OtpTextView) bindings[14]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
        );
        // rlRoot is the RelativeLayout from slot 0. Its tag is cleared after the base has
        // stored it.
        rlRoot.setTag(null);
        // The root view carries this binding so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        // Puts the flags into the invalidated state and schedules a bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }
}
