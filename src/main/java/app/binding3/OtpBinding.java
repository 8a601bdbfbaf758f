/*
 * Base for the OTP entry and OTP verified layouts. It keeps the progress bar, the OtpTextView and
 * five text views as public final fields. OtpBindingImpl and OtpVerifiedBindingImpl both call this
 * constructor but pass null for views their layouts lack, so callers must null-check those fields
 * per subclass.
 */
package app.binding3;

import android.view.View;

public abstract class OtpBinding extends androidx.databinding.ViewDataBinding {
    /**
     * null when built by OtpVerifiedBindingImpl, whose layout has no progress bar.
     */
    public final android.widget.ProgressBar progressBar;
    public final com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView otpView;
    public final android.widget.TextView otpSentText;
    public final android.widget.TextView resendOtpText;
    public final android.widget.TextView timerText;
    public final android.widget.TextView underlineText;
    /**
     * null when built by OtpVerifiedBindingImpl. OtpBindingImpl fills it from txtErrorView.
     */
    public final android.widget.TextView errorText;

    public OtpBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ProgressBar progressBar
    , com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView otpView
    , android.widget.TextView otpDescription
    , android.widget.TextView otpHeading
    , android.widget.TextView otpSentText
    , android.widget.TextView otpVerifiedText
    , android.widget.TextView resendOtpText
    , android.widget.TextView timerText
    , android.widget.TextView underlineText
    , android.widget.TextView errorText
    ) {
        // Both subclasses pass a local field count of 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.otpView = otpView;
        this.otpSentText = otpSentText;
        this.resendOtpText = resendOtpText;
        this.timerText = timerText;
        this.underlineText = underlineText;
        this.errorText = errorText;
    }
}
