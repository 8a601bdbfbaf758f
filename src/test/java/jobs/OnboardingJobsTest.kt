package jobs

import com.zalnonia.core.persitance.PersistenceManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
}
