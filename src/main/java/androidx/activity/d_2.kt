/*
 * Runs one deferred action, chosen when the object is built, by a single run() call. Each
 * constructor takes one target type and stores a matching kind tag. run() switches on that tag and
 * casts target back to the same type, so the cast cannot fail for an object made by these
 * constructors. Kind 4 is posted as an end action by i_2 kind 4: i_2 scales the pulse view up, and
 * this class scales it back down. Both fields are fixed at construction, so one instance repeats
 * the same action each time it runs.
 */
package androidx.activity

import android.app.Activity
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.b1_2
import androidx.appcompat.widget.c1_2
import androidx.compose.ui.platform.AndroidComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.NavController
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.mobile.achieve.view.SliderFragment
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.FntIntentListFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.LauncherFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.goals.FntSelectLanguageFragment
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.google.android.exoplayer2.source.ads.AdsLoader
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.perf.metrics.AppStartTrace
import com.yellowmessenger.ymchat.YellowBotWebviewFragment
import homework.holders.ListItemHolder
import listeners.SlideOutRunnable
import app.listeners.SlideUpRunnable
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import videoplayer.listeners.VideoPlayerFragment
import java.lang.ref.WeakReference

/**
 * Runnable that performs one of several deferred actions on its target, chosen by [kind].
 */
class d_2 : Runnable {
    /**
     * Set only by the constructors: 0 and 2 through 17 are used and 1 is not. run() needs it to
     * pick the branch and the cast, so a new constructor needs an unused value and a matching
     * branch.
     */
    public final val kind: Int
    /**
     * Held as a plain strong reference, so the activity, fragment or view stays reachable for as
     * long as this runnable is queued.
     */
    public final val target: Any?

    public constructor(target: AdsLoader) {
        this.kind = 12
        this.target = target
    }

    public constructor(target: ComponentActivity) {
        this.kind = 0
        this.target = target
    }

    public constructor(target: SliderFragment) {
        this.kind = 3
        this.target = target
    }

    public constructor(target: MainFragment) {
        this.kind = 4
        this.target = target
    }

    public constructor(target: FntIntentListFragment) {
        this.kind = 5
        this.target = target
    }

    public constructor(target: SsMediaSource) {
        this.kind = 13
        this.target = target
    }

    public constructor(target: FntSelectLanguageFragment) {
        this.kind = 8
        this.target = target
    }

    public constructor(target: TestActivity) {
        this.kind = 10
        this.target = target
    }

    public constructor(target: TextView) {
        this.kind = 6
        this.target = target
    }

    public constructor(target: AndroidComposeView) {
        this.kind = 2
        this.target = target
    }

    public constructor(target: VideoPlayerFragment) {
        this.kind = 11
        this.target = target
    }

    public constructor(target: ListItemHolder) {
        this.kind = 9
        this.target = target
    }

    public constructor(target: PlayerControlView) {
        this.kind = 14
        this.target = target
    }

    public constructor(target: LauncherFragment) {
        this.kind = 7
        this.target = target
    }

    public constructor(target: UserMetadata) {
        this.kind = 15
        this.target = target
    }

    public constructor(target: AppStartTrace) {
        this.kind = 16
        this.target = target
    }

    public constructor(target: YellowBotWebviewFragment) {
        this.kind = 17
        this.target = target
    }

