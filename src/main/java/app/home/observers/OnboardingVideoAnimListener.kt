/*
 * Drives the onboarding animation on the fragment. On start it sets isAnimating, restarts
 * AudioService, fades in fadeView, hides avatarAdapter and schedules two delayed view changes. On
 * end it stops the service, shows avatarAdapter again and hides lottieView. Cancelling only clears
 * isAnimating, so the audio service and view states are left as they are.
 */
package app.home.observers

import android.animation.Animator
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import com.zalnonia.jioembibe.mobile.home.AudioService
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.*

class OnboardingVideoAnimListener(private val fragment: MainFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        fragment.requireActivity().stopService(Intent(fragment.requireActivity(), AudioService::class.java))
        fragment.binding?.avatarAdapter?.visibility = View.VISIBLE
        fragment.binding?.lottieView?.visibility = View.INVISIBLE
        fragment.isAnimating = false
    }

    override fun onAnimationCancel(animation: Animator) {
        fragment.isAnimating = false
    }

    override fun onAnimationStart(animation: Animator) {
        fragment.isAnimating = true

        // checks if the app is already playing the audio, stops the service
        val manager = fragment.requireActivity().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // If AudioService appears among the running services it is stopped once before the
        // startService call below; a null list counts as empty.
        for (service in manager.getRunningServices(Int.MAX_VALUE) ?: listOf()) {
            if (AudioService::class.java.name == service?.service?.className) {
                fragment.requireActivity().stopService(Intent(fragment.requireActivity(), AudioService::class.java))
                break
            }
        }

        // starts playing audio
        fragment.requireActivity().startService(Intent(fragment.requireActivity(), AudioService::class.java))

        fragment.binding?.fadeView?.animate()
            ?.setDuration(200)
            ?.alpha(1f)

        fragment.binding?.avatarAdapter?.visibility = View.INVISIBLE

        // Hides the speakable text
        Handler().postDelayed({
            // Runs 2500 ms (9000 - 6500) after the animation starts, on the looper of the thread
            // that created the Handler.
            fragment.binding?.speekableView?.visibility = View.INVISIBLE
        }, 9000 - 6500)

        // Shows the final animation
        Handler().postDelayed({
            // Runs 4000 ms (10500 - 6500) after start, 1500 ms after the previous callback.
            fragment.binding?.speekableView?.visibility = View.INVISIBLE
            fragment.binding?.avatarAdapter?.visibility = View.VISIBLE
        }, 10500 - 6500)

    }
}
