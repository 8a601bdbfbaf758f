package start

import android.content.Context
import android.os.Looper
import android.provider.Settings
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment
import org.robolectric.Shadows.shadowOf

/**
 * Signs in as a user does: opens the log-in screen ("signin"), types the login and password of an
 * account of the stand-in server's data set (stubs/server/data/users.json) and taps the button. The
 * app's own code then asks the server (user exists, sign-in, connected profiles) and its observers
 * store what a real login stores ("logged_in", the tokens, the current profile) and open home.
 */
object SignIn {
    const val LOGIN = "asha@example.org"
    const val PASSWORD = "learn-123"

    /** On a freshly launched, logged-out app (Launch.app()): returns once the login is stored. */
    fun asStudent(activity: LandingActivity, login: String = LOGIN, password: String = PASSWORD) {
        submit(activity, login, password)
        // The looper runs one task at a time, and stops once the login is stored: what the app does
        // next (it opens home in the profile's language) is left to the caller's Launch.settle().
        val prefs = PersistenceManager(activity)
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 10000
        while (!prefs.getBoolean2("logged_in") && System.currentTimeMillis() < end) {
            if (looper.isIdle) Thread.sleep(20) else looper.runOneTask()
        }
        check(prefs.getBoolean2("logged_in")) { "sign-in as $login did not complete" }
    }

    /**
     * Behind the subscription check: the test's own call marks the signed-in learner's plan paid
     * (USER_SUBSCRIPTION_STATUS, VALIDITY a day on); the returned call puts her values back.
     */
    fun paid(context: Context): () -> Unit {
        val prefs = PersistenceManager(context)
        val (status, validity) = prefs.getString2("USER_SUBSCRIPTION_STATUS") to prefs.getLongValue("VALIDITY")
        prefs.putString2("USER_SUBSCRIPTION_STATUS", "ACTIVE")
        prefs.putLong2("VALIDITY", System.currentTimeMillis() + 86400000)
        return { prefs.putString2("USER_SUBSCRIPTION_STATUS", status); prefs.putLong2("VALIDITY", validity) }
    }

    /** Starts the app (Launch.app()), signs in as Asha (or the given login) and returns the activity that shows the home. */
    fun home(login: String = LOGIN): LandingActivity {
        val start = Launch.app()
        asStudent(start, login)
        Launch.settle()
        return Launch.current(start) as LandingActivity
    }

    /** Opens the log-in screen, types the login and password and taps the button as a finger does. */
    fun submit(activity: LandingActivity, login: String, password: String) {
        device(activity)
        Launch.screen(activity, "signin")
        val binding = Launch.await<LoginFragment>(activity).binding!!
        binding.emailEdit.setText(login)
        binding.passwordEdit.setText(password)
        Launch.touch(activity, binding.ctaLayout!!.textView)
    }

    /** A device has an ANDROID_ID, which the app sends with its log-in requests; Robolectric's has none. */
    fun device(context: Context) {
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }
}
