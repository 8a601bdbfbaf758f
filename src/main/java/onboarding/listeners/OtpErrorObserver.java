/*
 * Handles a failed OTP step on the OTP screen. When the status ordinal is 1, it cancels the
 * fragment's countdown job and makes the message, timer and subtitle texts visible. It then fills
 * the message text: a revoked-user string for a 400 or 403 message, a generic exception string for
 * status code 599, and the wrapper's own message otherwise.
 */
package onboarding.listeners;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_OtpFragment;
import com.google.android.material.textview.MaterialTextView;

import kotlin.text.StringsKt;

import kotlinx.coroutines.Job;

import app.databinding8.OtpBindingBase;

public final class OtpErrorObserver implements Observer {
    public final WL_OtpFragment fragment;

    public OtpErrorObserver(WL_OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        DataWrapper dataWrapper = (DataWrapper) o;
        TextView textView;
        // Only ordinal 1 is acted on; other statuses are ignored.
        if (dataWrapper.getStatus().ordinal() == 1) {
            Job otpCountDownTimer = this.fragment.getCountDownJob();
            if (otpCountDownTimer != null) {
                // Passing null lets the coroutine library use its default cancellation cause.
                otpCountDownTimer.cancel((java.util.concurrent.CancellationException) null);
            }

            TextView textView2 = null;
            TextView messageText;
            OtpBindingBase otpBindingBase = this.fragment.binding;
            if (otpBindingBase != null) {
                messageText = otpBindingBase.messageText;
            } else {
                messageText = null;
            }
            if (messageText != null) {
                messageText.setVisibility(View.VISIBLE);
            }
            OtpBindingBase otpBindingBase2 = this.fragment.binding;
            if (otpBindingBase2 != null) {
                // textView is reused, first for the timer view and then for the subtitle view.
                textView = otpBindingBase2.timerText;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            OtpBindingBase otpBindingBase3 = this.fragment.binding;
            if (otpBindingBase3 != null) {
                textView = otpBindingBase3.subtitleText;
            } else {
                textView = null;
            }
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }

            // Matches case-insensitively on the message text, not on the status code; a null
            // message matches neither string and falls through to the 599 check.
            if (StringsKt.equals(dataWrapper.getMessage(), "HTTP 400 Bad Request", true)
                    || StringsKt.equals(dataWrapper.getMessage(), "HTTP 403 Forbidden", true)) {
                MaterialTextView materialTextView;
                OtpBindingBase otpBindingBase4 = this.fragment.binding;
                if (otpBindingBase4 != null) {
                    materialTextView = otpBindingBase4.messageText;
                } else {
                    materialTextView = null;
                }
                if (materialTextView != null) {
                    Context context = this.fragment.getContext();
                    // If the fragment has no context, null is passed to setText.
                    materialTextView.setText(context != null ? context.getString(R.string.user_revoked) : null);
                }
            } else if (dataWrapper.getStatusCode() == 599) {
                OtpBindingBase otpBindingBase5 = this.fragment.binding;
                if (otpBindingBase5 != null) {
                    textView2 = otpBindingBase5.messageText;
                }
                if (textView2 != null) {
                    // Fragment.getString needs the fragment to be attached to a context and throws
                    // otherwise.
                    textView2.setText(this.fragment.getString(R.string.exception_occur));
                }
            } else {
                OtpBindingBase otpBindingBase5 = this.fragment.binding;
                if (otpBindingBase5 != null) {
                    textView2 = otpBindingBase5.messageText;
                }
                if (textView2 != null) {
                    // Any other failure shows the wrapper's message as it is.
                    textView2.setText(dataWrapper.getMessage());
                }
            }
        }
    }
}
