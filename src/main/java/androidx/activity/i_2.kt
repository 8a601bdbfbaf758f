/*
 * Runs one deferred action picked by a kind tag that the constructor sets from the target's type,
 * in the same way as d_2 but with its own numbering. run() casts target back to the type that
 * matches its tag. Kind 4 builds a d_2 as the end action of its animation, which is how the
 * two-step pulse on MainFragment is chained across the two classes.
 */
package androidx.activity

import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import home.card.ContentViewHolder
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.FntIntentListFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment
import com.zalnonia.jioembibe.videoplayer.view.ExoplayerFragMobile
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.firebase.perf.transport.TransportManager
import app.timeline.viewholder.TimelineItemHolder

/**
 * Runnable that performs one of several deferred actions on its target, chosen by [kind].
 */
class i_2 : Runnable {
    /**
     * Tags 0 to 10 are used, each by one constructor. run() handles 0 to 9 explicitly, and kind 10
     * falls into the else branch.
     */
    public final val kind: Int
    public final val target: Any?

    public constructor(target: ComponentActivity.f_2) {
        this.kind = 0
        this.target = target
    }

    public constructor(target: MainFragment) {
        this.kind = 4
        this.target = target
    }

    public constructor(target: Toolbar) {
        this.kind = 1
        this.target = target
    }

    public constructor(target: TimelineItemHolder) {
        this.kind = 7
        this.target = target
    }

    public constructor(target: AndroidComposeViewAccessibilityDelegateCompat) {
        this.kind = 2
        this.target = target
    }

    public constructor(target: ContentViewHolder) {
        this.kind = 3
        this.target = target
    }

    public constructor(target: FntIntentListFragment) {
        this.kind = 5
        this.target = target
    }

    public constructor(target: ExoplayerFragMobile) {
        this.kind = 8
        this.target = target
    }

    public constructor(target: WorkInitializer) {
        this.kind = 9
        this.target = target
    }

    public constructor(target: TransportManager) {
        this.kind = 10
        this.target = target
    }

    public constructor(target: OtpFragment) {
        this.kind = 6
        this.target = target
    }

    public open override fun run() {
        when (kind) {
            0 -> {
                val holder = target as ComponentActivity.f_2
                // The holder's field is run at most once through this path: it is cleared after
                // running. If run() throws, the field is not cleared, and a later call runs it
                // again.
                val runnable = holder.b
                if (runnable != null) {
                    // Run the pending runnable once
                    runnable.run()
                    holder.b = null
                }
                return
            }

            1 -> {
                (target as Toolbar).invalidateMenu()
                return
            }

            2 -> {
                AndroidComposeViewAccessibilityDelegateCompat.s(target as AndroidComposeViewAccessibilityDelegateCompat)
                return
            }

            3 -> {
                val holder = target as ContentViewHolder
                // 0 is View.VISIBLE.
                holder.binding.revealView.setVisibility(0)
                return
            }

            4 -> {
                val fragment = target as MainFragment
                val pulseView = fragment.binding?.pulseView
                if (pulseView != null) {
                    // Enlarge the view, then shrink it back
                    pulseView.animate().scaleX(1.3f).scaleY(1.3f).setDuration(300L).withEndAction(d_2(fragment))
                }
                return
            }

            5 -> {
                val fragment = target as FntIntentListFragment
                val container: ViewGroup? = fragment.binding?.container
                if (container != null) {
                    // Each view is null-checked on its own, so the container can be re-enabled
                    // even when the image view is missing. 8 is View.GONE.
                    container.setEnabled(true)
                }
                val imageView: ImageView? = fragment.binding?.imageView
                if (imageView != null) {
                    imageView.setVisibility(8)
                }
                return
            }

            6 -> {
                val fragment = target as OtpFragment
                fragment.verifyOtp()
                return
            }

            7 -> {
                val holder = target as TimelineItemHolder
                holder.binding.actionView.setEnabled(true)
                return
            }

            8 -> {
                val fragment = target as ExoplayerFragMobile
                val currentPosition = fragment.lastSavedTime
                val duration = fragment.durationMillis
                val videoUrl: String? = fragment.videoUrl
                // Nothing is tracked without a URL.
                if (videoUrl != null) {
                    var bitrate: Int? = null
                    var codecs: String? = null
                    // The player is read through a reference that may be empty. When the
                    // reference, the player or its video format is missing, bitrate is sent as 0
                    // and codecs as null.
                    if (fragment.playerReference?.get()?.videoFormat != null) {
                        bitrate = fragment.playerReference?.get()?.videoFormat?.bitrate
                    } else {
                        bitrate = 0
                    }
                    if (fragment.playerReference?.get()?.videoFormat != null) {
                        codecs = fragment.playerReference?.get()?.videoFormat?.codecs
                    }
                    SegmentUtils.trackEventVideoLoadingEnd(duration, "NO", bitrate, codecs, videoUrl)
                }
                return
            }

            9 -> {
                WorkInitializer.b(target as WorkInitializer)
                return
            }

            else -> {
                // Reached only by kind 10, the TransportManager constructor.
                TransportManager.initializeTransport(target as TransportManager)
                return
            }
        }
    }
}
