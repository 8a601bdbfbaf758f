/*
 * Adapts one of several receivers to a curve function, a value consumer, a deferred analytics
 * handler or a task continuation. Each method casts delegate to the type it needs. kind records
 * which constructor ran and is read only by then(), so callers must invoke the method that matches
 * the wrapped receiver.
 */
package app.handlers

import callback.ValueConsumer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import kotlin.jvm.functions.Function1

class DelegatingHandler private constructor(@JvmField val kind: Int, @JvmField val delegate: Any) :
        DoubleMapping,
        ValueConsumer,
        Deferred.DeferredHandler<AnalyticsConnector>,
        Continuation<Any?, Any?> {
    constructor(receiver: CurveParams) : this(0, receiver)

    constructor(receiver: Runnable) : this(5, receiver)

    constructor(receiver: Function1<*, *>) : this(2, receiver)

    constructor(receiver: AnalyticsDeferredProxy) : this(3, receiver)

    constructor(receiver: SessionReportingCoordinator) : this(4, receiver)

    /**
     * Evaluates the [CurveParams] and returns the result.
     *
     * @see [DoubleMapping.evaluate]
     */
    override fun evaluate(v: Double) = (delegate as CurveParams).run {
        when {
            // At or above threshold, the input is scaled, shifted and raised to exponent; below
            // it, the result is a line through zero. E.g. scale 1, offset 0, exponent 2, threshold
            // 0.5: v = 0.6 gives 0.36, while v = 0.2 with slope 3 gives 0.6.
            v >= (threshold) -> Math.pow(scale * v + offset, exponent)
            else -> slope * v
        }
    }

    override fun accept(p0: Any?) {
        (delegate as Function1<Any?, *>).invoke(p0)
    }

    override fun handle(provider: Provider<AnalyticsConnector>) {
        AnalyticsDeferredProxy.a(delegate as AnalyticsDeferredProxy, provider)
    }

    override fun then(task: Task<Any?>) =
            when (kind) {
                // Kind 4 comes only from the SessionReportingCoordinator constructor; every other
                // kind takes the Runnable branch.
                4 -> SessionReportingCoordinator.a(delegate as SessionReportingCoordinator, task)
                else -> CrashlyticsWorker.a(delegate as Runnable, task)
            }
}
