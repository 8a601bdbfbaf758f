package com.zalnonia.jioembibe.stylekit.util.otpview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;

import otp.OtpInputListener;

/**
 * The OTP entry of the sign-in, sign-up, password-reset and account-deletion screens: one numeric
 * field of OTP_LENGTH digits (otpInput). Each edit reaches the listener as onOtpTextChanged, then
 * onOtpComplete tells whether all the digits are in. showError marks the field red until the next
 * edit; setOTP fills it (as the SMS reader does) and clear empties it.
 */
public class OtpTextView extends FrameLayout {
    public static final int OTP_LENGTH = 6;
    private static final int NORMAL_COLOR = Color.BLACK;
    private static final int ERROR_COLOR = Color.RED;

    public final EditText otpInput;
    private OtpInputListener otpListener;

    public OtpTextView(Context context) {
        this(context, null);
    }

    public OtpTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        otpInput = new EditText(context);
        otpInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        otpInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(OTP_LENGTH)});
        otpInput.setGravity(Gravity.CENTER);
        otpInput.setLetterSpacing(0.5f);
        otpInput.setTextColor(NORMAL_COLOR);
        otpInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                otpInput.setTextColor(NORMAL_COLOR);
                if (otpListener != null) {
                    String otp = s.toString();
                    otpListener.onOtpTextChanged();
                    otpListener.onOtpComplete(otp.length() == OTP_LENGTH, otp);
                }
            }
        });
        addView(otpInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOtpListener(OtpInputListener listener) {
        otpListener = listener;
    }

    public String getOtp() {
        return otpInput.getText().toString();
    }

    public void setOTP(String otp) {
        otpInput.setText(otp);
        otpInput.setSelection(otpInput.getText().length());
    }

    public void clear() {
        otpInput.setText("");
    }

    public void showError() {
        otpInput.setTextColor(ERROR_COLOR);
    }
}
