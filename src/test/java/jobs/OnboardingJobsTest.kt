package jobs

import android.media.MediaMetadataRetriever
import android.net.Uri
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.fragments.RestoreFragment
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.util.DataSource
import start.Launch
import start.SignIn

/** The onboarding jobs (jobs.md, onboarding): each from the app's start, through its own screens. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobsTest {
    /** Log in with a password: the account's profile becomes the current one and the session is stored. */
    @Test
    fun logInWithPassword() {
        val activity = Launch.app()
        SignIn.asStudent(activity)
        val prefs = PersistenceManager(activity)
        assertTrue(prefs.getMasterZalnoniaToken().isNotEmpty())
        assertEquals("3", prefs.getString2("user_id"))
        assertTrue(prefs.getString2("current_child").contains("Ravi"))
    }

    /** Restore a deactivated account: its log-in opens the restore screen, whose restore goes on to the goals. */
    @Test
    fun restoreDeactivatedAccount() {
        val activity = Launch.app()
        // The restore screen plays its video sized from the file's metadata, which Robolectric
        // has no decoder to read: the size is given as a device would read it.
        val video = DataSource.toDataSource(activity, Uri.parse("android.resource://${activity.packageName}/${R.raw.diagnostic_video}"))
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "1280")
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "720")
        SignIn.submit(activity, "kiran@example.org", SignIn.PASSWORD)
        val restore = Launch.await<RestoreFragment>(activity)
        assertEquals("kiran@example.org", restore.arguments?.getString("email_id"))
        restore.binding!!.footerText!!.performClick()
        Launch.await<WL_GoalsExamFragment>(activity)
    }
}
