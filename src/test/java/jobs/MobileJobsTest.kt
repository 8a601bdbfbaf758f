package jobs

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.zalnonia.jioembibe.mobile.services.MyFirebaseMessagingService
import com.zalnonia.jioembibe.mobile.view.NotificationFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.embibeliveclasses.view.ELCDetailFragment
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.stylekit.view.LiveClassWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Launch
import java.net.HttpURLConnection
import java.net.URL

/** The main shell's jobs, from the start signed in: live classes and notifications. */
@RunWith(RobolectricTestRunner::class)
class MobileJobsTest {
    /** Starts the app as Asha (the data set's first user), signed in as her login stores it: the server's token and the flag. */
    private fun signedIn(): LandingActivity {
        val signIn = URL(System.getProperty("app.server") + "/user_auth_ms/sign-in").openConnection() as HttpURLConnection
        signIn.requestMethod = "POST"
        signIn.doOutput = true
        signIn.setRequestProperty("Content-Type", "application/json")
        signIn.outputStream.use { it.write("{\"email\":\"asha@example.org\",\"password\":\"learn-123\"}".toByteArray()) }
        val token = signIn.getHeaderField("zalnonia-token")!!
        return Launch.app { prefs ->
            prefs.setMasterZalnoniaToken(token)
            prefs.putBoolean2("logged_in", true)
        }
    }

    private fun main(activity: LandingActivity): MainFragment = Launch.await<MyHomeFragment>(activity, 15000).parentFragment!!.parentFragment as MainFragment

    @Test
    fun liveClassDetailsAndJoin() {
        val activity = signedIn()
        main(activity)
        // The recorded class of the learner's exam, free to watch.
        Launch.screen(activity, "elc_details", Bundle().apply { putString("content_id", "lc-1") })
        val details = Launch.await<ELCDetailFragment>(activity)
        Launch.settle({ details.sectionsAdapter != null })
        val join = details.binding!!.toolbar!!.ratingText!!
        assertEquals(activity.getString(R.string.watch_now), join.text.toString())

        join.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(LiveClassWebViewActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getStringExtra("content_url")!!.endsWith("/live/lc-1"))
        Robolectric.buildActivity(LiveClassWebViewActivity::class.java, opened).setup()
    }

    @Test
    fun notifications() {
        val activity = signedIn()
        main(activity)
        Launch.screen(activity, "notifications")
        Launch.await<NotificationFragment>(activity)

        // A push while the app runs: a notification whose tap opens the app, which views its link.
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.notification.title", "Live class starting")
            putString("branch", "https://learnhub.example/live/lc-2")
        }))
        val posted = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val tap = shadowOf(posted.contentIntent).savedIntent
        val opened = Robolectric.buildActivity(LandingActivity::class.java, tap).setup().get()
        val viewed = shadowOf(opened).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, viewed.action)
        assertEquals("https://learnhub.example/live/lc-2", viewed.dataString)
    }
}
