/*
 * Wraps single deferred actions as Runnable objects, so each one can be posted or run later with
 * its arguments captured when it is built. Every variant keeps its target and arguments in private
 * fields. In run, each makes one call on that target: starting a view slide, applying a coupon,
 * forwarding a renderer event, setting crash report keys or taking one CPU reading. The variants
 * share no state, and the only order needed is construction before run.
 */
package app.listeners

import android.view.Surface
import android.view.View
import android.view.ViewPropertyAnimator
import app.api.model2.CouponItem
import com.zalnonia.monetisation.ui.coupon.ApplyCouponFragment
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.util.Timer

sealed interface DispatchRunnable : Runnable {
    /**
     * Slides the animated view to 400 pixels left of startX over one second, or to 600 when startX
     * is null; for a startX of 250 the target translationX is -150.
     */
    class Type1(private val animationLayout: ViewPropertyAnimator, private val startX: Float?) :
        DispatchRunnable {
        override fun run() {
            // apply returns the non-null startX, so the fallback after the elvis runs only when
            // startX is null.
            startX?.apply {

                animationLayout.translationX(startX.minus(400f))
                    .setDuration(1000)
            } ?: animationLayout.translationX(1000f.minus(400f))
                .setDuration(1000)
        }
    }

    class Type2(
        private val fragment: ApplyCouponFragment,
        private val couponItem: CouponItem
    ) : DispatchRunnable {
        override fun run() {
            fragment.apply {
                binding?.spinLayout?.visibility = View.GONE
                applyCoupon(couponItem, false, null)
            }
        }
    }


    class Type4(
        private val dispatcher: AudioRendererEventListener.EventDispatcher,
        private val decoderCounters: DecoderCounters
    ) : DispatchRunnable {
        override fun run() {
            dispatcher.enabled(decoderCounters)
        }
    }

    class Type5(
        private val dispatcher: VideoRendererEventListener.EventDispatcher,
        private val surface: Surface
    ) : DispatchRunnable {
        override fun run() {
            dispatcher.renderedFirstFrame(surface)
        }
    }

    class Type6(private val crashlyticsCore: CrashlyticsCore, private val attributes: MutableMap<String, String>) : DispatchRunnable {
        override fun run() {
            crashlyticsCore.setCustomKeys(attributes)
        }

    }

    class Type7(private val cpuGaugeCollector: CpuGaugeCollector, private val immediateClockReading: Timer) : DispatchRunnable {
        override fun run() {
            CpuGaugeCollector.collectCpuMetricOnce(cpuGaugeCollector, immediateClockReading)
        }

    }
}
