/*
 * Tests with Robolectric and Play Core's FakeAppUpdateManager how UpdateController answers an
 * available or absent update. Each case builds a controller on a set-up Activity, puts a fake
 * manager in its appUpdateManager property, calls checkInAppUpdateAvailable with the immediate
 * flag and then drains the main looper before asserting. true must show the immediate flow, and
 * false the flexible confirmation dialog without the immediate flow.
 */
package update.callbacks

import android.app.Activity
import android.os.Looper
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UpdateControllerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun availableUpdateStartsTheImmediateOrFlexibleFlowAndNoneReportsFalse() {
        val results = mutableListOf<Boolean>()
        // The 2 is the version code the fake reports as available.
        val immediate = FakeAppUpdateManager(activity).apply { setUpdateAvailable(2) }
        UpdateController(activity).apply { appUpdateManager = immediate }
            .checkInAppUpdateAvailable(true) { results += it }
        // Runs what the check posted to the paused main looper, so its listeners have fired before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(immediate.isImmediateFlowVisible)

        val flexible = FakeAppUpdateManager(activity).apply { setUpdateAvailable(2) }
        UpdateController(activity).apply { appUpdateManager = flexible }
            .checkInAppUpdateAvailable(false) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(flexible.isConfirmationDialogVisible)
        assertFalse(flexible.isImmediateFlowVisible)

        val none = FakeAppUpdateManager(activity).apply { setUpdateNotAvailable() }
        UpdateController(activity).apply { appUpdateManager = none }
            .checkInAppUpdateAvailable(true) { results += it }
        shadowOf(Looper.getMainLooper()).idle()
        // The list gathers results from all three checks, so the callback must have been called
        // exactly once, with false.
        assertEquals(listOf(false), results)
    }
}
