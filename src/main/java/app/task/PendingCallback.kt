/*
 * Bundles one typed pair into a Runnable the same way PendingAction does. The constructors set
 * kind 0 to 5, and run casts the fields back and dispatches on kind. Kinds 2 to 5 are handed to
 * static helpers on the listed classes, with the pair passed as is.
 */
package app.task

import android.graphics.SurfaceTexture
import android.util.Log
import androidx.fragment.app.strictmode.Violation
import com.zalnonia.jioembibe.learn.view.LearnFragment
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber

class PendingCallback private constructor(val kind: Int, val first: Any, val second: Any) : Runnable {
    constructor(m: String, v: Violation) : this(0, m, v)
    constructor(f: LearnFragment, s: List<*>) : this(1, f, s)
    constructor(f: SphericalGLSurfaceView, s: SurfaceTexture) : this(2, f, s)
    constructor(f: Supplier<*>, s: Runnable) : this(3, f, s)
    /**
     * The arguments are stored swapped: the String goes into first and the CrashlyticsCore into
     * second, which is how kind 4 in run reads them back.
     */
    constructor(s: CrashlyticsCore, f: String) : this(4, f, s)
    constructor(f: RolloutsStateSubscriber, s: RolloutsState) : this(5, f, s)

    override fun run() {
        when (kind) {
            // The violation is logged with the name and then rethrown, so run ends with an
            // exception that reaches whatever executes this Runnable.
            0 -> { val m = first as String; val v = second as Violation; Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $m", v); throw v }
            // These are the same steps as kind 2 of PendingAction: save first, then publish.
            1 -> { val f = first as LearnFragment; val s = second as List<*>; f.saveSectionsToDb(s); f.publishSections(s) }
            2 -> SphericalGLSurfaceView.b(first as SphericalGLSurfaceView, second as SurfaceTexture)
            3 -> Callables.b(first as Supplier<*>, second as Runnable)
            4 -> CrashlyticsCore.h(second as CrashlyticsCore, first as String)
            else -> RolloutsStateSubscriptionsHandler.publishRolloutsState(first as RolloutsStateSubscriber, second as RolloutsState)
        }
    }
}
