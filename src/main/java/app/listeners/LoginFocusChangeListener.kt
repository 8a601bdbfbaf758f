/*
 * Reports whether the login field held an email or a mobile number when it loses focus. It reports
 * only after touched, a flag shared through the Ref, has been set.
 */
package app.listeners

import android.view.View
import android.widget.EditText
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment
import kotlin.jvm.internal.Ref
import validation.InputValidator

class LoginFocusChangeListener(val fragment: LoginFragment, val touched: Ref.BooleanRef) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val emailEdit = fragment.binding?.emailEdit as EditText
        // Spaces are stripped before validation, so "98765 43210" is checked as "9876543210".
        val rawText = emailEdit.text.toString().replace(" ", "")
        if (!hasFocus && touched.element) {
            // The two checks are independent. Text valid as both sends two events, and text valid
            // as neither sends none.
            if (InputValidator.isValidEmail(rawText)) {
                SignSignUpSegmentUtils.trackSignInMobileEmailMobile("Email", "SI_Mobile_Email_Input")
            }
            if (InputValidator.isValidMobile(rawText)) {
                SignSignUpSegmentUtils.trackSignInMobileEmailMobile("Mobile", "SI_Mobile_Email_Input")
            }
        }
    }
}
