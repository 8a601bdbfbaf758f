/*
 * Binds a multi-step account deletion screen. Its RelativeLayout root holds three step containers,
 * a reasons group inside a scroll view, an "other" text input, an OTP entry view, and feedback,
 * resend, continue and cancel texts. mapBindings fills an 18-slot array from the root and 17
 * id-mapped views, and the private constructor passes them to DeactivateAccountBindingBase in its
 * parameter order. No variable or observable is bound; the dirty flags are the only state.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class DeleteAccountBinding2 extends DeactivateAccountBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDeleteInsideBg, 1);
        sViewsWithIds.put(R.id.back_arrow, 2);
        sViewsWithIds.put(R.id.ivTopImage, 3);
        sViewsWithIds.put(R.id.llStep1, 4);
        sViewsWithIds.put(R.id.delete_reason_scroll, 5);
        sViewsWithIds.put(R.id.rgReasons, 6);
        sViewsWithIds.put(R.id.other_layout, 7);
        sViewsWithIds.put(R.id.other, 8);
        sViewsWithIds.put(R.id.tvFeedback, 9);
        sViewsWithIds.put(R.id.tv_feedback_cancel, 10);
        sViewsWithIds.put(R.id.llStep2, 11);
        sViewsWithIds.put(R.id.llStep3, 12);
        sViewsWithIds.put(R.id.tvOtpSubheading, 13);
        sViewsWithIds.put(R.id.otp_view, 14);
        sViewsWithIds.put(R.id.tvResend, 15);
        sViewsWithIds.put(R.id.tvContinue, 16);
        sViewsWithIds.put(R.id.tv_dialog_cancel, 17);
    }

    public DeleteAccountBinding2(DataBindingComponent bindingComponent, View root) {
        // The count of 18 is the 17 mapped ids (slots 1 to 17) plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private DeleteAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second and sixth arguments are null because this layout maps no view for them.
        // Whatever the base keeps for those parameters is therefore null here, and code using this
        // binding must check before touching them.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , null
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , null
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag on rootLayout before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1 replaces the all-ones initial value, which Java sets after super()
                // returns and before this constructor body continues.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Pending-rebind flags, checked by {@link #hasPendingBindings()} and
     * cleared by {@link #executeBindings()}.
     */
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // With 0 local fields registered, no field change reaches this binding, so it never marks
        // itself dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without casting or storing the value, so callers are told any
        // variable was accepted.
        return true;
    }
}
