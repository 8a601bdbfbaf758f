/*
 * Reacts to resources for a test screen, routing by kind: 0 treats the payload as the current time
 * in milliseconds, and any other value treats it as a session response. When flag is set, a
 * successful time sets up the test's fragments, works out how long the test may still run and
 * starts the activity's countdown; a failed time reruns the same path with the device clock.
 * Session results either finish the activity, validate and resume a started paper, or move on to
 * feedback when finished. All work goes through state and methods on the passed activity and its
 * view model.
 */
package app.test.observer

import com.zalnonia.jioembibe.test_migrated.utils.Status
import android.content.ContentValues
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.util2.FeatureFlags2
import app.observers.Resource
import app.test2.TestInstructionsFragment
import app.test2.TestOverviewFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.GetSessionResponse
import com.zalnonia.jioembibe.test_migrated.model.Result2
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.zalnonia.jioembibe.test_migrated.view.fragment.ViewPaperFragment
import java.lang.ref.WeakReference

class TestResourceObserver2(
    private val activity: TestActivity,
    private val flag: Boolean,
    private val kind: Int,
) : Observer<Resource<*>> {

    override fun onChanged(it: Resource<*>) {
        when (kind) {
            0 -> onCurrentTime(it)
            else -> onSession(it)
        }
    }

    private fun onCurrentTime(it: Resource<*>) {
        when (it.status) {
            Status.SUCCESS -> {
                // If loading is complete, proceed with the rest of the logic
                activity.viewModel.currentTime = it.data as Long
                if (flag) {
                    val time = it.data as Long
                    // The activity's test is refreshed from the manager before any of its meta
                    // info is read.
                    activity.test = activity.viewModel.testManager.test
                    activity.binding.contentLayout?.visibility = View.VISIBLE
                    // Stays 0 when the test is not loaded, so the countdown below is still started
                    // with zero.
                    var remainingTime: Long? = 0L
                    if (activity.viewModel.isTestLoaded()) {
                        val testManager = activity.viewModel.testManager
                        val bundle = Bundle()
                        // testName is only put when meta info is initialized, and even then it may
                        // be null when there is no result.
                        if (activity.test.isTestMetaInfoInitialized) {
                            val result: Result2? =
                                activity.test.testMetaInfoV2.result
                            bundle.putString(
                                "testName",
                                if (result != null) result.name else null
                            )
                        }
                        bundle.putString("testCode", activity.testCode)

                        // The overview fragment is built in every loaded case but only attached
                        // when FeatureFlags2.overviewOnly is set.
                        activity.parentOverviewFragment = TestOverviewFragment().apply {
                            this@apply.testManager = testManager
                            this@apply.arguments = bundle
                        }

                        val viewPaperFragment = ViewPaperFragment()
                        val instructionsFragment = TestInstructionsFragment()
                        activity.viewPaperFragmentRef = WeakReference(viewPaperFragment)
                        activity.paperHandlerRef = WeakReference(instructionsFragment)
                        TestInstructionsFragment.testCode = activity.testCode

                        // Otherwise two transactions replace the same container, paper first and
                        // then instructions, each added to the back stack, so the instructions
                        // show and back returns to the paper.
                        if (!FeatureFlags2.overviewOnly) {
                            val weakPaperRef = activity.viewPaperFragmentRef
                            if (weakPaperRef != null) {
                                val paperFragment: ViewPaperFragment? = viewPaperFragment
                                if (paperFragment != null) {
                                    val fragmentTransaction =
                                        activity.supportFragmentManager.beginTransaction()
                                    fragmentTransaction.replace(
                                        activity.binding.fragmentContainer.id,
                                        paperFragment
                                    )
                                    fragmentTransaction.addToBackStack("overview_fragment_paper")
                                    fragmentTransaction.commit()
                                }
                            }
                            val weakInstructionRef = activity.paperHandlerRef
                            if (weakInstructionRef != null) {
                                val testInstructionsFragment: TestInstructionsFragment? =
                                    instructionsFragment
                                testInstructionsFragment?.let {
                                    val instructionsTransaction =
                                        activity.supportFragmentManager.beginTransaction()
                                    instructionsTransaction.replace(
                                        activity.binding.fragmentContainer.id,
                                        testInstructionsFragment
                                    )
                                    instructionsTransaction.addToBackStack("overview_fragment_instruction")
                                    instructionsTransaction.commit()
                                }
                            }
                        } else {
                            val fragmentTransaction =
                                activity.supportFragmentManager.beginTransaction()
                            fragmentTransaction.replace(
                                activity.binding.fragmentContainer.id,
                                activity.parentOverviewFragment
                            )
                            fragmentTransaction.addToBackStack("overview_fragment")
                            fragmentTransaction.commit()
                        }
                        activity.binding.counterText?.visibility = View.VISIBLE
                        activity.binding.counterText?.setText(activity.testName)
                        val metaResult: Result2? =
                            if (activity.test.isTestMetaInfoInitialized) activity.test.testMetaInfoV2.result else null
                        // A missing duration counts as 0 before the remaining section time is
                        // derived.
                        val duration =
                            metaResult?.duration?.toLong() ?: 0L
                        val remainingSectionTime = activity.getRemainingSectionTime(duration)
                        if (metaResult?.isScheduled == true) {
                            val helper = Utils
                            val remaining: Long =
                                metaResult.testTimeDetails?.studentCanStartAt ?: 0L
                            val remaining2: Long =
                                metaResult.testTimeDetails?.autoSubmitsAt ?: 0L
                            // Start time comes from the test's starts_at if non-zero, else the
                            // saved view-model start if positive, else the current time, which is
                            // then saved so later calls reuse it.
                            val startTime: Long =
                                if ((activity.viewModel.testManager.test.starts_at ?: 0L) != 0L) activity.viewModel.testManager.test.starts_at ?: 0L else (if (activity.viewModel.startTime > 0L) activity.viewModel.startTime else time.also {
                                    activity.viewModel.startTime = it
                                })
                            // For scheduled tests the helper combines the current time, the
                            // studentCanStartAt and autoSubmitsAt values, the start time and the
                            // section time into the countdown length.
                            remainingTime = helper.getRemainingTime(
                                time,
                                remaining,
                                remaining2,
                                startTime,
                                remainingSectionTime
                            )
                        } else {
                            // The section time is multiplied by 1000; a null duration leaves this
                            // and the remaining time null, so no countdown starts.
                            val seconds =
                                metaResult?.duration?.toLong()
                                    ?.let { activity.getRemainingSectionTime(it) }?.times(1000)

                            // On a resumed run the elapsed time is subtracted: e.g. 1,800,000 plus
                            // start 1,000,000 minus now 1,600,000 leaves 1,200,000. On the first
                            // run the start is recorded and the full amount is used.
                            remainingTime = if (activity.viewModel.startTime > 0L) {
                                seconds?.plus(activity.viewModel.startTime)?.minus(time)
                            } else {
                                activity.viewModel.startTime = time
                                seconds
                            }
                        }
                    }
                    remainingTime?.let { activity.startCountdown(it) }
                    activity.binding.actionText.visibility =
                        if (activity.test.testMetaInfo.isSectionLock == true) View.GONE else View.VISIBLE
                }
            }

            Status.ERROR -> {
                // Without the server's time, the device's stands in as the current time.
                onCurrentTime(Resource.success(System.currentTimeMillis()))
            }

            else -> {}
        }
    }

    private fun onSession(it: Resource<*>) {
        when (it.status) {
            Status.SUCCESS -> {
                val response = it.data as GetSessionResponse
                // A missing status finishes the activity, and statuses other than started and
                // finished are ignored.
                if (response.status == null) {
                    activity.finish()
                } else if (response.status == "started") {
                    if (flag) {
                        // With flag set, the session id is stored before the paper is validated;
                        // the other path resumes through loadSession instead.
                        activity.sessionId = response.session_id
                        activity.validatePaper(response.paperSetNo, response.version ?: "")
                    } else {
                        // Completion is reset to exactly two false entries and answers are marked
                        // pending before the paper is validated.
                        activity.sectionCompletion.clear()
                        activity.answersPending = true
                        activity.sectionCompletion.add(false)
                        activity.sectionCompletion.add(false)
                        activity.validatePaper(response.paperSetNo, response.version ?: "")
                        // The session is only loaded when the response carries an id.
                        response.session_id?.let { activity.loadSession(it) }
                    }
                } else if (response.status == "finished") {
                    activity.navigateToFeedback(false)
                }

            }

            Status.LOADING -> {
                Log.i(ContentValues.TAG, "Loading")

            }

            Status.ERROR -> {
                // Hide loading UI elements and handle error
                activity.lifecycleHelper.dismissDialog()
                // The error message is logged only when present.
                it.message?.let { it1 -> Log.i(ContentValues.TAG, it1) }

            }

            else -> {}
        }

    }

}