    /**
     * Every branch returns right away. The else branch is reached only by kind 17, the one tag
     * from the constructors that has no explicit branch.
     */
    public open override fun run() {
        when (kind) {
            0 -> {
                (target as ComponentActivity).invalidateMenu()
                return
            }

            2 -> {
                val composeView = target as AndroidComposeView
                // The flag is cleared before the stored event is checked, so it stays false even
                // if the check below throws.
                composeView.y0_3 = false
                // The !! throws NullPointerException if no event is stored. The check then throws
                // IllegalStateException with its message unless the stored event is a hover exit.
                // Only after both pass is the event handed to S.
                val lastEvent: MotionEvent = composeView.s0!!
                check(lastEvent.actionMasked == MotionEvent.ACTION_HOVER_EXIT) { "The ACTION_HOVER_EXIT event was not cleared." }
                composeView.S(lastEvent)
                return
            }

            3 -> {
                val fragment = target as SliderFragment
                // When the binding, recycler or adapter is missing, the count defaults to 1 and
                // gives -2, so nothing scrolls. With 10 items it gives 7, and the list scrolls to
                // position 7.
                val itemCount = (fragment.binding?.recyclerView?.adapter?.itemCount ?: 1) - 3
                if (itemCount > 0) {
                    val recyclerView = fragment.binding?.recyclerView
                    if (recyclerView != null) {
                        // Scroll to the third item from the end
                        recyclerView.smoothScrollToPosition((recyclerView.adapter?.itemCount ?: 1) - 3)
                    }
                }
                return
            }

            4 -> {
                val fragment = target as MainFragment
                // This runs after i_2's 300 ms enlarge to 1.3 and settles the view at scale 1 over
                // 100 ms.
                val pulseView = fragment.binding?.pulseView
                if (pulseView != null) {
                    // Scale back to normal size after the pulse
                    pulseView.animate().scaleX(1f).scaleY(1f).setDuration(100L)
                }
                return
            }

            5 -> {
                val fragment = target as FntIntentListFragment
                // Every step is a safe call, so a missing binding or view skips this animation
                // without error. scaleXBy and scaleYBy add to the current scale, so a view at
                // scale 1 ends at scale 0.
                fragment.binding?.contentLayout?.dividerView?.animate()
                    ?.alpha(-1f)?.scaleXBy(-1f)?.scaleYBy(-1f)?.setDuration(1500L)

                val leftX: Float = fragment.binding?.contentLayout?.leftImage?.x ?: 0f
                // With no translation already applied, the image ends at x = 100 and y = 50. For
                // example, x = 300 gives translationX -200.
                val leftTranslationX = -(leftX - 100f)
                val leftY: Float = fragment.binding?.contentLayout?.leftImage?.y ?: 0f
                val leftTranslationY = -(leftY - 50f)
                val leftAnimator = fragment.binding?.contentLayout?.leftImage?.animate()
                if (leftAnimator != null) {
                    // The end action receives the same animator and the computed vertical
                    // translation.
                    leftAnimator.translationX(leftTranslationX).translationY(leftTranslationY).scaleXBy(0.3f).scaleYBy(0.1f)
                        .setDuration(2000L).withEndAction(SlideUpRunnable(leftAnimator, leftTranslationY))
                }

                val rightAnimator = fragment.binding?.contentLayout?.rightImage?.animate()
                if (rightAnimator != null) {
                    rightAnimator.translationX(-200f).translationY(-120f).scaleXBy(0.1f).scaleYBy(0.1f)
                        .setDuration(2000L).withEndAction(b1_2(rightAnimator))
                }

                // Distance from the top image to the right edge of the screen
                var widthOffset: Float? = null
                // If the fragment is detached, activity is null and widthOffset stays null, and
                // SlideOutRunnable receives null. For example, a screen 1080 pixels wide with topX
                // 200 gives 880.
                val activity: Activity? = fragment.activity
                if (activity != null) {
                    val displayMetrics = DisplayMetrics()
                    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
                    val topX: Float = fragment.binding?.contentLayout?.topImage?.x ?: 0f
                    widthOffset = displayMetrics.widthPixels - topX
                }

                val topY: Float = fragment.binding?.contentLayout?.topImage?.y ?: 0f
                // With no translation already applied, the top image ends at y = -50, which is
                // above its parent's top edge. For example, y = 150 gives translationY -200.
                val topTranslationY = -(topY + 50f)
                val topAnimator = fragment.binding?.contentLayout?.topImage?.animate()
                if (topAnimator != null) {
                    topAnimator.translationX(-250f).translationY(topTranslationY).scaleXBy(0.5f).scaleYBy(0.5f)
                        .setDuration(2000L).withEndAction(SlideOutRunnable(topAnimator, widthOffset))
                }
                return
            }

            6 -> {
                val textView = target as TextView
                textView.setAlpha(0f)
                return
            }

            7 -> {
                val fragment = target as LauncherFragment
                // The click is tracked before navigation, so it is recorded even when navigation
                // is skipped or throws.
                SignSignUpSegmentUtils.trackLoginButtonClick()
                try {
                    val navController: NavController = NavHostFragment.findNavController(fragment)
                    val currentDestination = navController.currentDestination
                    // Navigating only when the current destination defines this action stops a
                    // late or repeated run from throwing once the launcher is gone. animateOnStart
                    // is still set when navigation is skipped, and is left unset only if an
                    // exception is thrown.
                    if (currentDestination != null && currentDestination.getAction(R.id.action_launcher_to_login_fragment) != null) {
                        navController.navigate(R.id.action_launcher_to_login_fragment, null, null)
                    }
                    fragment.animateOnStart = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.d(e)
                }
                return
            }

            8 -> {
                val fragment = target as FntSelectLanguageFragment
                fragment.binding?.backButton?.animate()
                    ?.alpha(-1f)?.setDuration(300L)?.withEndAction(c1_2(fragment))
                return
            }

            9 -> {
                val holder = target as ListItemHolder
                // 0 is View.VISIBLE and 8 is View.GONE, so the active view replaces the inactive
                // one.
                holder.binding.activeView.setVisibility(0)
                holder.binding.inactiveView.setVisibility(8)
                // Drawable resource id
                holder.binding.activeView.setBackgroundResource(2131231577)
                return
            }

            10 -> {
                val activity = target as TestActivity
                val countDownTimer: CountDownTimer? = activity.countDownTimer
                // The timer is cancelled before progress observation starts, so it cannot fire
                // alongside it.
                if (countDownTimer != null) {
                    countDownTimer.cancel()
                }
                activity.observeProgress()
                return
            }

            11 -> {
                val fragment = target as VideoPlayerFragment
                // The container is null when the binding is null, and then nothing is hidden. 8 is
                // View.GONE.
                val container: ConstraintLayout? = WeakReference(fragment.binding?.containerLayout).get()
                if (container != null) {
                    container.setVisibility(8)
                }
                return
            }

            12 -> {
                (target as AdsLoader).stop()
                return
            }

            13 -> {
                SsMediaSource.a(target as SsMediaSource)
                return
            }

            14 -> {
                (target as PlayerControlView).hide()
                return
            }

            15 -> {
                UserMetadata.c(target as UserMetadata)
                return
            }

            16 -> {
                AppStartTrace.recordAppStart(target as AppStartTrace)
                return
            }

            else -> {
                // A plain pass-through of the target to a static method, like kinds 12 to 16
                // above.
                YellowBotWebviewFragment.reload(target as YellowBotWebviewFragment)
                return
            }
        }
    }
}
