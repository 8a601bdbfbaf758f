/*
 * Reacts to focus changes on input and ad views by clearing or setting a password-length error,
 * reporting when a field holds a valid mobile number, or logging the focus state. Each variant
 * keeps the object it works on in a private field and reads or writes it only inside
 * onFocusChange. No variant uses the View argument.
 */
package app.listeners

import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.PasswordResetFragment
import adbanner.AdBannerCardViewHolder
import validation.InputValidator

sealed interface FocusChangeHandler : View.OnFocusChangeListener {
    class Type1(private val fragment: PasswordResetFragment) : FocusChangeHandler {

        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            when (hasFocus) {
                // Gaining focus clears any error, so the length check below puts it back only when
                // focus leaves with too short a text; a text of 8 or more characters leaves the
                // layout without an error.
                true -> {

                    fragment.apply {

                        binding?.secondInputLayout?.error = null
                    }
                }
                else -> {
                    fragment.apply {
                        // Passwords shorter than 8 characters get the helper error
                        binding?.secondInput?.also {
                            it.text?.apply {
                                if (length < 8) {
                                    binding?.secondInputLayout?.apply {
                                        error = getString(R.string.txt_pswd_helper)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    class Type2(private val editText: AppCompatEditText) : FocusChangeHandler {
        /**
         * hasFocus is ignored, so this runs on both gaining and losing focus, and the tracking
         * call can fire more than once for the same text.
         */
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            editText.also {
                var editTextString = it.text.toString()
                // Spaces are removed so a number typed in groups still passes the mobile check.
                editTextString = editTextString.replace(" ", "")
                if (InputValidator.isValidMobile(editTextString)) {
                    SignSignUpSegmentUtils.trackSignUpMobileEmailFieldType()
                }
            }
        }


    }

    class Type3(private val holder: AdBannerCardViewHolder) : FocusChangeHandler {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            Log.i(holder.tag, "setupView: $hasFocus")
        }


    }
}
