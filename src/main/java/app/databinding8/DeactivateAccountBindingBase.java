/*
 * Holds the views of the account-deactivation screen as public final fields that a subclass fills
 * through the single constructor. The constructor first passes the binding component, root and
 * observed-field count on to ViewDataBinding. Each field is assigned exactly once, so all of them
 * are fixed for the binding's lifetime.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DeactivateAccountBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView backArrow;

  /**
   * This is the only field marked Nullable, and every other view field here is declared non-null.
   * DeactivateAccountBinding2 fills it from slot 11.
   */
  @Nullable
  public final ScrollView deactivateReasonScroll;

  @NonNull
  public final ImageView ivDeleteInsideBg;

  @NonNull
  public final SimpleDraweeView ivTopImage;

  @NonNull
  public final LinearLayout llDAccountLayouts;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  /**
   * DeactivateAccountBinding2 fills this from slot 14, the view with the other id, which sits
   * inside otherLayout.
   */
  @NonNull
  public final TextInputEditText otherf;

  @NonNull
  public final TextInputLayout otherLayout;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final LinearLayout rgReasons;

  /**
   * This is the layout's root view. DeactivateAccountBinding2 passes slot 0 here and then clears
   * its tag.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvFeedbackCancel;

  @NonNull
  public final TextView tvResend;

  /**
   * Subclasses pass views to this constructor by position, and DeactivateAccountBinding2 relies on
   * exactly this parameter order. Inserting or reordering a parameter shifts which view every
   * later field receives. The ViewDataBinding call comes first, as Java requires before any field
   * is assigned.
   */
  public DeactivateAccountBindingBase(Object bindingComponent, View root, int localFieldCount,
      ImageView backArrow, ScrollView other, ScrollView deactivateReasonScroll,
      ImageView ivDeleteInsideBg, SimpleDraweeView ivTopImage, LinearLayout llDAccountLayouts,
      LinearLayout llStep1, LinearLayout llStep2, LinearLayout llStep3,
      TextInputEditText otherf, TextInputLayout otherLayout, OtpTextView otpView,
      LinearLayout rgReasons, RelativeLayout rootLayout, TextView tvContinue,
      TextView tvDialogCancel, TextView tvFeedback, TextView tvFeedbackCancel,
      TextView tvOtpSubheading, TextView tvResend) {
    super(bindingComponent, root, localFieldCount);
    // Each assignment copies the matching constructor argument into its field.
    this.backArrow = backArrow;
    this.deactivateReasonScroll = deactivateReasonScroll;
    this.ivDeleteInsideBg = ivDeleteInsideBg;
    this.ivTopImage = ivTopImage;
    this.llDAccountLayouts = llDAccountLayouts;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.otherf = otherf;
    this.otherLayout = otherLayout;
    this.otpView = otpView;
    this.rgReasons = rgReasons;
    this.rootLayout = rootLayout;
    this.tvContinue = tvContinue;
    this.tvDialogCancel = tvDialogCancel;
    this.tvFeedback = tvFeedback;
    this.tvFeedbackCancel = tvFeedbackCancel;
    this.tvResend = tvResend;
  }

}
