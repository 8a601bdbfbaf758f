/*
 * Fills a learn-summary screen from LiveData emissions and hands the follow-up work back to the
 * fragment that owns it. The mode given at construction picks the branch. Mode 0 takes a Content
 * item: it stores ids on the fragment and on PageSessionIdData, re-attaches the loading and
 * progress observers, fills the hero banner, tags and cheat-sheet row, and builds fresh adapters.
 * It then starts the fragment's loading and fetch calls and swaps in a new back-press callback.
 * Any other mode takes a DataWrapper of test items: it appends a summary tag on success and passes
 * the result to the fragment's postDataStatus.
 */
package app.learn.summary

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ClickHandler
import appcontext.AppContextHolder
import app.util2.FeatureFlags2
import app.observers2.DataObserver
import app.observers2.ResponseObserver
import adapters2.LearnSummaryAdapter
import adapters2.SummaryTagAdapter
import adapters2.TagAdapter
import app.util2.setSafeOnClickListener
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import image.request.ImageRequestOptions

/**
 * One Observer type serves both streams, so the caller must pair each mode with the matching
 * LiveData. Mode 0 goes on a Content stream and every other mode goes on a DataWrapper stream,
 * because each branch casts its input without checking it first.
 */
class SummaryObserver2 constructor(
    private val fragment: LearnSummaryFragment,
    private val mode: Int
) : Observer<Any?> {
    /**
     * Every view write uses safe calls on fragment.binding. An emission that arrives while the
     * binding is null still updates the fragment fields and still starts the fetch calls; only the
     * UI updates are skipped.
     */
    @SuppressLint("SetTextI18n")
    override fun onChanged(data: Any?) {
        when (mode) {
            0 -> {
                // A null emission ends the call quietly. A non-null value that is not Content
                // throws ClassCastException.
                val content = data as Content? ?: return
                fragment.learnContent = content
                fragment.summaryContentId = content.id ?: ""
                PageSessionIdData.summaryContentId = fragment.summaryContentId
                PageSessionIdData.also { it.learnSummaryContent = fragment.viewModel?.contentLiveData?.value as Content? }
                SegmentUtils.trackEventLearnSummaryHomeStart()
                // These four locals are read but not used below; the banner and tag code further
                // down works from the emitted content itself.
                val videoUrl = fragment.viewModel?.contentLiveData?.value?.videoUrl
                val ownerKey = fragment.viewModel?.contentLiveData?.value?.ownerInfo?.key
                val topicLearnpathName =
                    fragment.viewModel?.contentLiveData?.value?.learningMap?.topicLearnpathName
                val contentId = fragment.viewModel?.contentLiveData?.value?.contentId
                // Null subject or learnmapId becomes an empty string, so these two fields are
                // never null after a Content emission.
                fragment.learnpathId = fragment.viewModel?.contentLiveData?.value?.subject ?: ""
                fragment.learnmapId = fragment.viewModel?.contentLiveData?.value?.learnmapId ?: ""
                // These observers replace the ones from any earlier Content emission and are
                // dropped when the view lifecycle ends.
                fragment.binding?.let {
                    // Clearing first keeps the number of observers at one each; without it every
                    // new Content emission would stack another DataObserver and ResponseObserver
                    // on the same LiveData.
                    fragment.viewModel?.loadingLiveData?.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel?.progressLiveData?.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel?.loadingLiveData?.observe(
                        fragment.viewLifecycleOwner,
                        DataObserver(it, fragment)
                    )
                    fragment.viewModel?.progressLiveData?.observe(
                        fragment.viewLifecycleOwner,
                        ResponseObserver(it, fragment)
                    )
                }

                fragment.learnContent = content
                fragment.binding?.attemptQuality?.txtHeroBannerName?.text = content.title
                fragment.binding?.attemptQuality?.placeholderView?.visibility = View.GONE

                val tagsOfList = content.learningMap?.tags
                if (!tagsOfList.isNullOrEmpty()) {
                    // This needs the tag list to be an ArrayList, and it edits the content's own
                    // list in place. Only the first "NOT_AS_IMPORTANT" entry is removed:
                    // ["Algebra", "NOT_AS_IMPORTANT"] becomes ["Algebra"].
                    val stringToRemove =
                        (tagsOfList as ArrayList<String>).firstOrNull { s: String -> "NOT_AS_IMPORTANT".equals(s) }
                    if (stringToRemove != null) {
                        tagsOfList.remove(stringToRemove)
                    }
                    // If the only tag was the removed one, the list is now empty, so no adapter or
                    // layout manager is set and recyclerTags keeps whatever it held before.
                    if (tagsOfList.isNotEmpty()) {
                        val tagAdapter = TagAdapter(tagsOfList)
                        fragment.binding?.attemptQuality?.recyclerTags?.layoutManager =
                            LinearLayoutManager(
                                fragment.activity,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                        fragment.binding?.attemptQuality?.recyclerTags?.adapter = tagAdapter
                    }
                }
                // Both null and "" count as having no thumbnail.
                if (content.bgThumb.isNullOrEmpty()) {
                    val options = ImageRequestOptions()
                    options.placeholder(R.drawable.ic_mask)
                    options.error(R.drawable.ic_mask)
                    // No background thumbnail: fall back to a banner chosen by subject
                    fragment.binding?.attemptQuality?.imgBanner?.let {
                        // The subject match is exact and case-sensitive. "Mathematics" and "Maths"
                        // share one banner, and any other value, including null, falls through to
                        // the general banner.
                        fragment.binding?.let { binding ->
                            Utils.loadImage(
                                binding.root.context,
                                when (content.subject) {
                                    "Biology" -> {
                                        "https://media-assets.example/subject/bg/Biology_DP.png"
                                    }
                                    "Physics" -> {
                                        "https://media-assets.example/subject/bg/Physics_DP.png"
                                    }
                                    "Chemistry" -> {
                                        "https://media-assets.example/subject/bg/Chemistry_DP.png"
                                    }
                                    "Mathematics" -> {
                                        "https://media-assets.example/subject/bg/Mathematics_DP.png"
                                    }
                                    "Maths" -> {
                                        "https://media-assets.example/subject/bg/Mathematics_DP.png"
                                    }
                                    else -> {
                                        "https://media-assets.example/subject/bg/Science_DP.png"
                                    }
                                },
                                it,
                                R.drawable.ic_mask
                            )
                        }
                    }
                } else {
                    fragment.binding?.attemptQuality?.imgBanner?.let {
                        // A non-empty bgThumb is loaded as given, with ic_mask passed as the
                        // drawable for the load.
                        content.bgThumb?.let { link ->
                            fragment.binding?.let { binding ->
                                Utils.loadImage(
                                    binding.root.context,
                                    link,
                                    it,
                                    R.drawable.ic_mask
                                )
                            }
                        }
                    }
                }
                // Marking the subject TextView as selected lets a marquee ellipsize setting scroll
                // long subject names.
                fragment.binding?.attemptQuality?.txtHeroBannerSubject?.isSelected = true
                fragment.binding?.attemptQuality?.txtHeroBannerSubject?.text =
                    content.subjectDisplayName
                // A null concept count counts as 0 and hides the line. A count of 12 shows the
                // concepts_formatted string filled with "12".
                if ((content.conceptCount ?: 0) > 0) {
                    fragment.binding?.attemptQuality?.txtHeroBannerCourseDetails?.visibility =
                        View.VISIBLE
                    fragment.binding?.attemptQuality?.txtHeroBannerCourseDetails?.text =
                        fragment.getString(R.string.concepts_formatted, content.conceptCount.toString())

                } else {
                    fragment.binding?.attemptQuality?.txtHeroBannerCourseDetails?.visibility =
                        View.GONE
                }
                // A null or zero currency hides both the coin icon and the coin text together, so
                // they are always shown or hidden as a pair.
                if ((content.currency ?: 0) > 0) {
                    fragment.binding?.attemptQuality?.txtHeroBannerCoins?.visibility = View.VISIBLE
                    fragment.binding?.attemptQuality?.iconHeroBannerCoins?.visibility =
                        View.VISIBLE
                    fragment.binding?.attemptQuality?.txtHeroBannerCoins?.text =
                        content.currency.toString()
                } else {
                    fragment.binding?.attemptQuality?.iconHeroBannerCoins?.visibility = View.GONE
                    fragment.binding?.attemptQuality?.txtHeroBannerCoins?.visibility = View.GONE
                }
                fragment.binding?.attemptQuality?.txtHeroBannerDescription?.text =
                    content.description
                // Each of these views reports to the fragment, so the fragment's own click handler
                // must tell them apart, usually by view id.
                fragment.binding?.shareIcon?.setOnClickListener(fragment)
                fragment.binding?.attemptQuality?.ivSummaryHeroBannerPlay?.setOnClickListener(
                    fragment
                )
                fragment.binding?.bookmarkText?.setOnClickListener(fragment)
                fragment.binding?.graphTitle?.setOnClickListener(fragment)
                fragment.binding?.shareRow?.setOnClickListener(fragment)
                fragment.binding?.likeText?.setOnClickListener(fragment)
                fragment.binding?.sincerityScore?.iconView?.setOnClickListener(fragment)
                fragment.binding?.divider?.setOnClickListener(fragment)
                fragment.binding?.summaryCard?.let {
                    it.jarAnalyticalThinking.setOnClickListener(fragment)
                    it.jarConceptualThinking.setOnClickListener(fragment)
                    it.jarCorrectAttempt.setOnClickListener(fragment)
                    it.jarOvertimeCorrectAttempt.setOnClickListener(fragment)
                    it.jarOvertimeWrongAttempt.setOnClickListener(fragment)
                    it.jarPerfectAttempt.setOnClickListener(fragment)
                    it.jarRecall.setOnClickListener(fragment)
                    it.jarWastedAttempt.setOnClickListener(fragment)
                    it.jarWastedAttemptNew.setOnClickListener(fragment)
                    it.jarWrongAttempt.setOnClickListener(fragment)
                }
                fragment.binding?.learnButtonText?.setOnClickListener(fragment)
                // A null cheatSheetAvailable takes neither branch, so actionsLayout keeps whatever
                // visibility it had before.
                fragment.viewModel?.contentLiveData?.value?.cheatSheetAvailable?.let {
                    if (it) {
                        fragment.binding?.actionsLayout?.visibility = View.VISIBLE
                        fragment.binding?.cheatSheet?.subtitleView?.text =
                            fragment.viewModel?.contentLiveData?.value?.title ?: ""
                        fragment.binding?.actionsLayout?.setOnClickListener(ClickHandler(fragment))
                    } else {
                        fragment.binding?.actionsLayout?.visibility = View.GONE
                    }
                }

                // With no context attached, sectionAdapter becomes null and learnSummary's adapter
                // is cleared.
                fragment.sectionAdapter = fragment.context?.let { LearnSummaryAdapter(it) }
                fragment.sectionAdapter?.navigationListener = fragment
                fragment.binding?.learnSummary?.adapter = fragment.sectionAdapter
                fragment.binding?.learnSummary?.isNestedScrollingEnabled = false

                // The adapter is given the fragment's summaryTags list. The other mode appends to
                // that same list, so later tags reach this adapter through shared state.
                fragment.tagAdapter =
                    fragment.context?.let { SummaryTagAdapter(it, fragment.summaryTags, fragment) }
                fragment.binding?.topicRecycler?.run {
                    adapter = fragment.tagAdapter
                    layoutManager =
                        LinearLayoutManager(AppContextHolder.instance.context, RecyclerView.VERTICAL, false)

                }

                val persistenceManager = PersistenceManager(fragment.context)
                persistenceManager.getBoolean2("is_deep_link_sharing_enable")

                // Each Content emission starts these four calls again, after the new adapters and
                // click listeners are in place.
                fragment.loadData()
                fragment.observeData()
                fragment.fetchSincerityScore()
                fragment.fetchAttemptQuality()

                // Every Content emission replaces the earlier callback, which addCallback otherwise
                // keeps until the fragment's lifecycle is destroyed, since the fragment is the
                // owner.
                fragment.backPressCallback?.remove()
                fragment.backPressCallback = BackPressCallback(fragment)
                // The non-null assertion holds because the callback was assigned on the line
                // above.
                fragment.activity?.onBackPressedDispatcher?.addCallback(fragment, fragment.backPressCallback!!)

                // The overlay appears only when it is not marked hidden and showSummaryOverlay is
                // set. If either check fails, attemptLayout and container keep their current
                // visibility.
                if (!FeatureFlags2.overlayHidden && FeatureFlags2.showSummaryOverlay) {
                    fragment.binding?.attemptLayout?.visibility = View.GONE
                    fragment.binding?.container?.visibility = View.VISIBLE
                    fragment.binding?.learnButtonText?.setSafeOnClickListener(fragment)
                }

                fragment.fetchTopicSummary()
                // This flag is set on every Content emission, whether or not the branch above
                // showed the overlay.
                FeatureFlags2.summaryOverlayShown = true
            }
            else -> {
                // Generic types are erased at runtime, so this cast only checks for a DataWrapper.
                // A wrong element type surfaces later, where the items are used.
                val dataStatus = data as DataWrapper<List<Any>>
                // A null or empty list returns before anything is posted and before testsData is
                // replaced below.
                if (dataStatus.data.isNullOrEmpty()) return
                // If no context is attached, nothing is posted, but the code still falls through
                // and replaces testsData.
                fragment.context?.getString(R.string.tests_on_this_chapter)?.let { title ->
                    dataStatus.data?.let { children ->
                        if (dataStatus.status == DataWrapper.Status.SUCCESS) {
                            // Only SUCCESS adds a tag, and each successful non-empty emission
                            // appends another one with the same title and the value 6. Any other
                            // status is still passed on to postDataStatus.
                            fragment.summaryTags.add(
                                SummaryTag(
                                    fragment.getString(R.string.tests_on_this_chapter), 6
                                )
                            )
                        }
                        // The title comes from the string resource, no extra argument is given,
                        // and the children are cast to SummaryResponseItem without checking each
                        // element.
                        fragment.postDataStatus(dataStatus.status, null, title, children as List<SummaryResponseItem>)
                    }
                }
                // Anything still observing the old testsData instance stays attached to that old
                // object and will not see values posted to the new one.
                fragment.testsData = MutableLiveData()
            }
        }
    }
}
