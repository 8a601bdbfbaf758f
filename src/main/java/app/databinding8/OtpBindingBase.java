/*
 * Abstract base for a one-time-password screen binding, holding final references to an included
 * header binding, the container, a progress bar, a scroll view, the OTP input view and six text
 * views. Each of the eleven view arguments, p3 through p13, is stored, and subclasses implement
 * setViewModel to receive an OtpViewModel. Title, subtitle, message and timer text are annotated
 * nullable, unlike the other views, so callers should check those before use.
 */
package app.databinding8;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OtpBindingBase extends ViewDataBinding {
    @NonNull
    public final app.databinding6.ImageTextBinding headerInclude;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView otpView;
    @NonNull
    public final android.widget.TextView resendText;
    @NonNull
    public final android.widget.TextView helpText;
    @Nullable
    public final android.widget.TextView titleText;
    @Nullable
    public final android.widget.TextView subtitleText;
    @Nullable
    public final com.google.android.material.textview.MaterialTextView messageText;
    @Nullable
    public final android.widget.TextView timerText;

    /**
     * The storage order differs from the field declaration order: resendText takes p11, timerText
     * p12 and helpText p13.
     */
    public OtpBindingBase(@Nullable Object p0, @NonNull android.view.View p1, int p2,
        app.databinding6.ImageTextBinding p3, androidx.constraintlayout.widget.ConstraintLayout p4, android.widget.ProgressBar p5, android.widget.ScrollView p6, com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView p7, android.widget.TextView p8, android.widget.TextView p9, com.google.android.material.textview.MaterialTextView p10, android.widget.TextView p11, android.widget.TextView p12, android.widget.TextView p13) {
        super(p0, p1, p2);
        this.headerInclude = p3;
        this.container = p4;
        this.progressBar = p5;
        this.scrollView = p6;
        this.otpView = p7;
        this.titleText = p8;
        this.subtitleText = p9;
        this.messageText = p10;
        this.resendText = p11;
        this.timerText = p12;
        this.helpText = p13;
    }

    /**
     * This base keeps no field for the view model; whether it is stored is up to the concrete
     * subclass.
     */
    public abstract void setViewModel(@Nullable app.viewmodel3.OtpViewModel viewModel);
}
