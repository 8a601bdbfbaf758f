package start

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.notifications.UserSession
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.mobile.LandingActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/**
 * The jobs' tests start the app as its launcher does: the Application (App) has run when the test
 * begins, then LandingActivity is created, started and resumed. The logo video is marked as seen,
 * as it is on every launch after the first (Robolectric has no video decoder to play it through).
 */
object Launch {
    fun app(setUp: (PersistenceManager) -> Unit = {}): LandingActivity {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PersistenceManager(context)
        // What is already on the looper runs first (on a device, with its ANDROID_ID), and what it
        // stored is dropped, so the app starts as on a fresh install.
        SignIn.device(context)
        settle(millis = 500)
        prefs.preferences.edit().clear().commit()
        // A fresh install runs in a new process, whose session (UserSession, kept per process)
        // starts empty, as the app's own sign-out leaves it.
        UserSession.clearSession()
        prefs.putBoolean2("skip_finger_video", true)
        setUp(prefs)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(LandingActivity::class.java, Intent(launch)).setup().get()
        settle()
        return activity
    }

    /**
     * Ends a test as the system ends the app's process: the main looper runs until the app's background
     * work (server calls, coroutines and what they post back, a recreate it asked for) has finished, then
     * each screen still alive is paused, stopped and destroyed (its window goes), and what that posts runs. Robolectric idles the main looper in the
     * next test's set-up, before that test's App exists: what a test left running must not arrive there.
     * Each job test class runs it after every test (@After).
     */
    fun end() {
        settle(quiet(), millis = 15000)
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        Stage.values().filter { it != Stage.DESTROYED }.flatMap { monitor.getActivitiesInStage(it) }
            .mapNotNull { ReflectionHelpers.getField<ActivityController<*>?>(shadowOf(it), "controller") }
            .distinct().forEach { it.close() }
        settle(quiet(), millis = 15000)
    }

    /** A condition for [settle]: the app's background work (server calls, coroutines) has stayed finished over three checks in a row. */
    fun quiet(): () -> Boolean {
        var quiet = 0
        return { if (working()) quiet = 0 else quiet++; quiet > 2 }
    }

    /** Whether a pool's thread (OkHttp's, the coroutines', an executor's; not the stand-in server's) runs a task rather than waits. */
    private fun working() = Thread.getAllStackTraces().any { (thread, stack) ->
        thread != Thread.currentThread() && thread.name != "stand-in-server" && thread.state == Thread.State.RUNNABLE &&
            stack.any { it.methodName == "runWorker" } && stack.none { it.methodName == "getTask" }
    }

    /** Opens a screen by the name the app's own links and buttons use (EventHandler.navigateToScreen). */
    fun screen(activity: LandingActivity, name: String, bundle: Bundle = Bundle()) {
        (current(activity) as LandingActivity).navigateToScreen(name, bundle)
        settle()
    }

    /** Runs the main looper until the app's background work (server calls, coroutines) has settled: [millis], or until [until] holds (by default within 15 s, as a busy machine may need). */
    fun settle(until: (() -> Boolean)? = null, millis: Long = if (until == null) 3000 else 15000) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until?.invoke() == true) return
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * The activity on screen: the given one, or, once the app has recreated it (as it does when the
     * signed-in profile's language is applied), the one that replaced it (not one that a test finished).
     */
    fun current(activity: FragmentActivity): FragmentActivity {
        if (!activity.isDestroyed) return activity
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
            .filterIsInstance<FragmentActivity>().firstOrNull { !it.isFinishing } ?: activity
    }

    /**
     * Another screen (the test screen) covers the app's, which a device pauses and stops; the controller
     * returned restarts and resumes it (`restart().resume()`) when that screen closes.
     */
    fun covered(activity: FragmentActivity): ActivityController<*> =
        ReflectionHelpers.getField<ActivityController<*>>(shadowOf(current(activity)), "controller").pause().stop()

    /** The fragments on screen, from the activity's nav host down to the innermost one it shows. */
    fun chain(given: FragmentActivity): List<Fragment> {
        val chain = mutableListOf<Fragment>()
        val activity = current(given)
        var fragment: Fragment? = activity.supportFragmentManager.primaryNavigationFragment
            ?: activity.supportFragmentManager.fragments.lastOrNull()
        while (fragment != null && fragment.isAdded) {
            chain += fragment
            fragment = fragment.childFragmentManager.primaryNavigationFragment
                ?: fragment.childFragmentManager.fragments.lastOrNull { it.isAdded && (it.isVisible || it.view != null) }
        }
        return chain
    }

    /** Whether a user sees the view whole: shown, drawn at its full size (a fractional translation may round it a pixel larger) and within the window's visible frame. */
    fun onScreen(view: View): Boolean {
        val frame = Rect().also { view.getWindowVisibleDisplayFrame(it) }
        val drawn = Rect()
        return view.isShown && view.getGlobalVisibleRect(drawn) && drawn.width() >= view.width && drawn.height() >= view.height && frame.contains(drawn)
    }

    /**
     * Waits until the views (the view itself unless others are given) are whole on screen. A page laid out again as its
     * data comes (a busy machine's slower answers) may leave the view off screen: the finger swipes to it again.
     */
    fun scrollTo(view: View, whole: List<View> = listOf(view), millis: Long = 15000) =
        settle({ whole.all(::onScreen).also { if (!it) view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true) } }, millis)

    /**
     * A finger's tap on the view, once a user sees it whole (a list or scroll view round it scrolled to it first,
     * as a finger's swipe does): down and up at its centre, through its window, so what lies over it takes the tap.
     */
    fun touch(activity: FragmentActivity, view: View, until: () -> Boolean = { false }) {
        // Once scrolled, the finger waits for the scroll view to come to rest (a smooth scroll takes 250 ms): a tap on one still scrolling only stops it.
        if (!onScreen(view)) { view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true); settle(millis = 300) }
        scrollTo(view, millis = 5000)
        check(onScreen(view)) { "$view not whole on screen: ${Rect().also { view.getGlobalVisibleRect(it) }} in ${Rect().also { view.getWindowVisibleDisplayFrame(it) }}" }
        val at = Rect().also { view.getGlobalVisibleRect(it) }
        touch(view.rootView, at.exactCenterX(), at.exactCenterY(), until)
    }

    /** A finger's tap at a point of a window (an activity's, a dialog's or a popup's root view); the wait after it ends early once [until] holds (a message shown for a moment). */
    fun touch(window: View, x: Float, y: Float, until: () -> Boolean = { false }) {
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            window.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        settle(until, 1500)
    }

    /** The innermost fragment on screen (the one the nav hosts show), or null. */
    fun shown(activity: FragmentActivity): Fragment? = chain(activity).lastOrNull()

    /** Waits until a fragment of the given class is on screen (the one shown or a host of it), and returns it. */
    inline fun <reified T : Fragment> await(activity: FragmentActivity, millis: Long = 15000): T {
        settle({ chain(activity).any { it is T } }, millis)
        return chain(activity).filterIsInstance<T>().lastOrNull()
            ?: error("expected ${T::class.java.simpleName} on screen, found ${shown(activity)?.javaClass?.name}")
    }
}
