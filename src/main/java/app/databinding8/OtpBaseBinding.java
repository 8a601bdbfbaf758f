/*
 * Holds the view references of a one-time-code entry screen as final fields, set once in the
 * constructor from views that a subclass has already located. The code input appears both as a
 * Material text field inside its TextInputLayout and as an OtpTextView. Image, layout and text
 * views for the surrounding content are kept alongside it. The class declares no abstract setter,
 * so a subclass is not required to accept any variable.
 */
package app.databinding8;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class OtpBaseBinding extends ViewDataBinding {
  public final ImageView ivLogo;

  public final ScrollView svContent;

  public final ImageView ivBackground;

  /**
   * This is a Fresco view, which displays images through Fresco's loading pipeline.
   */
  public final SimpleDraweeView sdvAvatar;

  public final LinearLayout llTop;

  public final LinearLayout llMiddle;

  public final LinearLayout llBottom;

  public final LinearLayout llExtra;

  public final TextInputEditText etOtp;

  public final TextInputLayout tilOtp;

  /**
   * This is a separate code-entry widget kept alongside etOtp, so both input forms are reachable
   * from the binding.
   */
  public final OtpTextView otpView;

  public final LinearLayout llButtons;

  public final RelativeLayout rlRoot;

  public final TextView tvTitle;

  public final TextView tvMessage;

  public final TextView tvResend;

  public final TextView tvTimer;

  public final TextView tvSubmit;

  /**
   * _bindingComponent, _root and _localFieldCount go to the base class, which uses the count to
   * size its table of observed fields. The views are stored into the fields of the same name.
   */
  public OtpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, ScrollView svContent, ImageView ivBackground, SimpleDraweeView sdvAvatar,
      LinearLayout llTop, LinearLayout llMiddle, LinearLayout llBottom, LinearLayout llExtra,
      TextInputEditText etOtp, TextInputLayout tilOtp, OtpTextView otpView,
      LinearLayout llButtons, RelativeLayout rlRoot, TextView tvTitle, TextView tvMessage,
      TextView tvResend, TextView tvTimer, TextView useOtpView, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.svContent = svContent;
    this.ivBackground = ivBackground;
    this.sdvAvatar = sdvAvatar;
    this.llTop = llTop;
    this.llMiddle = llMiddle;
    this.llBottom = llBottom;
    this.llExtra = llExtra;
    this.etOtp = etOtp;
    this.tilOtp = tilOtp;
    this.otpView = otpView;
    this.llButtons = llButtons;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvResend = tvResend;
    this.tvTimer = tvTimer;
    this.tvSubmit = tvSubmit;
  }
}
