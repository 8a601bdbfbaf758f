/*
 * Attaches a binding to an inflated view tree. mapBindings gathers the root and 17 views found by
 * id into an array, and the private constructor casts each slot into the view fields of
 * OtpBaseBinding. It binds no variables and observes no fields, so the dirty flag only marks the
 * full refresh set at construction, which executeBindings clears without updating any view.
 */
package app.databinding8;

import android.view.View;

import com.zalnonia.homework.R;

public class DeactivateAccountBindingImpl extends app.databinding8.OtpBaseBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * fill slots 1 to 17.
     */
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ivDeactivateInsideBg, 1);
        VIEWS_WITH_IDS.put(R.id.back_arrow, 2);
        VIEWS_WITH_IDS.put(R.id.ivTopImage, 3);
        VIEWS_WITH_IDS.put(R.id.llStep1, 4);
        VIEWS_WITH_IDS.put(R.id.deactivate_reason_scroll, 5);
        VIEWS_WITH_IDS.put(R.id.rgReasons, 6);
        VIEWS_WITH_IDS.put(R.id.other_layout, 7);
        VIEWS_WITH_IDS.put(R.id.other, 8);
        VIEWS_WITH_IDS.put(R.id.tvFeedback, 9);
        VIEWS_WITH_IDS.put(R.id.tv_feedback_cancel, 10);
        VIEWS_WITH_IDS.put(R.id.llStep2, 11);
        VIEWS_WITH_IDS.put(R.id.llStep3, 12);
        VIEWS_WITH_IDS.put(R.id.tvOtpSubheading, 13);
        VIEWS_WITH_IDS.put(R.id.otp_view, 14);
        VIEWS_WITH_IDS.put(R.id.tvResend, 15);
        VIEWS_WITH_IDS.put(R.id.tvContinue, 16);
        VIEWS_WITH_IDS.put(R.id.tv_dialog_cancel, 17);
    }

    public DeactivateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the array size, the root plus the 17 id slots; no include table is passed because
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, VIEWS_WITH_IDS));
    }
    private DeactivateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Casts follow the id table: R.id.otp_view
        // was put at 14, so bindings[14] is cast to OtpTextView, and slot 0, the root, arrives as
        // a RelativeLayout.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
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
        // Clears the layout tag that mapBindings read on the root.
        this.rlRoot.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means everything needs binding; it replaces the
                // all-ones value set by the field initializer, which runs after the super
                // constructor returns.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing the value.
        return true;
    }
}
