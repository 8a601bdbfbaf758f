/*
 * Wraps one receiver and exposes it through many callback interfaces: a curve inverse, content
 * insertion from an input method, a value consumer, a critical section, an event dispatch, an
 * analytics logger, continuations and a transformer. The constructor stores the receiver untyped.
 * Each method casts it to the one type that method needs, so an adapter is only usable through the
 * interface matching its constructor. commitContent does real work; most other methods forward
 * arguments to a static helper.
 */
package app.handlers

import android.content.ClipData
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputContentInfo
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.util.EventDispatcher
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import java.util.concurrent.Callable
import kotlin.jvm.functions.Function1
import content.ContentPayload
import content.ViewContent
import input.ContentCallback
import input.InputContentHolder
import callback.ValueConsumer

class MultiAdapter private constructor(@JvmField val delegate: Any) :
        DoubleMapping,
        ContentCallback,
        ValueConsumer,
        SynchronizationGuard.CriticalSection<Any?>,
        EventDispatcher.Event<Any?>,
        AnalyticsEventLogger,
        Continuation<Any?, Any?>,
        SuccessContinuation<Any?, Any?>,
        Transformer<Any?, Any?> {
    constructor(receiver: View) : this(receiver as Any)

    constructor(receiver: WorkInitializer) : this(receiver as Any)

    constructor(receiver: DefaultDrmSessionManager.MissingSchemeDataException) : this(receiver as Any)

    constructor(receiver: AnalyticsDeferredProxy) : this(receiver as Any)

    constructor(receiver: FirebaseRemoteConfig) : this(receiver as Any)

    constructor(receiver: EventGDTLogger) : this(receiver as Any)

    constructor(receiver: CurveParams) : this(receiver as Any)

    constructor(receiver: Callable<*>) : this(receiver as Any)

    constructor(receiver: Function1<*, *>) : this(receiver as Any)

    /**
     * Evaluates the [CurveParams] inverse function and returns the
     * result.
     *
     * @see [DoubleMapping.evaluate]
     */

    override fun evaluate(v: Double) = (delegate as CurveParams).run {
        when {
            // The split point threshold * slope is where the linear segment slope * x lands at x =
            // threshold. E.g. exponent 2, powerOffset 0, offset 0, scale 1: v = 0.25 gives
            // sqrt(0.25) = 0.5. Below the split, v = 0.1 with linearOffset 0 and slope 2 gives
            // 0.05.
            v >= (threshold * slope) -> (Math.pow(v - powerOffset, 1 / exponent) - offset) / scale
            else -> (v - linearOffset) / slope
        }
    }

    override fun commitContent(
            inputContentInfo: InputContentHolder,
            flags: Int,
            opts: Bundle?
    ): Boolean {
        val view = (delegate as View)
        // The SDK level decides both whether permission is requested and which payload builder is
        // used.
        val sdk = Build.VERSION.SDK_INT
        var bundle = opts
        // Flag bit 1: the IME asks that read permission on the content be granted first.
        if (sdk >= 25 && (flags and 1) != 0) {
            try {
                inputContentInfo.impl.requestPermission()
            } catch (e: Exception) {
                Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e
                )
                // When the permission request throws, nothing is inserted and the failure is
                // reported through the false return.
                return false
            }
            val info = inputContentInfo.impl.unwrap() as InputContentInfo
            // Copying into a new Bundle leaves the caller's opts untouched when the content info
            // is added; a null opts gets a fresh empty Bundle instead.
            bundle = if (bundle != null) Bundle(bundle) else Bundle()
            bundle.putParcelable(
                    "androidx.core.view.extra.INPUT_CONTENT_INFO",
                    info
            )
        }
        // The clip holds the content's description and a single item with its content URI.
        val clip = ClipData(
                inputContentInfo.impl.getDescription(),
                ClipData.Item(inputContentInfo.impl.contentUri())
        )
        // SDK 31 and above use the Api31Builder and older versions the compat builder; both
        // receive the same clip and the constant 2.
        val payload: ContentPayload.Builder =
                if (sdk >= 31) {
                    ContentPayload.Api31Builder(clip, 2)
                } else {
                    ContentPayload.CompatBuilder(clip, 2)
                }
        payload.setLinkUri(inputContentInfo.impl.linkUri())
        // bundle is still the original opts unless the permission branch replaced it with a copy
        // carrying the content info.
        payload.setExtras(bundle)
        // Returns true only when performReceiveContent gives back null.
        return ViewContent.performReceiveContent(view, payload.build()) == null
    }

    override fun accept(p0: Any?) {
        (delegate as Function1<Any?, *>).invoke(p0)
    }

    /**
     * The incoming value must be a SessionEvent, otherwise the cast throws.
     */
    override fun apply(p0: Any?) = EventGDTLogger.a(delegate as EventGDTLogger, p0 as SessionEvent)

    override fun execute() = WorkInitializer.a(delegate as WorkInitializer)

    override fun logEvent(p0: String, p1: Bundle?) = AnalyticsDeferredProxy.b(delegate as AnalyticsDeferredProxy, p0, p1)

    override fun sendTo(p0: Any?) = DefaultDrmSessionManager.b(delegate as DefaultDrmSessionManager.MissingSchemeDataException, p0 as DefaultDrmSessionEventListener)

    /**
     * p0 must be null or a Void, so this continuation fits a task whose success value is unused.
     */
    override fun then(p0: Any?) = FirebaseRemoteConfig.activateAfterFetch(delegate as FirebaseRemoteConfig, p0 as Void?)

    /**
     * Needs the Callable constructor; the task is forwarded along with it.
     */
    override fun then(task: Task<Any?>) = CrashlyticsWorker.g(delegate as Callable<*>, task)
}
