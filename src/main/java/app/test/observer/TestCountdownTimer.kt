/*
 * Drives the test's on-screen clock: each one-second tick stores the remaining milliseconds on the
 * activity and shows them as hours, minutes and seconds. When time runs out, a test without
 * section locking is submitted as timed out. With section locking, the last section also submits,
 * while an earlier section advances the locking sequence, locks every other section and selects
 * the next one.
 */
package app.test.observer

import android.os.CountDownTimer
import android.view.View
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The tick interval is fixed at 1000 ms, so the display refreshes about once per second.
 */
class TestCountdownTimer(millisInFuture: Long, private val activity: TestActivity) :
    CountDownTimer(millisInFuture, 1000) {
    private val timeFormat = "%02d:%02d:%02d"
    override fun onTick(millisUntilFinished: Long) {
        // Kept on the activity so it always holds the latest remaining milliseconds.
        activity.startTime = millisUntilFinished

        // Minutes and seconds subtract the whole larger units; e.g. 3,725,000 ms gives 1 h, 62 −
        // 60 = 2 min and 3725 − 3720 = 5 s, shown as 01:02:05.
        val hours: Long = TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
        activity.testVersion =
            String.format(Locale.ENGLISH, timeFormat, hours, minutes, seconds)

        // Update UI
        activity.binding.timeText.visibility = View.VISIBLE
        activity.binding.timeText.text = activity.testVersion

    }

    override fun onFinish() {
        if (activity.test.testMetaInfo.isSectionLock == true) {
            // Reaching the final sequence, equal to the section count, ends the test instead of
            // advancing.
            if (activity.test.testMetaInfo.sectionLockingInfo?.currentSequence == activity.test.objSections.size) {
                activity.submitTest(fromButton = false, isTimeOut = true)
            } else {
                val sectionLockingInfo = activity.test.testMetaInfo.sectionLockingInfo
                if (sectionLockingInfo != null) {
                    val currentSequence = sectionLockingInfo.currentSequence
                    // If no section has the next sequence, the sequence is still advanced but
                    // nothing is selected.
                    activity.test.testMetaInfo.sectionLockingInfo?.currentSequence = currentSequence + 1
                    for (objSection in activity.test.objSections) {
                        if (objSection.sequence == currentSequence + 1) {
                            activity.test.testMetaInfo.sectionLockingInfo?.currentSection =
                                objSection.code ?: ""
                            activity.observeProgress(false, 1)

                            for (section in activity.viewModel.testManager.sections) {
                                // Only the section whose sequence matches the new current sequence
                                // stays unlocked.
                                section.isLocked =
                                    section.sequence != activity.test.testMetaInfo.sectionLockingInfo?.currentSequence

                            }
                            activity.selectSection(
                                objSection,
                                activity.test.objSections.indexOf(objSection)
                            )

                            break
                        }
                    }
                }
            }
        } else {
            activity.submitTest(fromButton = false, isTimeOut = true)
        }
    }
}
