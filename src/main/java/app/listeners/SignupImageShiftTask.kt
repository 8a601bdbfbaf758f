/*
 * Computes target − y for ivBack, since both branches reduce to it (y 100, target 40 gives −60).
 * It stores the result in the shared offset and applies it instantly as translationY.
 */
package app.listeners

import com.zalnonia.jioembibe.onboarding.view.fragments.SignupFragment
import kotlin.jvm.internal.Ref

class SignupImageShiftTask(
    val signupFragment: SignupFragment,
    val offset: Ref.FloatRef,
    val target: Float,
) : Runnable {
    override fun run() {
        with(signupFragment) {
            val y = binding?.ivBack?.y as Float
            offset.element = if (target > y) target - y else -(y - target)

            binding?.ivBack?.animate()
                ?.translationY(offset.element)
                ?.setDuration(0L)
        }
    }
}
