/*
 * Turns LiveData emissions into view changes on a LearnSummaryFragment, choosing what to read by
 * the mode fixed at construction. In mode 0 a non-empty content list is wrapped in one Section,
 * built through the fragment's createSection, added to its sectionAdapter with the summary tags,
 * and the summary list is shown. In any other mode an AttemptQualityResponse is flattened into the
 * fragment's jarValues in a fixed order, and their sum picks between drawing the jars and a
 * looping zero-state animation. Every piece of state is read from and written to the fragment, and
 * the private extension properties at the end map the names used here onto members of the
 * fragment, Section and binding.
 */
package app.learn.summary

import adapters2.LearnSummaryAdapter
import adapters2.SummaryTagAdapter
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.airbnb.lottie.LottieDrawable
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content as Coobo
import app.databinding.AttemptQualityBinding
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptQualityResponse
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import config.FeatureFlags

// Mode 0 observes the chapter's coobos, any other mode observes the attempt quality data.
class LearnSummaryObserver(
    private val fragment: LearnSummaryFragment,
    private val mode: Int
) : Observer<Any?> {

    /**
     * The untyped value is cast by mode, so a value of another type throws ClassCastException, and
     * a null value throws as soon as it is cast to the non-null DataWrapper.
     */
    override fun onChanged(it: Any?) {
        with(fragment) {
            when (mode) {
                0 -> {
                    // Generic arguments are erased, so only the DataWrapper class is checked here,
                    // and the element type is assumed.
                    it as DataWrapper<List<Coobo>?>

                    // Null or empty data skips everything below, including the cooboData reset at
                    // the end of this branch.
                    if (!it.data.isNullOrEmpty()) {
                        val section = Section()
                        section.title = getString(R.string.coobos_on_this_chapter)
                        section.coobos = it.data
                        section.name = "coobos in this chapter"
                        val lavelSummarySections = arrayListOf(section)
                        // With no context, as when the fragment is detached, no view is touched,
                        // but cooboData is still replaced.
                        context?.let { con ->
                            val header = con.getString(R.string.coobos_on_this_chapter)

                            when {
                                // Only a SUCCESS status adds a tag, and each SUCCESS emission
                                // calls add again on the same summaryTags.
                                it.status == DataWrapper.Status.SUCCESS -> {
                                    summaryTags.add(
                                        SummaryTag(
                                            getString(R.string.coobos_on_this_chapter),
                                            8
                                        )
                                    )
                                    // createSection is called here only on SUCCESS, and again
                                    // below for every status.
                                    it.data?.toList()?.let { list ->
                                        createSection(
                                            lavelSummarySections,
                                            header,
                                            arrayListOf()
                                        )
                                    }
                                }
                            }

                            // These visibility changes run for any status, not just SUCCESS, as
                            // long as the data was non-empty.
                            binding?.progressBar?.visibility = View.GONE
                            binding?.serverDown?.root?.visibility = View.GONE
                            binding?.learnSummary?.visibility = View.VISIBLE
                            // createSection gets a copy of the one-section list, and a null result
                            // skips all adapter work below.
                            createSection(lavelSummarySections.toList(), header, arrayListOf())?.let { section ->
                                sectionAdapter?.addSection(section)
                                // The tags passed on include the one added above when the status
                                // was SUCCESS.
                                tagAdapter?.updateTags(summaryTags)
                                // The line after this casts the adapter without a null check, so
                                // binding and sectionAdapter must be non-null and a
                                // LearnSummaryAdapter here, or it throws.
                                binding?.learnSummary?.adapter = sectionAdapter
                                (binding?.learnSummary?.adapter as LearnSummaryAdapter).notifyDataSetChanged()
                                // The tag row is only bound when SHOW_NEW_QUESTIONBANK is on and
                                // USE_NEW_QUESTION_BANK is off.
                                if (FeatureFlags.SHOW_NEW_QUESTIONBANK && FeatureFlags.USE_NEW_QUESTION_BANK.not()) {
                                    binding?.topicRecycler?.adapter = tagAdapter
                                    (binding?.topicRecycler?.adapter as SummaryTagAdapter).notifyDataSetChanged()
                                }
                            }
                        }
                        // The fragment gets a fresh, empty MutableLiveData, and observers of the
                        // old instance stay on the old one.
                        cooboData = MutableLiveData()
                    }
                }
                else -> {
                    it as DataWrapper<*>
                    when (it.status) {
                        DataWrapper.Status.SUCCESS -> {
                            if (it.data != null) {
                                // Setting any listener makes the container clickable, so taps on
                                // it are consumed even though the listener does nothing.
                                binding?.downloadContainer?.setOnClickListener {}
                                binding?.downloadContainer?.visibility = View.VISIBLE
                                // Unchecked cast: data of any other type throws ClassCastException
                                // here.
                                val response = it.data as AttemptQualityResponse
                                attemptQualityResponse = response
                                // A new list on each emission keeps values from earlier responses
                                // from piling up.
                                jarValues = ArrayList()
                                attemptQualityResponse?.let {
                                    // With conceptual_thinking present, jarValues gets 10 entries,
                                    // the first being overtime_correct plus perfect_attempt (2 and
                                    // 3 give 5). Without it, there are 9, and every later index
                                    // shifts down by one.
                                    if (attemptQualityResponse!!.data.conceptual_thinking != null) {
                                        jarValues.add(
                                            Utils.parseIntSafe(attemptQualityResponse!!.data.overtime_correct?.value) + Utils.parseIntSafe(
                                                attemptQualityResponse!!.data.perfect_attempt?.value
                                            )
                                        )
                                    }
                                    jarValues.add(
                                        (Utils.parseIntSafe(
                                            attemptQualityResponse!!.data.perfect_attempt?.value
                                        ))
                                    )
                                    jarValues.add(
                                        (Utils.parseIntSafe(
                                            attemptQualityResponse!!.data.overtime_correct?.value
                                        ))
                                    )

                                    jarValues.add(
                                        (Utils.parseIntSafe(
                                            attemptQualityResponse!!.data.wasted_attempt?.value
                                        ))
                                    )
                                    // Both incorrect counts are added into one entry, so
                                    // normal_incorrect 4 and overtime_incorrect 1 give 5.
                                    jarValues.add(
                                        Utils.parseIntSafe(
                                            attemptQualityResponse!!.data.normal_incorrect?.value
                                        ) + Utils.parseIntSafe(
                                            attemptQualityResponse!!.data.overtime_incorrect?.value
                                        )
                                    )
                                    jarValues.add(
                                        (Utils.parseIntSafe(
                                            attemptQualityResponse!!.data.overtime_incorrect?.value
                                        ))
                                    )

                                    // wasted_attempt fills two positions in the list, the earlier
                                    // one and this one.
                                    jarValues.add(
                                        (Utils.parseIntSafe(
                                            attemptQualityResponse!!.data.wasted_attempt?.value
                                        ))
                                    )
                                    jarValues.add(
                                        (Utils.parseIntSafe(
                                            attemptQualityResponse!!.data.conceptual_thinking?.value
                                        ))
                                    )

                                    jarValues.add(
                                        (Utils.parseIntSafe(
                                            attemptQualityResponse!!.data.recall?.value
                                        ))
                                    )
                                    jarValues.add(
                                        (Utils.parseIntSafe(
                                            attemptQualityResponse!!.data.analytical_thinking?.value
                                        ))
                                    )
                                }
                                // The sum picks the layout. If all parsed values are 0, the sum is
                                // 0 and the zero state is shown. If perfect_attempt alone is 1,
                                // the sum is positive and the jars are shown.
                                if (jarValues.sum() > 0) {
                                    binding?.summaryCard?.jarContainer?.visibility = View.VISIBLE
                                    binding?.hero?.divider?.visibility = View.GONE
                                    // The false value is read right below, so jars are drawn only
                                    // after a positive sum.
                                    isFirstLoadDone = false
                                } else {
                                    // Setting true keeps the jar-drawing block below from running
                                    // for this response.
                                    isFirstLoadDone = true
                                    binding?.summaryCard?.jarContainer?.visibility = View.INVISIBLE
                                    binding?.hero?.divider?.visibility = View.VISIBLE
                                    binding?.hero?.imageStart?.setImageResource(R.drawable.ic_zero_state_jar)
                                    binding?.hero?.labelSecond?.visibility = View.GONE
                                    binding?.hero?.imageEnd?.visibility = View.GONE
                                    binding?.hero?.labelFirst?.text =
                                        getString(R.string.practice_test_to_get_attempt_quality)
                                    binding?.hero?.animationView?.setAnimation(R.raw.jar_empty)
                                    binding?.hero?.imageStart?.visibility = View.INVISIBLE
                                    binding?.hero?.animationView?.visibility = View.VISIBLE
                                    // The empty-jar animation loops until something else stops it.
                                    binding?.hero?.animationView?.repeatCount = LottieDrawable.INFINITE
                                    binding?.hero?.animationView?.playAnimation()
                                }
                                if (!isFirstLoadDone && attemptQualityResponse != null) {
                                    // Both branches draw each index of jarValues. The six-jar row
                                    // shows with 10 values, and the four-jar row shows with 9.
                                    if (attemptQualityResponse!!.data.conceptual_thinking != null) {
                                        jarValues.forEachIndexed { index, _ ->
                                            setAttemptQualityJar(index)
                                        }
                                        binding?.summaryCard?.jarTitle?.visibility = View.VISIBLE
                                        binding?.summaryCard?.emptyState?.visibility = View.GONE
                                    } else {
                                        jarValues.forEachIndexed { index, _ ->
                                            setAttemptQualityJar(index)
                                        }
                                        binding?.summaryCard?.jarTitle?.visibility = View.GONE
                                        binding?.summaryCard?.emptyState?.visibility = View.VISIBLE
                                    }
                                }
                            } else {
                                // SUCCESS with null data ends loading the same way an error does.
                                hideProgressGroup()
                            }
                        }
                        DataWrapper.Status.ERROR -> {
                            // Any other status, such as loading, leaves the views unchanged.
                            hideProgressGroup()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}

// The coobo section keeps its coobos as content, under sectionName.
private var Section.coobos: List<Coobo>?
    get() = content
    set(value) { content = value }
private var Section.name: String?
    get() = sectionName
    set(value) { sectionName = value }

// The fragment keeps the answer as attemptQualityRes, set here before it is read, and the zero-state flag as isFirstLoad.
private var LearnSummaryFragment.attemptQualityResponse: AttemptQualityResponse?
    get() = attemptQualityRes
    set(value) { value?.let { attemptQualityRes = it } }
/**
 * In this file, true marks the zero state and false marks that the jars were drawn.
 */
private var LearnSummaryFragment.isFirstLoadDone
    get() = isFirstLoad
    set(value) { isFirstLoad = value }

// The attempt-quality card's jar group, and its six-jar and four-jar rows.
private val AttemptQualityBinding.jarContainer get() = layout
/**
 * The six-jar row is the one shown, under this name, when conceptual_thinking is present.
 */
private val AttemptQualityBinding.jarTitle get() = layoutSixJars
/**
 * The four-jar row is the one shown, under this name, when conceptual_thinking is absent.
 */
private val AttemptQualityBinding.emptyState get() = layoutFourJars
