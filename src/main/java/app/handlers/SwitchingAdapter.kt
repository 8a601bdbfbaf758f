/*
 * Adapts one of several receivers to a curve function, a tab title strategy, a seek timestamp
 * converter, a requirements listener or a task continuation. Constructors record kind, and each
 * method casts delegate to the type it needs. Only then() branches on kind, choosing among three
 * receivers that all implement the same continuation.
 */
package app.handlers

import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.view.RevisionListFragment
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.scheduler.RequirementsWatcher
import com.google.android.exoplayer2.util.FlacStreamMetadata
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch

// kind tells which of the constructors wrapped the delegate.
class SwitchingAdapter private constructor(@JvmField val kind: Int, @JvmField val delegate: Any) :
        DoubleMapping,
        TabLayoutMediator.TabConfigurationStrategy,
        BinarySearchSeeker.SeekTimestampConverter,
        RequirementsWatcher.Listener,
        Continuation<Any?, Any?> {
    constructor(receiver: CurveParams) : this(0, receiver)

    constructor(receiver: RevisionListFragment) : this(1, receiver)

    constructor(receiver: FlacStreamMetadata) : this(2, receiver)

    constructor(receiver: DownloadManager) : this(3, receiver)

    constructor(receiver: CountDownLatch) : this(4, receiver)

    constructor(receiver: Callable<*>) : this(5, receiver)

    constructor(receiver: FirebaseRemoteConfig) : this(6, receiver)

    /**
     * Evaluate the [CurveParams] at input value [v] and return the result.
     *
     * @param v Used to define which segment of the [CurveParams] to evaluate.
     */

    override fun evaluate(v: Double) =
            (delegate as CurveParams).run {
                // Same shape as the plain two-segment curve, but each branch adds its own offset.
                // E.g. threshold 0.5, scale 2, offset 0, exponent 2, powerOffset 0.1: v = 1 gives
                // 4.1. With v = 0.2, slope 3 and linearOffset 0.05, it gives 0.65.
                if (v >= threshold) Math.pow(scale * v + offset, exponent) + powerOffset else slope * v + linearOffset
            }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Only the first two tab positions get titles from the fragment's string resources; any
        // other position gets an empty title.
        tab.text = when (position) {
            0 -> {
                (delegate as RevisionListFragment).getString(R.string.question_revise)
            }
            1 -> {
                (delegate as RevisionListFragment).getString(R.string.topic_revise)
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Requirement changes are passed on with the watcher and its state mask unchanged.
     */
    override fun onRequirementsStateChanged(requirementsWatcher: RequirementsWatcher, stateMask: Int) =
            DownloadManager.a(delegate as DownloadManager, requirementsWatcher, stateMask)

    /**
     * The time in microseconds is converted to a FLAC sample number, which the seeker then uses as
     * its search target.
     */
    override fun timeUsToTargetTime(timeUs: Long) = (delegate as FlacStreamMetadata).getSampleNumber(timeUs)

    override fun then(task: Task<Any?>) =
            when (kind) {
                // Kind 4 pairs with the CountDownLatch constructor and kind 5 with the Callable
                // one. Every other kind is treated as FirebaseRemoteConfig, so then() must not be
                // called on adapters built for curves, fragments, FLAC metadata or downloads.
                4 -> Utils.a(delegate as CountDownLatch, task)
                5 -> CrashlyticsWorker.b(delegate as Callable<*>, task)
                else -> FirebaseRemoteConfig.activationResult(delegate as FirebaseRemoteConfig, task)
            }
}
