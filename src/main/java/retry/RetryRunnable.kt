package retry

import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity

/**
 * Asks a test screen for its submitted test's status once more: the poll while the answers wait
 * for evaluation, counted by [retryCount].
 */
class RetryRunnable private constructor(
    private val lightModeActivity: LightModeTestActivity?,
    private val testActivity: TestActivity?,
    private val retryCount: Int
) : Runnable {
    constructor(activity: LightModeTestActivity, retryCount: Int) : this(activity, null, retryCount)

    constructor(activity: TestActivity, retryCount: Int) : this(null, activity, retryCount)

    override fun run() {
        lightModeActivity?.refreshTestData(isSubmitted = true, retryCount = retryCount + 1)
        testActivity?.fetchTestData(isFirstVisit = true, retryCount = retryCount + 1)
    }
}
