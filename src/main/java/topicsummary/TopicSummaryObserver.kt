/*
 * Reacts to two of the topic summary fragment's data streams, picked by observerType, and casts
 * each value to DataWrapper, so any other value, null included, throws. Type 0 handles the
 * all-videos carousel: a non-empty list tags the summary on success, passes the status to the
 * fragment, then swaps in a fresh allVideosSections. Other types handle attempt quality. Success
 * with data shows the top container, rebuilds the fragment's attemptScores and uses their sum to
 * pick a looping zero-state animation or the jar layout. Null data or an error hides the
 * container. The aliases at the end name the binding views used.
 */
package topicsummary

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import android.view.View
import app.util2.setSafeOnClickListener
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptQualityResponse
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.databinding.AttemptQualityBinding
import app.databinding.LottieHeaderBaseBinding

class TopicSummaryObserver(val fragment: TopicSummaryFragment, val observerType: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val fragment = fragment
        when (observerType) {
            0 -> {
                val carouselDataWrapper = t as DataWrapper<*>
                // Nullable cast: null data is allowed and skipped like an empty list, but a
                // non-list throws.
                val allVideosContent = carouselDataWrapper.data as List<*>?
                if (allVideosContent != null && allVideosContent.isNotEmpty()) {
                    // Without a context, the tag and the status change are skipped, but
                    // allVideosSections is still replaced.
                    fragment.context?.getString(R.string.all_videos_topic)?.let { carouselLabel ->
                        if (carouselDataWrapper.status == DataWrapper.Status.SUCCESS) {
                            // Only SUCCESS adds the tag; every status still reaches
                            // handleStatusChange.
                            fragment.summaryTags.add(SummaryTag(fragment.getString(R.string.all_videos_topic), 3))
                        }

                        fragment.handleStatusChange(carouselDataWrapper.status, carouselDataWrapper, carouselLabel)
                    }
                    // Replaced after any non-empty list, whatever the status; a null or empty list
                    // leaves it as it was.
                    fragment.allVideosSections = MutableLiveData()
                }
            }
            else -> {
                val dataWrapper = t as DataWrapper<*>

                when (dataWrapper.status) {
                    // Only SUCCESS with data touches the scores; the click listener is attached
                    // again on every such update.
                    DataWrapper.Status.SUCCESS -> if (dataWrapper.data != null) {
                        fragment.binding?.layoutTopContainer?.visibility = View.VISIBLE
                        fragment.binding?.layoutTopContainer?.setSafeOnClickListener(TopicSummaryClickListener2.instance)
                        // Data of any other type makes this cast throw.
                        fragment.attemptQualityResponse = dataWrapper.data as AttemptQualityResponse
                        // A fresh list on each update, so scores never pile up across emissions.
                        fragment.attemptScores = ArrayList<Int>()
                        if (fragment.attemptQualityResponse != null) {
                            // With conceptual thinking present, the list gets a leading total of
                            // overtime correct plus perfect attempts, giving ten entries instead
                            // of nine; parsed values 2 and 3 make that entry 5.
                            if (fragment.attemptQualityResponse!!.data.conceptual_thinking != null) {
                                fragment.attemptScores.add(
                                    (Utils.parseIntSafe(fragment.attemptQualityResponse!!.data.overtime_correct?.value)
                                            + Utils.parseIntSafe(fragment.attemptQualityResponse!!.data.perfect_attempt?.value)))
                            }
                            // The order sets the jar indices: perfect, overtime correct, wasted,
                            // normal plus overtime incorrect, overtime incorrect, wasted,
                            // conceptual thinking, recall, analytical thinking.
                            fragment.attemptScores.add(Utils.parseIntSafe(fragment.attemptQualityResponse!!.data.perfect_attempt?.value))
                            fragment.attemptScores.add(Utils.parseIntSafe(fragment.attemptQualityResponse!!.data.overtime_correct?.value))
                            fragment.attemptScores.add(Utils.parseIntSafe(fragment.attemptQualityResponse!!.data.wasted_attempt?.value))
                            fragment.attemptScores.add((Utils.parseIntSafe(fragment.attemptQualityResponse!!.data.normal_incorrect?.value)
                                    + Utils.parseIntSafe(fragment.attemptQualityResponse!!.data.overtime_incorrect?.value)))
                            fragment.attemptScores.add(Utils.parseIntSafe(fragment.attemptQualityResponse!!.data.overtime_incorrect?.value))
                            fragment.attemptScores.add(Utils.parseIntSafe(fragment.attemptQualityResponse!!.data.wasted_attempt?.value))
                            fragment.attemptScores.add(Utils.parseIntSafe(fragment.attemptQualityResponse!!.data.conceptual_thinking?.value))
                            fragment.attemptScores.add(Utils.parseIntSafe(fragment.attemptQualityResponse!!.data.recall?.value))
                            fragment.attemptScores.add(Utils.parseIntSafe(fragment.attemptQualityResponse!!.data.analytical_thinking?.value))
                        }
                        // A sum above zero shows the jars, and zero or less shows the zero state;
                        // for example, all scores 0 give 0.
                        val sumOfAttemptScore = fragment.attemptScores.sum()
                        // With no binding, nothing is shown and isFirstVisit keeps its earlier
                        // value, which still gates the jar loading below.
                        fragment.binding?.let {
                            val cardMentalBinding = it.cardAttemptQuality
                            if (sumOfAttemptScore > 0) {
                                cardMentalBinding.attemptQualityContent.visibility = View.VISIBLE
                                it.cardAttemptScore.zeroStateContainer.visibility = View.GONE
                                // isFirstVisit false marks that real scores exist; the jar loading
                                // below reads it.
                                fragment.isFirstVisit = false
                            } else {
                                fragment.isFirstVisit = true
                                // INVISIBLE hides the content yet keeps its layout space.
                                cardMentalBinding.attemptQualityContent.visibility = View.INVISIBLE
                                it.cardAttemptScore.zeroStateContainer.visibility = View.VISIBLE
                                it.cardAttemptScore.zeroStateImage.setImageResource(R.drawable.ic_zero_state_jar)
                                it.cardAttemptScore.zeroStateButton.visibility = View.GONE
                                it.cardAttemptScore.zeroStateSubtitle.visibility = View.GONE
                                it.cardAttemptScore.zeroStateMessage.text = fragment.getString(R.string.practice_test_to_get_attempt_quality)
                                it.cardAttemptScore.zeroStateAnimation.setAnimation(R.raw.jar_empty)
                                it.cardAttemptScore.zeroStateImage.visibility = View.INVISIBLE
                                it.cardAttemptScore.zeroStateAnimation.visibility = View.VISIBLE
                                // A repeat count of -1 makes the animation loop without end.
                                it.cardAttemptScore.zeroStateAnimation.repeatCount = -1
                                it.cardAttemptScore.zeroStateAnimation.playAnimation()
                            }
                        }
                        // Jars load only for a positive sum. The loops below call loadJarImage
                        // with 0 up to size minus 1: 0 to 9 with conceptual thinking, or 0 to 8
                        // without.
                        if (!fragment.isFirstVisit && fragment.attemptQualityResponse != null) {
                            if (fragment.attemptQualityResponse!!.data.conceptual_thinking != null) {
                                val scoreIterator: Iterator<Int> = fragment.attemptScores.iterator()
                                var i = 0

                                while (scoreIterator.hasNext()) {
                                    scoreIterator.next()
                                    val index: Int = i++
                                    fragment.loadJarImage(index)
                                }
                                // Ten scores use the six-jar group; nine use the four-jar group
                                // below.
                                fragment.binding?.cardAttemptQuality?.conceptualThinkingView?.visibility = View.VISIBLE
                                fragment.binding?.cardAttemptQuality?.withoutConceptualThinkingView?.visibility = View.GONE
                            } else {
                                val scoreIterator: Iterator<Int> = fragment.attemptScores.iterator()
                                var i = 0

                                while (scoreIterator.hasNext()) {
                                    scoreIterator.next()
                                    val index: Int = i++
                                    fragment.loadJarImage(index)
                                }
                                fragment.binding?.cardAttemptQuality?.conceptualThinkingView?.visibility = View.GONE
                                fragment.binding?.cardAttemptQuality?.withoutConceptualThinkingView?.visibility = View.VISIBLE
                            }
                        }
                    } else {
                        // Success with null data hides the container, as an error does.
                        fragment.hideContainer()
                    }

                    DataWrapper.Status.ERROR -> fragment.hideContainer()
                    else -> {}
                }
            }
        }
    }

}

// The attempt-score header's zero-state views and the attempt-quality card's jar group and rows.
private val LottieHeaderBaseBinding.zeroStateContainer get() = divider
private val LottieHeaderBaseBinding.zeroStateImage get() = imageStart
private val LottieHeaderBaseBinding.zeroStateButton get() = imageEnd
private val LottieHeaderBaseBinding.zeroStateSubtitle get() = labelSecond
private val LottieHeaderBaseBinding.zeroStateMessage get() = labelFirst
private val LottieHeaderBaseBinding.zeroStateAnimation get() = animationView
private val AttemptQualityBinding.attemptQualityContent get() = layout
private val AttemptQualityBinding.conceptualThinkingView get() = layoutSixJars
private val AttemptQualityBinding.withoutConceptualThinkingView get() = layoutFourJars
