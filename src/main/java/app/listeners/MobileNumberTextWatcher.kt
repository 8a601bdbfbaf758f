/*
 * Formats and checks a mobile number typed into the signup fragment's etOtp field. Before each
 * change it snapshots the text and cursor. During the change it keeps a space after the fifth
 * digit and shifts the cursor by the length difference. After the change it validates the digits
 * without spaces, then either requests a user-exists check or shows the invalid-number error.
 */
package app.listeners

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.fragments.SignupFragment
import validation.InputValidator

class MobileNumberTextWatcher(private val fragment: SignupFragment) : TextWatcher {
    private var previousText: String
    private var selectionEnd: Int = 0

    /**
     * The binding and etOtp must be non-null at construction, since casting a null fails.
     */
    init {
        selectionEnd = (fragment.binding?.etOtp as EditText).selectionEnd
        previousText = (fragment.binding?.etOtp as EditText).text.toString()
    }

    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        fragment.syncHintTextSize()
        selectionEnd = (fragment.binding?.etOtp as EditText).selectionEnd
        previousText = (fragment.binding?.etOtp as EditText).text.toString()
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Keeps a space after the fifth digit and moves the cursor by the change in length
        if (sequence != null && sequence.length >= 6) {
            if (sequence[5] != ' ') {
                val cur = (fragment.binding?.etOtp as EditText).text.toString().replace(" ", "")
                fragment.binding?.etOtp?.setText("${cur.substring(0, 5)} ${cur.substring(5)}")
            }
            // For example, with previous text 12345 67 and the cursor at 8, typing 8 gives length
            // 9, so newPos is 9 - 8 + 8 = 9.
            val newPos: Int = when {
                previousText.length < (fragment.binding?.etOtp as EditText).text.toString().length ->
                    ((fragment.binding?.etOtp as EditText).text.toString().length - previousText.length) + selectionEnd
                else -> selectionEnd - (previousText.length - (fragment.binding?.etOtp as EditText).text.toString().length)
            }
            (fragment.binding?.etOtp as EditText).setSelection(newPos)
        }

        (fragment.binding?.etOtp as EditText).post { fragment.syncHintTextSize() }
    }

    override fun afterTextChanged(editable: Editable?) {
        val cleaned = editable?.toString()?.replace(" ", "") ?: ""
        if (InputValidator.isValidMobile(cleaned)) {
            fragment.animateLabelUp(fragment.binding?.tvError)
            fragment.viewModel?.checkUserExists(cleaned)?.observe(fragment.viewLifecycleOwner, UserExistsObserver(fragment))
        } else {
            // The error appears only once the submit button is enabled or ten or more digits are
            // entered, and then the first field is marked invalid.
            if (fragment.binding?.ctaLayout?.textView?.isEnabled == true || cleaned.length >= 10) {
                fragment.binding?.tvError?.text = fragment.getString(R.string.invalid_mobile_error)
                fragment.animateLabelDown(fragment.binding?.tvError)
                fragment.firstFieldValid = false
                fragment.updateSubmitButton()
            }
        }
        // Under ten digits the label is animated up again, after any error shown above.
        if (cleaned.length < 10) {
            fragment.animateLabelUp(fragment.binding?.tvError)
        }
    }
}
