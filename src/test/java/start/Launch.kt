package start

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.mobile.LandingActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
        prefs.putBoolean2("skip_finger_video", true)
        setUp(prefs)
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(LandingActivity::class.java, Intent(launch)).setup().get()
        settle()
        return activity
    }

    /** Opens a screen by the name the app's own links and buttons use (EventHandler.navigateToScreen). */
    fun screen(activity: LandingActivity, name: String, bundle: Bundle = Bundle()) {
        activity.navigateToScreen(name, bundle)
        settle()
    }

    /** Runs the main looper until the app's background work (server calls, coroutines) has settled. */
    fun settle(until: () -> Boolean = { false }, millis: Long = 3000) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (until()) return
            Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    /** The innermost fragment on screen (the one the nav hosts show), or null. */
    fun shown(activity: FragmentActivity): Fragment? {
        var fragment: Fragment? = activity.supportFragmentManager.primaryNavigationFragment
            ?: activity.supportFragmentManager.fragments.lastOrNull()
        while (fragment != null) {
            val child = fragment.childFragmentManager.primaryNavigationFragment
                ?: fragment.childFragmentManager.fragments.lastOrNull { it.isVisible || it.view != null }
                ?: return fragment
            fragment = child
        }
        return null
    }

    /** Waits until a fragment of the given class is the one shown, and returns it. */
    inline fun <reified T : Fragment> await(activity: FragmentActivity, millis: Long = 5000): T {
        settle({ shown(activity) is T }, millis)
        val fragment = shown(activity)
        check(fragment is T) { "expected ${T::class.java.simpleName} on screen, found ${fragment?.javaClass?.name}" }
        return fragment
    }
}
