package clicks

import android.view.View
import com.zalnonia.jioembibe.test.view.activity.OtherImpInstructionFragment

/**
 * The declaration of a test's instructions (its text and its tick box): each click turns the
 * agreement over, and the screen shows the tick and reports it.
 */
class StatusIconClickListener(private val fragment: OtherImpInstructionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.isAgreed = !fragment.isAgreed
        fragment.onAgreementChanged()
    }
}
