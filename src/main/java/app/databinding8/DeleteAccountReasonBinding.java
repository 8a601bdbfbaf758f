/*
 * Binds a delete-account layout with a RelativeLayout root and seventeen id-mapped views: a back
 * arrow, images, three step containers, a reasons container inside a scroll view, a feedback
 * input, an OTP view and several text actions. mapBindings finds each view once into an 18-slot
 * array, and the constructor passes them positionally to DeactivateAccountBindingBase. Nothing is
 * bound afterwards, so the dirty flag only records whether a rebind was requested.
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

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DeleteAccountReasonBinding extends DeactivateAccountBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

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

    public DeleteAccountReasonBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings puts the root in slot 0 and each view listed in sViewsWithIds at its index,
        // 1 to 17; a listed view absent from the layout leaves its slot null.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, null, sViewsWithIds));
    }

    private DeleteAccountReasonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The two null arguments fill base-class parameters for views this layout lacks, so those
        // base fields are null here and any code reading them must allow for that.
        super(bindingComponent, view, 0, (ImageView) bindings[2], null, (ScrollView) bindings[5], (ImageView) bindings[1], (SimpleDraweeView) bindings[3], null, (LinearLayout) bindings[4], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (TextInputEditText) bindings[8], (TextInputLayout) bindings[7], (OtpTextView) bindings[14], (LinearLayout) bindings[6], (RelativeLayout) bindings[0], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[15]);
        this.rootLayout.setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        // The flags go from the initial -1 to 1 and a rebind is scheduled; executeBindings later
        // sets them to 0.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted, although no variable is stored.
        return true;
    }
}
