/*
 * Packs a typed pair into one Runnable. Each public constructor fixes kind, and run casts first
 * and second back to the types that constructor took. Because the primary constructor is private,
 * kind is only ever 0 to 3, and the else branch covers kind 3.
 */
package app.task

import android.view.View
import androidx.fragment.app.strictmode.FragmentStrictMode
import com.zalnonia.jioembibe.learn.view.LearnFragment
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import imageloader.CompletionCallback

// Runs one of several deferred actions, selected by kind.
class PendingAction private constructor(val kind: Int, val first: Any, val second: Any) : Runnable {
    constructor(f: LearnFragment, s: List<*>) : this(2, f, s)
    constructor(f: ImageDownload, s: TaskCompletionSource<*>) : this(3, f, s)
    constructor(f: FragmentStrictMode.Policy, s: androidx.fragment.app.strictmode.Violation) : this(0, f, s)
    constructor(f: SimpleDraweeView, s: CompletionCallback) : this(1, f, s)

    override fun run() {
        when (kind) {
            // This throws NullPointerException when the policy has no listener set.
            0 -> { val policy = first as FragmentStrictMode.Policy; val v = second as androidx.fragment.app.strictmode.Violation; policy.listener!!.onViolation(v) }
            // The view is hidden before the callback runs, so the callback sees it already gone.
            1 -> { val v = first as SimpleDraweeView; val cb = second as CompletionCallback; v.visibility = View.GONE; cb.onComplete() }
            // The list is saved to the database before the same list is published.
            2 -> { val f = first as LearnFragment; val s = second as List<*>; f.saveSectionsToDb(s); f.publishSections(s) }
            else -> ImageDownload.b(first as ImageDownload, second as TaskCompletionSource<*>)
        }
    }
}
