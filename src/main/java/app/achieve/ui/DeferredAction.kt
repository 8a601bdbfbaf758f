/*
 * Packs one of six jobs into a single Runnable. Each constructor sets method to its own number
 * from 0 to 5 and stores its three arguments, in order, in first, second and third. run casts
 * those fields back to the types that constructor took and does the job. The casts line up only
 * because each method value is set by exactly one constructor.
 */
package app.achieve.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.TraceMetric
import retrofit2.`f_2$b_2$a`
import retrofit2.Callback
import otp.OtpEndAction

/**
 * Runnable holding several small deferred actions; [method] picks the one that runs.
 */
class DeferredAction : Runnable {
    /**
     * Fixed per constructor. run handles 0 to 4 in their own branches and sends every other value,
     * which is 5 here, to the callback-failure branch.
     */
    private val method: Int
    private val first: Any?
    private val second: Any?
    private val third: Any?

    override fun run() {
        when (method) {
            0 -> {
                // Job 0 sets the text, then animates the view to full opacity and zero horizontal
                // offset over 800 ms. The animator is cast without a null check, so this job needs
                // a non-null animation.
                val view = first as TextView?
                val text = second as String?
                val animator = third as ViewPropertyAnimator
                view?.text = text
                animator.alpha(1.0f).translationX(0.0f).setDuration(800L)
            }

            1 -> {
                // Job 1 lowers the fragment's fading image alpha by 1 over 1500 ms with
                // accelerating speed and runs OtpEndAction with args when that fade ends. It then
                // fades the passed image out over 100 ms.
                val fragment = first as OtpFragment
                val image = second as ImageView?
                val args = third as Bundle?
                fragment.binding?.fadingImage?.animate()?.let { animator ->
                    animator.alphaBy(-1.0f).setDuration(1500L).setInterpolator(AccelerateInterpolator())
                    animator.withEndAction(OtpEndAction(args, fragment))
                    // The two images become visible only when the fading image's animator exists,
                    // because these lines sit inside the let.
                    fragment.binding?.shownImage?.visibility = View.VISIBLE
                    fragment.binding?.secondShownImage?.visibility = View.VISIBLE
                }
                image?.animate()?.alphaBy(-1.0f)?.setDuration(100L)
            }

            // Jobs 2 to 4 pass their three stored values, in order, to a static call on the
            // receiver's class.
            2 -> MediaSourceEventListener.EventDispatcher.f(
                first as MediaSourceEventListener.EventDispatcher?,
                second as MediaSourceEventListener?, third as MediaSource.MediaPeriodId?
            )

            3 -> SessionManager.updatePerfSession(first as SessionManager?, second as Context?, third as PerfSession?)
            4 -> TransportManager.logTraceMetric(
                first as TransportManager?,
                second as TraceMetric?,
                third as ApplicationProcessState?
            )

            else -> {
                // The last job reports error to callback through onFailure, passing the receiver's
                // this$0 as the call.
                val call = first as `f_2$b_2$a`
                val callback = second as Callback
                val error = third as Throwable?
                callback.onFailure(call.`this$0`, error)
            }
        }
    }

    constructor(view: TextView?, text: String?, animation: ViewPropertyAnimator?) {
        method = 0
        first = view
        second = text
        third = animation
    }

    constructor(receiver: OtpFragment?, mascotImage: ImageView?, args: Bundle?) {
        method = 1
        first = receiver
        second = mascotImage
        third = args
    }

    constructor(
        receiver: MediaSourceEventListener.EventDispatcher?,
        eventListener: MediaSourceEventListener?,
        mediaPeriodId: MediaSource.MediaPeriodId?
    ) {
        method = 2
        first = receiver
        second = eventListener
        third = mediaPeriodId
    }

    constructor(receiver: SessionManager?, context: Context?, firebasePerfSession: PerfSession?) {
        method = 3
        first = receiver
        second = context
        third = firebasePerfSession
    }

    constructor(receiver: TransportManager?, traceMetric: TraceMetric?, clientApp: ApplicationProcessState?) {
        method = 4
        first = receiver
        second = traceMetric
        third = clientApp
    }

    constructor(receiver: `f_2$b_2$a`?, callback: Callback?, error: Throwable?) {
        method = 5
        first = receiver
        second = callback
        third = error
    }
}
