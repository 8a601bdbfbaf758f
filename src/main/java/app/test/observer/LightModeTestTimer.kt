/*
 * Counts down a test's remaining time in one-second steps and, when it runs out, either submits
 * the test or moves a section-locked test on to its next section. Each tick stores the remaining
 * milliseconds in the activity's startTime, formats them as hours, minutes and seconds into
 * currentPage, and shows that text in valueText3. All state lives on the activity; the timer only
 * reads and writes it. As with any CountDownTimer, nothing happens until its owner calls start().
 */
package app.test.observer

import android.os.CountDownTimer
import android.view.View
import com.zalnonia.jioembibe.test_migrated.model.SectionET
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import app.databinding7.ReportBinding
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * millisInFuture is the whole duration. The tick interval is fixed at 1000 ms, so onTick runs
 * about once a second.
 */
class LightModeTestTimer(
    millisInFuture: Long, private val activity: LightModeTestActivity
) : CountDownTimer(millisInFuture, 1000L) {
    private val timeFormat = "%02d:%02d:%02d"
    override fun onFinish() {
        if (this.activity.test.testMetaInfo.isSectionLock == true) {
            // Sequences are compared with objSections.size, so a test whose sections are numbered
            // 1 to size is on its last section when the two are equal. If sectionLockingInfo is
            // null, the comparison is false and the else branch returns at the elvis below without
            // submitting.
            if (activity.test.testMetaInfo.sectionLockingInfo?.currentSequence == activity.test.objSections.size)
               activity.submitTest(isAutoSubmit = false, updateProgress = true)
            else {
                val currSeq =
                    activity.test.testMetaInfo.sectionLockingInfo?.currentSequence ?: return
                // The sequence is advanced before the lookup. For example, with 3 sections and
                // currentSequence 2, it becomes 3 and section 3 is opened. The next expiry finds 3
                // == size and submits.
                activity.test.testMetaInfo.sectionLockingInfo?.currentSequence = currSeq + 1
                val currSection =
                    activity.test.objSections.find { it.sequence == currSeq + 1 }
                // If no section carries the new sequence, the counter stays advanced but no
                // section is switched or relocked.
                if (currSection != null) {
                    activity.test.testMetaInfo.sectionLockingInfo?.currentSection =
                        currSection.code ?: ""
                    activity.resetSectionFlags()
                    val sectionsItemListi: List<SectionET> =
                        activity.viewModel.testManager.getSections()
                    // Only the section whose sequence equals the new currentSequence is left
                    // unlocked. All other sections from the test manager are locked.
                    for (sectionsItem in sectionsItemListi) {
                        sectionsItem.isLocked =
                            !(sectionsItem.sequence == activity.test.testMetaInfo.sectionLockingInfo?.currentSequence)
                    }
                    activity.onSectionClick(
                        currSection,
                        activity.test.objSections.indexOf(currSection)
                    )
                }
            }
        } else
            activity.submitTest(isAutoSubmit = false, updateProgress = true)
    }

    override fun onTick(millisUntilFinished: Long) {
        activity.startTime = millisUntilFinished
        // For example, 3,725,000 ms gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5 seconds,
        // which formats as "01:02:05". Hours do not wrap at 24. Locale.ENGLISH keeps the digits
        // ASCII.
        activity.currentPage =
            java.lang.String.format(
                Locale.ENGLISH,
                timeFormat,
                TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                        - TimeUnit.HOURS.toMinutes(
                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                ),
                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                        - TimeUnit.MINUTES.toSeconds(
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                )
            )
        activity.binding.valueText3.visibility = View.VISIBLE
        activity.binding.valueText3.text = activity.currentPage
    }
}
