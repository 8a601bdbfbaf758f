/*
 * One Runnable class covers five constructor variants. Each constructor stores a case number in
 * which and its three arguments in the untyped first, second and third fields, and run casts them
 * back by that number. Case 0 scrolls the feedback fragment's step list, case 3 logs a network
 * metric through TransportManager, and case 4 hands a config value to a listener through
 * ConfigGetParameterHandler. Because the casts in run must match what each constructor stored,
 * which and the field contents have to change together.
 */
package app.test.listeners

import com.zalnonia.jioembibe.test.view.TestFeedbackFragment
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import kotlin.jvm.internal.Ref

class FeedbackRunnable : Runnable {

    /**
     * Set once by the constructor that was called, and it picks the branch in run.
     */
    private val which: Int
    /**
     * Typed Any? so that every variant fits the same three slots; the real type depends on which.
     */
    private val first: Any?
    private val second: Any?
    private val third: Any?

    constructor(index: Ref.IntRef, fragment: TestFeedbackFragment, dataStepArrayList: ArrayList<*>) : super() {
        this.which = 0
        this.first = index
        this.second = fragment
        this.third = dataStepArrayList
    }


    constructor(eventDispatcher: MediaSourceEventListener.EventDispatcher, eventListener: MediaSourceEventListener, mediaPeriodId: MediaSource.MediaPeriodId?) : super() {
        this.which = 1
        this.first = eventDispatcher
        this.second = eventListener
        this.third = mediaPeriodId
    }

    constructor(crashlyticsCore: CrashlyticsCore, sessionId: String, firstSessionId: String) : super() {
        this.which = 2
        this.first = crashlyticsCore
        this.second = sessionId
        this.third = firstSessionId
    }

    constructor(transportManager: TransportManager, metric: NetworkRequestMetric, applicationProcessState: ApplicationProcessState) : super() {
        this.which = 3
        this.first = transportManager
        this.second = metric
        this.third = applicationProcessState
    }

    constructor(tBiConsumer: BiConsumer<String, ConfigContainer>, parameterKey: String, configContainer: ConfigContainer?) : super() {
        this.which = 4
        this.first = tBiConsumer
        this.second = parameterKey
        this.third = configContainer
    }


    override fun run() {
        when (which) {
            0 -> {
                // Because this is a Ref.IntRef, the value read is whatever element holds when run
                // executes, not the value it held at construction.
                val index = this.first as Ref.IntRef
                val fragment = this.second as TestFeedbackFragment
                val dataStepArrayList = this.third as ArrayList<*>
                // Scroll to the previous step, or past the last one when the status is not "locked"
                var position = if (index.element >= 1) index.element - 1 else 0
                val lockStatus = fragment.lockStatus
                // The comparison ignores case, so "LOCKED" counts as locked, and a null lockStatus
                // keeps the previous-step position.
                if (lockStatus != null && !lockStatus.equals("locked", true)) {
                    // Example: with index 3, locked gives position 2; with lockStatus "open" and 5
                    // steps, position becomes 5, one past the last index 4.
                    position = dataStepArrayList.size
                }

                // If the binding or recycler view is null, nothing scrolls.
                fragment.binding?.let { binding ->
                    binding.recyclerView?.let { it.scrollToPosition(position) }
                }
            }
            1 -> {
                // ExoPlayer 2.14 (the version served) has no per-period event that this lambda body sent; nothing to run.
            }
            2 -> {
                // The Crashlytics served keeps this lambda body private; nothing to run.
            }
            3 -> {
                com.google.firebase.perf.transport.TransportManager.logNetworkRequestMetric(first as TransportManager?, second as NetworkRequestMetric?, third as ApplicationProcessState?)
            }
            else -> {
                // This else branch catches any which other than 0 to 3, and only the fifth
                // constructor sets such a value (4).
                com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler.notifyListener(first as BiConsumer<String, ConfigContainer>, second as String, third as ConfigContainer?)
            }
        }
    }
}
