/*
 * Handles the two start-time responses of LightModeTestActivity, with kind choosing the role. With
 * kind 0, a Resource holding the current time is stored in the view model. When resumeSession is
 * set, it also adds the overview fragments, works out the remaining time and starts the countdown.
 * An error is turned into a success built from LocaleHelper's time and fed back through the same
 * method. With any other kind, the session response decides what happens. A null status closes the
 * activity, "finished" opens the result, and "started" requests instructions. For a session that
 * is not being resumed, "started" also sets up the two-slot wait that TestSetupObserver and
 * TestTimerObserver later fill.
 */
package app.test.observer

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.observers.Resource
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.GetSessionResponse
import com.zalnonia.jioembibe.test_migrated.model.Result2
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewInstructionFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewPaperFragment
import config.FeatureFlags
import overview.LightParentOverviewFragment
import java.lang.ref.WeakReference

/**
 * Start-related observers of [LightModeTestActivity].
 *
 * @param kind 0 = test-start observer (Resource with the current time),
 * 1 = report-start observer (Resource with the session response).
 */
class TestStartObserver(
    private val activity: LightModeTestActivity,
    private val resumeSession: Boolean,
    private val kind: Int,
) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                // test-start observer: when (it.status)
                value as Resource<*>
                when (value.status.ordinal) {
                    0 -> { // SUCCESS
                        // The time is stored even when the session is not resumed; the rest of
                        // this branch runs only when resumeSession is true.
                        activity.viewModel.currentTime = value.data as Long
                        if (resumeSession) {
                            activity.test = activity.viewModel.testManager.test
                            activity.binding.contentLayout?.visibility = View.VISIBLE
                            val currentTime = value.data as Long
                            val remainingTime: Long?
                            if (activity.viewModel.isTestLoaded()) {
                                val testManager = activity.viewModel.testManager
                                // testMetaInfoV2 is read only after the initialized check.
                                if (activity.test.isTestMetaInfoInitialized) {
                                    activity.overviewArgs?.putString("test_name", activity.test.testMetaInfoV2.result?.name)
                                }
                                activity.overviewArgs?.putString("test_code", activity.testCode)
                                val overviewFragment = LightParentOverviewFragment()
                                activity.lightParentOverviewFragment = overviewFragment
                                overviewFragment.testManager = testManager
                                activity.lightParentOverviewFragment.arguments = activity.overviewArgs
                                val paperFragment = LightViewPaperFragment()
                                val instructionFragment = LightViewInstructionFragment()
                                // Only weak references to the two fragments are kept on the
                                // activity.
                                activity.paperFragmentRef = WeakReference(paperFragment)
                                activity.instructionFragmentRef = WeakReference(instructionFragment)
                                // With the flag off, the paper fragment and then the instruction
                                // fragment replace the same container, each on the back stack. The
                                // instruction fragment ends up visible, and back returns to the
                                // paper. With the flag on, only the parent overview fragment is
                                // shown.
                                if (!FeatureFlags.useLinearLayout) {
                                    paperFragment.let { fragment ->
                                        activity.supportFragmentManager.beginTransaction()
                                            .replace(activity.binding.fragmentContainer.id, fragment)
                                            .addToBackStack("overview_fragment_paper")
                                            .commit()
                                    }
                                    instructionFragment.let { fragment ->
                                        activity.supportFragmentManager.beginTransaction()
                                            .replace(activity.binding.fragmentContainer.id, fragment)
                                            .addToBackStack("overview_fragment_instruction")
                                            .commit()
                                    }
                                } else {
                                    activity.supportFragmentManager.beginTransaction()
                                        .replace(activity.binding.fragmentContainer.id, activity.lightParentOverviewFragment)
                                        .addToBackStack("overview_fragment")
                                        .commit()
                                }
                                activity.binding.detailText?.visibility = View.VISIBLE
                                activity.binding.detailText?.text = activity.testName
                                // A missing result or duration counts as 0.
                                val metaResult: Result2? =
                                    if (activity.test.isTestMetaInfoInitialized) activity.test.testMetaInfoV2.result else null
                                // The raw duration passes through computeSectionTime before the
                                // scheduled case uses it.
                                val duration = activity.computeSectionTime(
                                    metaResult?.duration?.toLong() ?: 0L
                                )
                                // Only scheduled tests take their remaining time from the server's
                                // time window.
                                if (metaResult?.isScheduled == true) {
                                    val studentCanStartAt = metaResult
                                        .testTimeDetails?.studentCanStartAt ?: 0L
                                    val autoSubmitsAt = metaResult
                                        .testTimeDetails?.autoSubmitsAt ?: 0L
                                    var startedAt = 0L
                                    // A nonzero starts_at on the test wins; next comes a positive
                                    // stored startTime. Failing both, the current time becomes the
                                    // start and is saved, so later calls measure from it.
                                    if ((activity.viewModel.testManager.test.starts_at ?: 0L) != 0L) {
                                        activity.viewModel.testManager.test.starts_at?.let { startedAt = it }
                                    } else if (activity.viewModel.startTime > 0L) {
                                        startedAt = activity.viewModel.startTime
                                    } else {
                                        activity.viewModel.startTime = currentTime
                                        startedAt = currentTime
                                    }
                                    remainingTime = Utils.getRemainingTime(currentTime, studentCanStartAt, autoSubmitsAt, startedAt, duration)
                                } else {
                                    // With no duration, durationMillis stays null and no countdown
                                    // is started.
                                    var durationMillis = metaResult?.duration
                                        ?.let { activity.computeSectionTime(it.toLong()) * 1000 }
                                    // The remaining time is startTime plus duration minus now. If
                                    // computeSectionTime yields 600, durationMillis is 600000, and
                                    // with startTime 1000000 and currentTime 1300000 the result is
                                    // 300000.
                                    if (activity.viewModel.startTime > 0L) {
                                        // remaining time measured from the stored start time
                                        durationMillis = durationMillis?.let { activity.viewModel.startTime + it - currentTime }
                                    } else {
                                        // On the first start, the full duration remains and now is
                                        // saved as the start time.
                                        activity.viewModel.startTime = currentTime
                                    }
                                    remainingTime = durationMillis
                                }
                            } else {
                                remainingTime = 0L
                            }
                            if (remainingTime != null) {
                                activity.startCountdown(remainingTime)
                            }
                            // The submit-status text is hidden when section locking is on.
                            activity.binding.statusText.visibility =
                                if (activity.test.testMetaInfo.isSectionLock == true) View.GONE else View.VISIBLE
                        }
                    }
                    1 -> { // ERROR
                        // Without the server's time, the device's stands in as the current time.
                        onChanged(Resource.success(LocaleHelper().getTrueTime()))
                    }
                }
            }
            else -> {
                // report-start observer: when (it.status)
                value as Resource<*>
                when (value.status.ordinal) {
                    0 -> { // SUCCESS
                        val response = value.data as GetSessionResponse
                        // A null session status closes the activity.
                        if (response.status == null) {
                            activity.finish()
                        } else if (response.status == "started") {
                            if (resumeSession) {
                                // A null version is passed as an empty string.
                                activity.requestTestInstructions(response.paperSetNo, if (response.version != null) response.version!! else "")
                            } else {
                                // A new session clears the list and adds two false slots. Slot 0
                                // is set by the paper observer and slot 1 by the timer observer.
                                // Questions load only after both are marked and allSectionsDone
                                // reports true.
                                activity.awaitingSectionFlagsList.clear()
                                activity.awaitingSectionFlags = true
                                activity.awaitingSectionFlagsList.add(false)
                                activity.awaitingSectionFlagsList.add(false)
                                // Without a session id, section data is not loaded, though
                                // instructions are still requested.
                                response.session_id?.let { activity.loadSectionData(it) }
                                activity.requestTestInstructions(response.paperSetNo, if (response.version != null) response.version!! else "")
                            }
                        } else if (response.status == "finished") {
                            // Any status other than null, "started" or "finished" is ignored.
                            activity.openTestResult(false)
                        }
                    }
                    1 -> { // ERROR
                        activity.lifecycleHelper.dismissDialog()
                        value.message?.let { Log.i("ContentValues", it) }
                    }
                    2 -> Log.i("ContentValues", "Loading") // LOADING
                }
            }
        }
    }
}
