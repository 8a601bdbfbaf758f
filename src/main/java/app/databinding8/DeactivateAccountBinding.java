/*
 * Binds the deactivate-account layout into OtpBaseBinding, with no nested bindings and no observed
 * fields. The public constructor maps 19 slots from the root by view id, and the private one casts
 * them in the base's argument order, which differs from slot order. With nothing to observe,
 * mDirtyFlags only moves between the invalidation bit and zero, and executeBindings does nothing
 * beyond clearing it.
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

/**
 * Binds the deactivate-account layout to OtpBaseBinding. Slot 0 is the root RelativeLayout, which
 * the base keeps as rlRoot.
 */
public class DeactivateAccountBinding extends OtpBaseBinding  {

    /**
     * Slots 1 to 18 come from the ids below; slot 0 is the root.
     */
    public static final SparseIntArray bindingIds = new SparseIntArray();
    /**
     * Every bit is set until the first executeBindings; invalidateAll then resets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    static {
        bindingIds.put(R.id.ivDeactivateInsideBg, 1);
        bindingIds.put(R.id.back_arrow, 2);
        bindingIds.put(R.id.ivTopImage, 3);
        bindingIds.put(R.id.llDeactivateAccountLayouts, 4);
        bindingIds.put(R.id.llStep2, 5);
        bindingIds.put(R.id.llStep3, 6);
        bindingIds.put(R.id.tvOtpSubheading, 7);
        bindingIds.put(R.id.otp_view, 8);
        bindingIds.put(R.id.tvResend, 9);
        bindingIds.put(R.id.llStep1, 10);
        bindingIds.put(R.id.deactivate_reason_scroll, 11);
        bindingIds.put(R.id.rgReasons, 12);
        bindingIds.put(R.id.other_layout, 13);
        bindingIds.put(R.id.other, 14);
        bindingIds.put(R.id.tvFeedback, 15);
        bindingIds.put(R.id.tv_feedback_cancel, 16);
        bindingIds.put(R.id.tvContinue, 17);
        bindingIds.put(R.id.tv_dialog_cancel, 18);
    }

    public DeactivateAccountBinding(DataBindingComponent bindingComponent, View root) {
        // 19 is the slot count, 0 through 18, and null means there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, bindingIds));
    }

    // The views are mapped once and handed on to the base constructor
    private DeactivateAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Arguments follow base order, not slot order: back_arrow (slot 2)
        // comes first, the reason scroll (slot 11) second and llDeactivateAccountLayouts (slot 4)
        // fifth, the position where DeactivateAccountFlowBinding passes null.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ScrollView) bindings[11]
                , (ImageView) bindings[1]
                , (SimpleDraweeView) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (TextInputEditText) bindings[14]
                , (TextInputLayout) bindings[13]
                , (OtpTextView) bindings[8]
                , (LinearLayout) bindings[12]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
        );
        // Clears the tag that mapBindings read from the root, after the base has stored it as
        // rlRoot.
        rlRoot.setTag(null);
        // Lets the binding be looked up from the root view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the single dirty bit and requests the first bind.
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
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
