/*
 * Shows OTP verification errors when a wrapped result arrives with status ordinal 1. It reveals
 * the description text, marks the OTP input as errored and hides the overlay. It then picks the
 * message: a revoked-user string for two HTTP error messages, a generic exception string for
 * status code 599, and the raw message otherwise. Each view is read through the fragment's
 * nullable binding, so a missing view only skips its own update.
 */
package app.listeners;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment;
import com.zalnonia.jioembibe.stylekit.util.otpview.OtpTextView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding8.ZalnoniaScreenBindingBase;

import kotlin.text.StringsKt;

public final class OtpErrorObserver implements Observer {
    public final OtpFragment fragment;

    public OtpErrorObserver(OtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        DataWrapper it = (DataWrapper) value;
        // Only ordinal 1 is handled; every other status leaves the screen untouched.
        if (it.status.ordinal() != 1) {
            return;
        }
        ZalnoniaScreenBindingBase binding = this.fragment.binding;
        MaterialTextView materialTextView = null;
        TextView textView = binding != null ? binding.descriptionText : null;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        ZalnoniaScreenBindingBase binding2 = this.fragment.binding;
        OtpTextView otpTextView = binding2 != null ? binding2.otpView : null;
        if (otpTextView != null) {
            otpTextView.showError();
        }
        ZalnoniaScreenBindingBase binding3 = this.fragment.binding;
        RelativeLayout relativeLayout = binding3 != null ? binding3.overlayLayout : null;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
        // The comparison ignores case but covers the whole text, e.g. "http 403 forbidden" matches
        // while "HTTP 403 Forbidden: token" does not. This message check is tried before the 599
        // status code.
        if (StringsKt.equals(it.message, "HTTP 400 Bad Request", true) || StringsKt.equals(it.message, "HTTP 403 Forbidden", true)) {
            OtpFragment otpFragment = this.fragment;
            ZalnoniaScreenBindingBase binding4 = otpFragment.binding;
            TextView textView2 = binding4 != null ? binding4.descriptionText : null;
            if (textView2 != null) {
                Context context = otpFragment.getContext();
                // With no attached context the text is set to null, which empties the label rather
                // than keeping earlier text.
                textView2.setText(context != null ? context.getString(R.string.user_revoked) : null);
            }
        } else if (it.statusCode == 599) {
            OtpFragment otpFragment2 = this.fragment;
            ZalnoniaScreenBindingBase binding5 = otpFragment2.binding;
            if (binding5 != null) {
                materialTextView = binding5.descriptionText;
            }
            if (materialTextView != null) {
                // Unlike the context lookup above, Fragment.getString throws IllegalStateException
                // when the fragment is not attached.
                materialTextView.setText(otpFragment2.getString(R.string.exception_occur));
            }
        } else {
            ZalnoniaScreenBindingBase binding6 = this.fragment.binding;
            if (binding6 != null) {
                materialTextView = binding6.descriptionText;
            }
            if (materialTextView != null) {
                // Any other error shows the wrapper's message as is; a null message leaves the
                // label empty.
                materialTextView.setText(it.message);
            }
        }
    }
}
