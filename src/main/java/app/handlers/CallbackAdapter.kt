/*
 * Wraps one receiver object so it can be handed to APIs expecting a navigation listener, a
 * critical section, a deferred-component handler, a task continuation or a new-token listener.
 * Each constructor stores its receiver in target. Each interface method casts target back to the
 * type it needs, then forwards to a static helper or works on the receiver's fields. A method only
 * works on an adapter built with the matching constructor; any other fails its cast with
 * ClassCastException.
 */
package app.handlers

import android.view.MenuItem
import androidx.compose.ui.graphics.colorspace.Rgb
import app.achieve.ui.GuidedTourFragment
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.Callable

class CallbackAdapter private constructor(@JvmField val target: Any) :
        DoubleMapping,
        NavigationBarView.OnItemSelectedListener,
        SynchronizationGuard.CriticalSection<Any?>,
        Deferred.DeferredHandler<CrashlyticsNativeComponent>,
        Continuation<Any?, Any?>,
        FirebaseInstanceIdInternal.NewTokenListener {
    constructor(receiver: GuidedTourFragment) : this(receiver as Any)

    constructor(receiver: Rgb) : this(receiver as Any)

    constructor(receiver: Uploader) : this(receiver as Any)

    constructor(receiver: CrashlyticsNativeComponentDeferredProxy) : this(receiver as Any)

    constructor(receiver: FirebaseMessaging) : this(receiver as Any)

    constructor(receiver: Callable<*>) : this(receiver as Any)

    /**
     * Maps [v] through the [Rgb]'s function `k` and clamps the result
     * between its `e` and `f` bounds.
     *
     * @see [DoubleMapping.evaluate]
     */
    override fun evaluate(v: Double) = (target as Rgb).run { k.evaluate(v).coerceIn(e, f) }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        return (target as GuidedTourFragment).run {
            // A selection that arrives while transitioning is set is consumed: the flag is cleared
            // and true is returned. Later selections return false until the flag is set again, and
            // false tells the navigation bar not to show the item as selected.
            if (transitioning) {
                transitioning = false
                return@run true
            }
            return@run false
        }
    }

    /**
     * Needs the Uploader constructor; the result of the critical section is whatever the forwarded
     * call returns.
     */
    override fun execute() = Uploader.i(target as Uploader)

    override fun handle(provider: Provider<CrashlyticsNativeComponent>) =
            CrashlyticsNativeComponentDeferredProxy.a(
                    target as CrashlyticsNativeComponentDeferredProxy,
                    provider
            )

    /**
     * The new token is passed unchanged, together with the FirebaseMessaging receiver.
     */
    override fun onNewToken(p0: String) =
            FirebaseMessaging.a(target as FirebaseMessaging, p0)

    /**
     * Needs the Callable constructor; the finished task is handed on, and its return value becomes
     * this continuation's result.
     */
    override fun then(task: Task<Any?>) = CrashlyticsWorker.d(target as Callable<*>, task)
}
