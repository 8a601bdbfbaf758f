/*
 * Packs one of seventeen deferred jobs into a single Runnable. Each constructor fixes an integer
 * kind and stores its target in deferred. run() then casts deferred back according to kind and
 * performs the matching work. Nothing executes until run() is called. The jobs range from invoking
 * a lambda and recreating an activity to dispatching lifecycle events, writing a profile, and
 * toggling or animating fragment views.
 */
package app.ui.action

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.View
import androidx.activity.i_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.e0_2
import androidx.profileinstaller.ProfileInstaller
import app.listeners.LauncherAnimationListener
import app.databinding8.FntSelectExamBinding
import home.card.ContentViewHolder
import com.zalnonia.jioembibe.onboarding.view.fragments.FntIntentListFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.FntSelectExamFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.LauncherFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.OtpFragment
import com.zalnonia.jioembibe.onboarding.view.fragments.SignupFragment
import com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.exoplayer2.ui.spherical.SphericalGLSurfaceView
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.perf.transport.TransportManager
import com.yellowmessenger.ymchat.YellowBotWebviewFragment
import onboarding.listeners.WL_ProfileUpdateSuccessFragment
import kotlin.jvm.internal.Ref
import z2.ActivityCallbackUnregister
import z2.ActivityRecreateTask
import z2.ActivityRecreator

class DeferredAction : Runnable {
  /**
   * Selects the branch in run(). Only 0 to 15 have explicit branches, and any other value, which
   * the constructors only set as 16, falls to the bot-loading branch.
   */
  @JvmField val kind: Int
  /**
   * Target of the job, typed Any. run() casts it to the type its constructor accepted, so kind and
   * deferred must always be set together or the cast throws ClassCastException.
   */
  @JvmField val deferred: Any

  override fun run() {
    when (kind) {
      0 -> (deferred as Function0<*>).invoke()
      1 -> {
        val activity = deferred as Activity
        // Activities that are already finishing are skipped entirely.
        if (!activity.isFinishing) {
          // Recreates through the activity thread on older platforms, falling back to Activity.recreate()
          var recreated = false
          // API 28 and up use the public recreate() directly.
          if (Build.VERSION.SDK_INT >= 28) {
            activity.recreate()
            recreated = true
          } else if (!(ActivityRecreator.needsRelaunchCall() && ActivityRecreator.requestRelaunchMethod == null) &&
            !(ActivityRecreator.performStopMethod3 == null && ActivityRecreator.performStopMethod2 == null)
          ) {
            // The reflective path is tried only when the relaunch method is present if it is
            // needed and at least one performStop method was found. Otherwise recreated stays
            // false and the plain recreate below runs.
            try {
              run relaunch@{
                // A missing token or activity thread leaves the lambda early with recreated still
                // false, so execution falls through to activity.recreate().
                val token = ActivityRecreator.tokenField.get(activity) ?: return@relaunch
                val activityThread = ActivityRecreator.mainThreadField.get(activity) ?: return@relaunch
                val application = activity.application
                val callbacks = ActivityRecreator.LifecycleCheckCallbacks(activity)
                // The callbacks are registered and the recreate task posted before the relaunch
                // call, so both are in place when the relaunch happens.
                application.registerActivityLifecycleCallbacks(callbacks)
                val handler = ActivityRecreator.mainHandler
                handler.post(ActivityRecreateTask(callbacks, token))
                try {
                  if (ActivityRecreator.needsRelaunchCall()) {
                    // The ten arguments are passed positionally to the reflected method, so their
                    // count and order must match its signature.
                    ActivityRecreator.requestRelaunchMethod.invoke(
                      activityThread, token, null, null, 0, false, null, null, false, false
                    )
                  } else {
                    activity.recreate()
                  }
                } catch (error: Throwable) {
                  // On failure the callbacks are still unregistered via the main handler before
                  // rethrowing, and the outer catch then leads to the fallback recreate.
                  ActivityRecreator.mainHandler.post(ActivityCallbackUnregister(application, callbacks))
                  throw error
                }
                // Unregistration is posted to the same handler rather than done inline. It
                // therefore runs after tasks already queued there, including the
                // ActivityRecreateTask posted above.
                handler.post(ActivityCallbackUnregister(application, callbacks))
                recreated = true
              }
            } catch (ignored: Throwable) {
              // falls back to a plain recreate below
            }
          }
          // This covers every path where the reflective relaunch was skipped, returned early or
          // threw.
          if (!recreated) {
            activity.recreate()
          }
        }
      }
      2 -> {
        val owner = deferred as e0_2
        // When field b is zero, c is set and ON_PAUSE is sent. ON_STOP is then sent, and d set,
        // only if a is zero and c is set, so a stop never goes out before a pause has been
        // recorded.
        if (owner.b == 0) {
          owner.c = true
          owner.f.f(Lifecycle.Event.ON_PAUSE)
        }
        if (owner.a == 0 && owner.c) {
          owner.f.f(Lifecycle.Event.ON_STOP)
          owner.d = true
        }
      }
      3 -> ProfileInstaller.writeProfile(deferred as Context)
      4 -> (deferred as ContentViewHolder).binding.contentView.visibility = View.VISIBLE
      5 -> {
        val fragment = deferred as FntIntentListFragment
        // Animates alpha toward -1 over 300 ms, and i_2 runs when the animation ends. A null
        // binding or view skips the whole chain.
        fragment.binding?.animatedImage?.animate()?.alpha(-1.0f)?.setDuration(300L)?.withEndAction(i_2(fragment))
      }
      6 -> {
        val fragment = deferred as FntSelectExamFragment
        // Re-enables the content layout and hides the progress image. A null binding turns both
        // steps into no-ops.
        val contentLayout = (fragment.binding as FntSelectExamBinding?)?.contentLayout
        contentLayout?.isEnabled = true
        val progressImage = (fragment.binding as FntSelectExamBinding?)?.progressImage
        progressImage?.visibility = View.GONE
      }
      7 -> {
        val fragment = deferred as LauncherFragment
        // The shared flag starts true and is handed to the listener together with 105.
        val ref = Ref.BooleanRef()
        ref.element = true
        val animatedView = fragment.binding?.animatedView
        animatedView?.visibility = View.VISIBLE
        // The keyframes swing from 0 up to 70, down to -35 and back to 0, so each loop starts and
        // ends at 0. With a 3500 ms duration and a repeat count of -1 (ValueAnimator.INFINITE), it
        // loops until cancelled.
        val animator = ValueAnimator.ofInt(0, 35, 70, 30, 15, -10, -35, 0)
        fragment.animator = animator
        val listener = LauncherAnimationListener(fragment, 105, ref)
        animator?.addUpdateListener(listener)
        fragment.animator?.setDuration(3500L)
        fragment.animator?.repeatCount = -1
        fragment.animator?.start()
      }
      8 -> {
        val fragment = deferred as OtpFragment
        // A completed fragment gets onCompleted(). Otherwise both hidden views are set to GONE,
        // and the slide image and its background animate back to translationX 0 over 300 ms and
        // 1000 ms respectively.
        if (fragment.completed) {
          fragment.onCompleted()
        } else {
          val hiddenImage = fragment.binding?.hiddenImage
          hiddenImage?.visibility = View.GONE
          val hiddenIcon = fragment.binding?.hiddenIcon
          hiddenIcon?.visibility = View.GONE
          fragment.binding?.slideImage?.animate()?.translationX(0.0f)?.setDuration(300L)
          fragment.binding?.slideBackground?.animate()?.translationX(0.0f)?.setDuration(1000L)
        }
      }
      9 -> SignupFragment.deferTask(deferred as SignupFragment)
      10 -> {
        val dialog = deferred as WL_ProfileUpdateSuccessFragment
        // Dismissing and notifying share one try block, so an exception from dismiss() also skips
        // the listener call. The exception is only printed.
        try {
          dialog.dismiss()
          dialog.dialogDismissListener.onDialogDismissed()
        } catch (e: Exception) {
          e.printStackTrace()
        }
      }
      // Kinds 11 to 15 and the default branch each pass the target to a method of its own type.
      11 -> (deferred as HlsSampleStreamWrapper.Callback).onPrepared()
      12 -> DefaultTimeBar.a(deferred as DefaultTimeBar)
      13 -> SphericalGLSurfaceView.a(deferred as SphericalGLSurfaceView)
      14 -> FirebaseInstallations.b(deferred as FirebaseInstallations)
      15 -> TransportManager.flushPendingEvents(deferred as TransportManager)
      else -> YellowBotWebviewFragment.loadBot(deferred as YellowBotWebviewFragment)
    }
  }

