/*
 * Handles clicks on the test-instructions controls, with the mode fixed at construction choosing
 * the behaviour. Mode 0 hides the container frame and the header. Any other mode records an
 * analytics event. Then, only when the activity holds a paperHandlerRef, it sets the counter
 * label, passes the test code on, swaps the referenced fragment into fragmentContainer, hides the
 * bottom layout and starts the view model's timer.
 */
package app.test.observer

import android.view.View
import androidx.fragment.app.FragmentTransaction
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import app.databinding7.HomeworkScreenBinding
import app.test2.TestInstructionsFragment

class TestInstructionsClickListener(
    private val activity: TestActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.binding.containerFrame.visibility = View.GONE
                activity.binding.headerLayout.visibility = View.GONE
            }
            else -> {
                SegmentUtils.trackEventTestInstructionTQScreenCommonClickEvent()
                // Without a reference, a non-zero mode only records the tracking event.
                if (activity.paperHandlerRef != null) {
                    activity.binding.counterText?.text =
                        activity.getString(R.string.instructions)
                    // The code is handed over through a static field shared by all instances, so
                    // the most recent click's value is the one stored.
                    TestInstructionsFragment.testCode = activity.testCode
                    // get() may return null. In that case no fragment is shown, but the visibility
                    // changes and the timer start below still run.
                    val instructionFragment = activity.paperHandlerRef?.get()
                    if (instructionFragment != null) {
                        val fm: FragmentTransaction =
                            activity.supportFragmentManager.beginTransaction()
                        fm.replace(
                            activity.binding.fragmentContainer.id,
                            instructionFragment
                        )
                        // Adding to the back stack lets Back undo the replace and restore the
                        // previous fragment.
                        fm.addToBackStack("overview_fragment_instruction")
                        fm.commit()
                    }
                    activity.binding.bottomLayout.visibility = View.GONE
                    activity.binding.fragmentContainer.visibility = View.VISIBLE
                    activity.viewModel.startTimer()
                }
            }
        }
    }
}
