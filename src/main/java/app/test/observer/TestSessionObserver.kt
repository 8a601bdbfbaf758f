/*
 * Handles the result of creating a test session for one of two test screens. On success it checks
 * whether the screen's stored test has unsent events. It then either clears the activity's
 * sync-in-progress flag or starts a sync, and SyncEventsObserver observes that sync with the same
 * flags. An error clears the flag and reloads the test data instead.
 */
package app.test.observer

import com.zalnonia.jioembibe.test_migrated.utils.Status
import android.content.ContentValues.TAG
import android.util.Log
import androidx.lifecycle.Observer
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import app.observers.Resource
import sync.SyncEventsObserver
import com.google.gson.internal.LinkedTreeMap
import kotlin.jvm.internal.Ref

/**
 * Both activities are nullable here. Each public constructor passes null for the other one, so an
 * instance only ever drives one screen.
 */
class TestSessionObserver private constructor(
    private val lightModeActivity: LightModeTestActivity?,
    private val testActivity: TestActivity?,
    private val isResumeCallType: Boolean,
    private val isFirstVisit: Boolean,
    private val ignoreState: Boolean
) : Observer<Any> {

    constructor(
        lightModeActivity: LightModeTestActivity,
        isResumeCallType: Boolean,
        isFirstVisit: Boolean,
        ignoreState: Boolean
    ) : this(lightModeActivity, null, isResumeCallType, isFirstVisit, ignoreState)

    constructor(
        testActivity: TestActivity,
        isResumeCallType: Boolean,
        isFirstVisit: Boolean,
        ignoreState: Boolean
    ) : this(null, testActivity, isResumeCallType, isFirstVisit, ignoreState)

    /**
     * The argument is cast to Resource, so any other value type throws ClassCastException.
     */
    override fun onChanged(createTestSessionUIModelResource: Any) {
        if (lightModeActivity != null) {
            val resource = createTestSessionUIModelResource as Resource<*>
            when (resource.status) {
                Status.SUCCESS -> {
                    val createTestSessionResponse: LinkedTreeMap<String, Any> =
                        resource.data as LinkedTreeMap<String, Any>
                    // The same holder object is handed to SyncEventsObserver, so that observer and
                    // this method share one mutable reference to the stored test.
                    val offlineTest = Ref.ObjectRef<Test>()
                    val viewModel = lightModeActivity.viewModel
                    // test_code must be non-null here, or the !! throws.
                    val testCode = lightModeActivity.viewModel.testManager.getTest().test_code!!
                    offlineTest.element = viewModel.getTestByCode(testCode)
                    // If no stored test matches the code, nothing else happens and the activity's
                    // sync flag keeps its current value.
                    if (offlineTest.element != null) {
                        val listEvent = lightModeActivity.viewModel.getUnsentEvents(offlineTest.element.id)
                        // Sync is skipped only when there is at most one unsent event and this is
                        // not a resume call. For example, one event on a normal call just clears
                        // the flag, while the same event on a resume call, or even zero events,
                        // still goes through syncEvents.
                        if (listEvent.size <= 1 && !isResumeCallType) {
                            lightModeActivity.isEventSyncInProgress = false
                        } else {
                            lightModeActivity.viewModel.syncEvents(offlineTest.element.session_id!!, listEvent)
                                .observe(lightModeActivity, SyncEventsObserver(lightModeActivity, offlineTest, isResumeCallType, isFirstVisit, ignoreState))
                        }
                    }
                }
                // On failure the sync flag is cleared before test data is refreshed with true, the
                // same pair of steps the TestActivity branch below takes with fetchTestData.
                Status.ERROR -> {
                    lightModeActivity.isEventSyncInProgress = false
                    lightModeActivity.refreshTestData(true)
                }
                Status.LOADING -> {
                    Log.i(TAG, "Loading")
                }
            }
        } else if (testActivity != null) {
            val resource = createTestSessionUIModelResource as Resource<*>
            when (resource.status) {
                Status.SUCCESS -> {
                    val createTestSessionResponse: LinkedTreeMap<String, Any> =
                        resource.data as LinkedTreeMap<String, Any>
                    val offlineTest = Ref.ObjectRef<Test>()
                    val viewModel = testActivity.viewModel
                    val testCode = testActivity.viewModel.testManager.getTest().test_code!!
                    offlineTest.element = viewModel.getTestByCode(testCode)
                    if (offlineTest.element != null) {
                        val listEvent = testActivity.viewModel.getUnsentEvents(offlineTest.element.id)
                        if (listEvent.size <= 1 && !isResumeCallType) {
                            testActivity.isEventSyncInProgress = false
                        } else {
                            testActivity.viewModel.syncEvents(offlineTest.element.session_id!!, listEvent)
                                .observe(testActivity, SyncEventsObserver(testActivity, offlineTest, isResumeCallType, isFirstVisit, ignoreState))
                        }
                    }
                }
                Status.ERROR -> {
                    testActivity.isEventSyncInProgress = false
                    testActivity.fetchTestData(true)
                }
                Status.LOADING -> {
                    Log.i(TAG, "Loading")
                }
            }
        }
    }

}
