package app.achieve.ui

import android.view.View
import android.widget.TextView
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.onboarding.view.fragments.SignupFragment
import kotlin.jvm.internal.Ref

/**
 * When focus leaves the sign-up's name field after the user touched it, a filled name is tracked;
 * the touch flag is reset, so nothing more is tracked until the field is touched again.
 */
class FieldFocusListener(
    private val isTouched: Ref.BooleanRef,
    private val fragment: SignupFragment
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (!hasFocus && isTouched.element) {
            if ((v as? TextView)?.text?.isNotEmpty() == true) {
                SignSignUpSegmentUtils.trackSignUpMobileInputName()
            }
            isTouched.element = false
        }
    }
}
