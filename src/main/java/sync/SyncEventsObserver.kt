/*
 * Handles the result of a test screen's event sync, which runs for only one of the two screen
 * kinds. Loading updates are ignored. A final result clears the screen's sync-in-progress flag and
 * asks for the test again, and a success also marks the events the server returned as sent for the
 * test held in offlineTest.
 */
package sync

import androidx.lifecycle.Observer
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.model.TestEvent
import com.zalnonia.jioembibe.test_migrated.utils.Status
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import kotlin.jvm.internal.Ref

/**
 * The answer of a test screen's event sync: the events the server took are marked sent on
 * [offlineTest], and the screen asks for the test's status again with the flags it synced under.
 */
class SyncEventsObserver private constructor(
    private val lightModeActivity: LightModeTestActivity?,
    private val testActivity: TestActivity?,
    private val offlineTest: Ref.ObjectRef<Test>,
    private val isResumeCallType: Boolean,
    private val isFirstVisit: Boolean,
    private val ignoreState: Boolean
) : Observer<Resource<List<TestEvent>>> {
    /**
     * Leaves testActivity null, so onChanged only touches the light mode screen.
     */
    constructor(
        activity: LightModeTestActivity, offlineTest: Ref.ObjectRef<Test>,
        isResumeCallType: Boolean, isFirstVisit: Boolean, ignoreState: Boolean
    ) : this(activity, null, offlineTest, isResumeCallType, isFirstVisit, ignoreState)

    /**
     * Leaves lightModeActivity null, so only the TestActivity branch runs.
     */
    constructor(
        activity: TestActivity, offlineTest: Ref.ObjectRef<Test>,
        isResumeCallType: Boolean, isFirstVisit: Boolean, ignoreState: Boolean
    ) : this(null, activity, offlineTest, isResumeCallType, isFirstVisit, ignoreState)

    override fun onChanged(value: Resource<List<TestEvent>>) {
        // The flag stays set while loading, and only a success or an error reaches the steps
        // below.
        if (value.status == Status.LOADING) return
        // On an error no event is marked sent, but the screen still refetches below. A success
        // with null data marks an empty list.
        if (value.status == Status.SUCCESS) {
            (lightModeActivity?.viewModel ?: testActivity?.viewModel)?.markEventsSent(offlineTest.element.id, value.data ?: emptyList())
        }
        // The light mode screen refetches with its own defaults, and the three stored flags are
        // not passed to it.
        lightModeActivity?.let {
            it.isEventSyncInProgress = false
            it.refreshTestData()
        }
        // TestActivity refetches with the isResumeCallType, isFirstVisit and ignoreState values
        // this observer was built with.
        testActivity?.let {
            it.isEventSyncInProgress = false
            it.fetchTestData(isResumeCallType, isFirstVisit, ignoreState)
        }
    }
}
