/*
 * Reacts to one of two LiveData streams on the practice summary screen, chosen by type, and writes
 * the outcome straight into PracticeSummaryFragment's fields and view binding. For type 0, a
 * non-empty chapter-test list is passed to handleSummaryResponse, and the fragment's
 * attemptQualityLiveData is then swapped for a new one. For other types, a successful
 * attempt-quality response is stored and reduced to a list of integer counts in jarImageIds. That
 * list picks between a zero state with a looping empty-jar animation and the jar rows, where
 * updateAttemptQualityJars runs once per list position. Errors and successes without data only
 * hide the progress indicator.
 */
package app.practice.summary

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieDrawable
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptQualityResponse
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.binding4.ChapterListBinding
import app.util2.setSafeOnClickListener

// type 0 observes the chapter tests list, any other type the attempt quality response.
class AttemptQualityObserver(
    val type: Int,
    val summaryFragment: PracticeSummaryFragment
) : Observer<Any?> {

    /**
     * Both branches cast the untyped value, so the observer works only on a stream whose payload
     * matches its type; a mismatched payload throws ClassCastException.
     */
    override fun onChanged(data: Any?) {
        when (type) {
            0 -> {
                (data as DataWrapper<List<*>>).let { wrapper ->
                    wrapper.data?.let {
                        // A null or empty list is ignored entirely: handleSummaryResponse is not
                        // called and the LiveData is not replaced.
                        if (it.isNotEmpty()) {
                            // The heading falls back to an empty string when the fragment has no
                            // context.
                            summaryFragment.handleSummaryResponse(wrapper.status,
                                wrapper,
                                summaryFragment.context?.getString(R.string.tests_on_this_chapter)
                                    ?: "")
                            // Replaces attemptQualityLiveData with a fresh, empty instance after
                            // the list is handed off; observers on the old instance receive
                            // nothing posted to the new one, so later posting and observing must
                            // use the new instance.
                            summaryFragment.attemptQualityLiveData = MutableLiveData()
                        }
                    }
                }
            }
            else -> {
                (data as DataWrapper<AttemptQualityResponse>).let { wrapper ->
                    when (wrapper.status) {
                        // Loading changes nothing, so the screen keeps what it already shows until
                        // success or error arrives.
                        Status.LOADING -> {}
                        Status.SUCCESS -> {
                            // Only a success carrying data changes views; the footer becomes
                            // visible before the counts are known, even when the zero state
                            // follows.
                            if (wrapper.data != null) {
                                summaryFragment.binding?.footerLayout?.visibility = View.VISIBLE
                                summaryFragment.attemptQualityResponse =
                                    wrapper.data as AttemptQualityResponse
                                // The list is rebuilt from scratch on each success, so repeated
                                // emissions don't append to earlier counts.
                                summaryFragment.jarImageIds = ArrayList()

                                // The nested lets only bind names; the response and the new list
                                // are both non-null at this point.
                                summaryFragment.attemptQualityResponse?.let { res ->
                                    Utils.let { utils ->
                                        summaryFragment.jarImageIds?.let { ai ->
                                            if (summaryFragment.attemptQualityResponse?.data?.conceptual_thinking != null) {
                                                // With conceptual_thinking present, an extra leading
                                                // entry sums overtime_correct and perfect_attempt,
                                                // e.g. 2 and 3 give 5, so the list holds ten entries
                                                // instead of nine and every later entry shifts one
                                                // position.
                                                val correctAnswer = utils.parseIntSafe(
                                                    summaryFragment.attemptQualityResponse?.data?.overtime_correct?.value) + utils.parseIntSafe(
                                                    summaryFragment.attemptQualityResponse?.data?.perfect_attempt?.value)
                                                ai.add(correctAnswer)
                                            }
                                            val perfectAttempt =
                                                utils.parseIntSafe(summaryFragment.attemptQualityResponse?.data?.perfect_attempt?.value)
                                            val overTimeCorrect =
                                                utils.parseIntSafe(summaryFragment.attemptQualityResponse?.data?.overtime_correct?.value)
                                            val overLooked = utils.parseIntSafe(
                                                summaryFragment.attemptQualityResponse?.data?.wasted_attempt?.value)
                                            // mentalBlock adds normal_incorrect and
                                            // overtime_incorrect, e.g. 4 and 1 give 5, while
                                            // overTimeInCorrect keeps the overtime_incorrect part
                                            // on its own.
                                            val mentalBlock = utils.parseIntSafe(
                                                summaryFragment.attemptQualityResponse?.data?.normal_incorrect?.value) + utils.parseIntSafe(
                                                summaryFragment.attemptQualityResponse?.data?.overtime_incorrect?.value)
                                            val overTimeInCorrect =
                                                utils.parseIntSafe(summaryFragment.attemptQualityResponse?.data?.overtime_incorrect?.value)
                                            val timePressure = utils.parseIntSafe(
                                                summaryFragment.attemptQualityResponse?.data?.wasted_attempt?.value)
                                            val logicProblem = utils.parseIntSafe(
                                                summaryFragment.attemptQualityResponse?.data?.conceptual_thinking?.value)
                                            val comprehension =
                                                utils.parseIntSafe(summaryFragment.attemptQualityResponse?.data?.recall?.value)
                                            val interpretation =
                                                utils.parseIntSafe(summaryFragment.attemptQualityResponse?.data?.analytical_thinking?.value)
                                            // Append order fixes each count's position, which
                                            // updateAttemptQualityJars later receives as its
                                            // index; reordering these calls changes which count
                                            // lands at which position.
                                            ai.add(perfectAttempt)
                                            ai.add(overTimeCorrect)
                                            ai.add(overLooked)
                                            ai.add(mentalBlock)
                                            ai.add(overTimeInCorrect)
                                            ai.add(timePressure)
                                            ai.add(logicProblem)
                                            ai.add(comprehension)
                                            ai.add(interpretation)
                                        }
                                    }
                                }

                                // The state is chosen by the total of all entries: a sum of 0 or
                                // less shows the empty-jar state, while any positive sum shows the
                                // jar group and hides the top bar.
                                summaryFragment.jarImageIds?.let { ai ->
                                    if (ai.sum() > 0) {
                                        summaryFragment.binding?.chapterBinding?.attemptQualityGroup?.visibility =
                                            View.VISIBLE
                                        summaryFragment.binding?.topBarBinding?.rootLayout?.visibility = View.GONE
                                        // isZeroState is read again below to decide whether the
                                        // jars are filled in.
                                        summaryFragment.isZeroState = false
                                    } else {
                                        // The jar group is made INVISIBLE rather than GONE, so it
                                        // keeps its space in the layout while the top bar presents
                                        // the empty state.
                                        summaryFragment.isZeroState = true
                                        summaryFragment.binding?.chapterBinding?.attemptQualityGroup?.visibility =
                                            View.INVISIBLE
                                        summaryFragment.binding?.topBarBinding?.rootLayout?.visibility = View.VISIBLE
                                        summaryFragment.binding?.topBarBinding?.imageView?.setImageResource(R.drawable.ic_zero_state_jar)
                                        summaryFragment.binding?.topBarBinding?.topicText?.visibility = View.GONE
                                        summaryFragment.binding?.topBarBinding?.playButton?.visibility = View.GONE
                                        summaryFragment.binding?.topBarBinding?.descriptionText?.text =
                                            summaryFragment.getString(
                                                R.string.practice_test_to_get_attempt_quality)
                                        // The empty-jar Lottie animation takes the static image's
                                        // place and loops indefinitely once played.
                                        summaryFragment.binding?.topBarBinding?.lottieView?.setAnimation(R.raw.jar_empty)
                                        summaryFragment.binding?.topBarBinding?.imageView?.visibility =
                                            View.INVISIBLE
                                        summaryFragment.binding?.topBarBinding?.lottieView?.visibility = View.VISIBLE
                                        summaryFragment.binding?.topBarBinding?.lottieView?.repeatCount =
                                            LottieDrawable.INFINITE
                                        summaryFragment.binding?.topBarBinding?.lottieView?.playAnimation()
                                    }
                                }
                                // The footer's click handler is attached in both states, with the
                                // fragment as the listener.
                                summaryFragment.binding?.footerLayout?.setSafeOnClickListener(
                                    summaryFragment)
                                // Jars are filled in only outside the zero state; in the zero
                                // state, the rows keep whatever they showed before.
                                if (!summaryFragment.isZeroState && summaryFragment.attemptQualityResponse != null) {
                                    // A response with conceptual_thinking shows the six-jar row
                                    // and hides the four-jar row; otherwise the reverse. Both
                                    // branches call updateAttemptQualityJars for each index, 0 to
                                    // 9 or 0 to 8.
                                    if (summaryFragment.attemptQualityResponse?.data?.conceptual_thinking != null) {
                                        summaryFragment.jarImageIds?.let { ai ->
                                            for ((index, _) in ai.withIndex()) {
                                                summaryFragment.updateAttemptQualityJars(index)
                                            }
                                        }
                                        summaryFragment.binding?.chapterBinding?.chapterLayout?.visibility =
                                            View.VISIBLE
                                        summaryFragment.binding?.chapterBinding?.chapterDivider?.visibility =
                                            View.GONE
                                    } else {
                                        summaryFragment.jarImageIds?.let { ai ->
                                            for ((index, _) in ai.withIndex()) {
                                                summaryFragment.updateAttemptQualityJars(index)
                                            }
                                        }
                                        summaryFragment.binding?.chapterBinding?.chapterLayout?.visibility =
                                            View.GONE
                                        summaryFragment.binding?.chapterBinding?.chapterDivider?.visibility =
                                            View.VISIBLE
                                    }
                                }
                            } else {
                                // A success with no data only hides the progress indicator, as an
                                // error does; views and the stored response stay as they were.
                                summaryFragment.showProgress(false)
                            }
                        }
                        Status.ERROR -> {
                            summaryFragment.showProgress(false)
                        }
                    }
                }
            }
        }
    }
}

// The chapter card's jar group, and its six-jar and four-jar rows.
private val ChapterListBinding.attemptQualityGroup get() = layout
private val ChapterListBinding.chapterLayout get() = layoutSixJars
private val ChapterListBinding.chapterDivider get() = layoutFourJars
