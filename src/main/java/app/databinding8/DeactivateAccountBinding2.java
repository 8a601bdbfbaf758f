/*
 * Binds the account-deactivation layout. Nineteen slots (the root plus the eighteen ids in the
 * static block) are filled from the view tree and passed to DeactivateAccountBindingBase, which
 * holds them as fields. No variables are bound. The dirty flag only records that invalidateAll has
 * run since the last executeBindings, which clears it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DeactivateAccountBinding2 extends DeactivateAccountBindingBase {

  /**
   * Maps each layout id to its slot in the array that mapBindings returns. Every slot must stay
   * below 19, the count passed in the public constructor.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to 1, and
   * executeBindings resets it to 0.
   */
  public long dirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDeleteInsideBg, 1);
    sViewsWithIds.put(R.id.back_arrow, 2);
    sViewsWithIds.put(R.id.ivTopImage, 3);
    sViewsWithIds.put(R.id.llDAccountLayouts, 4);
    sViewsWithIds.put(R.id.llStep2, 5);
    sViewsWithIds.put(R.id.llStep3, 6);
    sViewsWithIds.put(R.id.tvOtpSubheading, 7);
    sViewsWithIds.put(R.id.otp_view, 8);
    sViewsWithIds.put(R.id.tvResend, 9);
    sViewsWithIds.put(R.id.llStep1, 10);
    sViewsWithIds.put(R.id.deactivate_reason_scroll, 11);
    sViewsWithIds.put(R.id.rgReasons, 12);
    sViewsWithIds.put(R.id.other_layout, 13);
    sViewsWithIds.put(R.id.other, 14);
    sViewsWithIds.put(R.id.tvFeedback, 15);
    sViewsWithIds.put(R.id.tv_feedback_cancel, 16);
    sViewsWithIds.put(R.id.tvContinue, 17);
    sViewsWithIds.put(R.id.tv_dialog_cancel, 18);
  }

  public DeactivateAccountBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 19 slots are slot 0 for the root RelativeLayout plus slots 1 to 18 from sViewsWithIds.
    // There are no includes, hence the null.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
  }

  private DeactivateAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, slot
    // 11 follows the null argument, and slot 10 (llStep1) comes before slots 5 and 6. Local field
    // count 0 means nothing is observed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , null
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
    // rootLayout holds slot 0. Clearing its tag removes the binding tag that mapBindings read to
    // place it there.
    this.rootLayout.setTag(null);
    // Storing this binding on the root under the dataBinding key lets it be found again from the
    // view.
    root.setTag(R.id.dataBinding, this);
    // Schedules the first binding pass. It runs last so that every base field is already assigned.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // This is true only between invalidateAll and the next executeBindings.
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
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and keeps nothing, since this class holds no variables.
        return true;
    }
}
