/*
 * Packs one of five deferred actions into a single Runnable. Each constructor records a tag in
 * kind and stores the two objects that action needs in first and second. run switches on the tag,
 * casts the objects back and performs the action. Tag 0 starts an endlessly repeating overlay
 * animation on a LauncherFragment. Tags 1 to 4 pass the stored pair to a static helper on the
 * first object's class. The casts in run depend on the constructors having stored matching types,
 * so kind, first and second must only be set together.
 */
package app.listeners

import android.animation.ValueAnimator
import android.view.animation.AccelerateInterpolator
import com.zalnonia.jioembibe.onboarding.view.fragments.LauncherFragment
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.perf.session.gauges.CpuGaugeCollector
import com.google.firebase.perf.util.Timer
import kotlin.jvm.internal.Ref

class CallbackRunnable : Runnable {
    /**
     * Chooses the branch in run: 0 to 3 each have a branch, and any other value, including the 4
     * set by the CpuGaugeCollector constructor, falls to else.
     */
    val kind: Int
    /**
     * Held as Any? so one field can serve every constructor, which makes run responsible for
     * casting back to the right type.
     */
    val first: Any?
    val second: Any?

    constructor(
        launcherFragment: LauncherFragment,
        reduceTemp: Ref.BooleanRef?
    ) {
        kind = 0
        first = launcherFragment
        second = reduceTemp
    }

    constructor(
        dispatcher: AudioRendererEventListener.EventDispatcher,
        decoderCounters: DecoderCounters?
    ) {
        kind = 1
        first = dispatcher
        second = decoderCounters
    }

    constructor(
        dispatcher: VideoRendererEventListener.EventDispatcher,
        format: Format?
    ) {
        kind = 2
        first = dispatcher
        second = format
    }

    constructor(
        crashlyticsCore: CrashlyticsCore,
        throwable: Throwable?
    ) {
        kind = 3
        first = crashlyticsCore
        second = throwable
    }

    constructor(
        collector: CpuGaugeCollector,
        timer: Timer?
    ) {
        kind = 4
        first = collector
        second = timer
    }

    /**
     * Each branch returns right after its single action, so only one action runs per call.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val launcherFragment =
                    first as LauncherFragment
                // Non-null cast, so a null BooleanRef passed to the first constructor throws here
                // when the runnable runs, not at construction.
                val bool =
                    second as Ref.BooleanRef
                // A fresh IntRef holds 0, so the animator is built from the single value 0;
                // height, vHeight (starting at 0.5) and bool are handed by reference to
                // LauncherBounceAnimator, which can read and change them on every frame.
                val height = Ref.IntRef()
                val vHeight = Ref.DoubleRef()
                vHeight.element = 0.5
                // Stored on the fragment so the fragment keeps a handle to this animator; the
                // reads after it go through the nullable property, hence the safe calls.
                launcherFragment.overlayAnimator =
                    ValueAnimator.ofInt(height.element)
                val animator: ValueAnimator? =
                    launcherFragment.overlayAnimator
                if (animator != null) {
                    animator.setInterpolator(AccelerateInterpolator())
                }
                launcherFragment.overlayAnimator?.addUpdateListener(
                    LauncherBounceAnimator(
                        height,
                        launcherFragment,
                        vHeight,
                        bool
                    )
                )
                launcherFragment.overlayAnimator?.setDuration(5000)
                // -1 is ValueAnimator.INFINITE, so the 5000 ms cycle keeps repeating until
                // something cancels overlayAnimator.
                launcherFragment.overlayAnimator?.setRepeatCount(-1)
                launcherFragment.overlayAnimator?.start()
                return
            }
            1 -> {
                AudioRendererEventListener.EventDispatcher.e(
                    first as AudioRendererEventListener.EventDispatcher?,
                    second as DecoderCounters?
                )
                return
            }
            2 -> {
                VideoRendererEventListener.EventDispatcher.a(
                    first as VideoRendererEventListener.EventDispatcher?,
                    second as Format?
                )
                return
            }
            3 -> {
                CrashlyticsCore.c(first as CrashlyticsCore?, second as Throwable?)
                return
            }
            else -> {
                CpuGaugeCollector.collectCpuMetric(first as CpuGaugeCollector?, second as Timer?)
                return
            }
        }
    }
}
