package jobs

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.stylekit.dialogs.CustomScreenDialog
import com.zalnonia.jioembibe.mobile.LandingActivity
import companion.CompanionSessionProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Launch
import java.net.HttpURLConnection
import java.net.URL

/** The jobs of the video player, downloads, plans and payment, dialogs, sign-on and updates, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class PayVideoJobsTest {

    /** The session a companion app holds once its user signs in to the same back end (the stand-in). */
    private fun companionSignIn(mobile: String, password: String): String {
        val connection = URL(System.getProperty("app.server") + "/user_auth_ms/sign-in").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("""{"mobile":"$mobile","password":"$password"}""".toByteArray()) }
        assertEquals(200, connection.responseCode)
        return connection.getHeaderField("zalnonia-token")
    }

    /** Starts the app signed in as Asha (her companion app's session, read by the start). */
    private fun signedIn(): LandingActivity {
        Robolectric.setupContentProvider(CompanionSessionProvider::class.java,
            "com.zalnonia.lens.providers.SessionProvider").signIn(companionSignIn("9000000001", "learn-123"), "refresh")
        return Launch.app().also { Launch.await<MainFragment>(it, 10000) }
    }

    @Test
    fun singleSignOnFromACompanionApp() {
        // The start reads the companion's session and signs in with it: no log-in screens, the main shell.
        val activity = signedIn()
        val prefs = PersistenceManager(Launch.current(activity))
        assertTrue(prefs.getBoolean2("logged_in"))
        assertEquals("refresh", prefs.getString2("KEY_ZALNONIA_REFRESH_TOKEN"))
    }

    @Test
    fun inAppUpdateWhenTheInstalledVersionIsBelowTheMinimum() {
        val app = RuntimeEnvironment.getApplication()
        @Suppress("DEPRECATION")
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionCode = 0

        val activity = Launch.app()

        // The start's version check answers a minimum version above this one: the forced update dialog.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<CustomScreenDialog>().single()
        assertTrue((dialog as DialogFragment).dialog?.isShowing == true)
        dialog.versionCheckBinding!!.btnUpdate.performClick()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(activity.isFinishing)
    }
}