  /**
   * The constructors are not in kind order, and each one sets both fields. Kinds 4 and 10 come
   * from the last two constructors.
   */
  constructor(action: () -> Unit) {
    kind = 0
    deferred = action
  }

  constructor(activity: Activity) {
    kind = 1
    deferred = activity
  }

  constructor(context: Context) {
    kind = 3
    deferred = context
  }

  constructor(state: e0_2) {
    kind = 2
    deferred = state
  }

  constructor(fragment: FntIntentListFragment) {
    kind = 5
    deferred = fragment
  }

  constructor(fragment: FntSelectExamFragment) {
    kind = 6
    deferred = fragment
  }

  constructor(fragment: LauncherFragment) {
    kind = 7
    deferred = fragment
  }

  constructor(fragment: OtpFragment) {
    kind = 8
    deferred = fragment
  }

  constructor(fragment: SignupFragment) {
    kind = 9
    deferred = fragment
  }

  constructor(wrapper: HlsSampleStreamWrapper.Callback) {
    kind = 11
    deferred = wrapper
  }

  constructor(timeBar: DefaultTimeBar) {
    kind = 12
    deferred = timeBar
  }

  constructor(surfaceView: SphericalGLSurfaceView) {
    kind = 13
    deferred = surfaceView
  }

  constructor(installations: FirebaseInstallations) {
    kind = 14
    deferred = installations
  }

  constructor(manager: TransportManager) {
    kind = 15
    deferred = manager
  }

  constructor(fragment: YellowBotWebviewFragment) {
    kind = 16
    deferred = fragment
  }

  constructor(fragment: ContentViewHolder) {
    kind = 4
    deferred = fragment
  }

  constructor(fragment: WL_ProfileUpdateSuccessFragment) {
    kind = 10
    deferred = fragment
  }
}
