/*
 * Drives the practice summary screen from two LiveData streams, and the constructor's kind picks
 * which one an instance handles. With kind 0, each non-null Content emission copies ids and the
 * video URL into the fragment and session data, and re-attaches the loading and completion
 * observers. It then fills the hero header, routes taps to the fragment, builds the list adapters
 * and starts the fragment's fetches. With any other kind, a successful non-empty DataWrapper of
 * contents appends one section response and one summary tag to the fragment's shared lists and
 * refreshes the list and tag adapters. The two modes share state only through the fragment, so the
 * second path updates whatever summaryAdapter and tagAdapter the content path left there.
 */
package app.practice.summary

import adapters2.SummaryTagAdapter
import adapters2.PracticeSummaryAdapter
import adapters2.TagAdapter
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.ClickHandler as CheatSheetClickHandler
import app.util2.setSafeOnClickListener
import appcontext.AppContextHolder
import com.bumptech.glide.Glide
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import com.zalnonia.jioembibe.stylekit.util.Utils
import config.FeatureFlags
import com.bumptech.glide.request.RequestOptions
import app.practice.summary.PracticeBackCallback as SummaryBackPressedCallback
import app.binding4.HomeworkBaseBinding
import recycler.RecyclerViewUtils

/**
 * The observed type is Any? so one class serves both streams, and each branch casts the value
 * itself; kind 0 must be attached to a stream of Content and any other kind to a stream of
 * DataWrapper<MutableList<Content>>, or the cast throws.
 */
class PracticeSummaryObserver(
    private val fragment: PracticeSummaryFragment,
    private val kind: Int  // 0: content observer, otherwise: coobos data observer
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {  // Content observer
                // The nullable cast lets a null emission through, and the null check below skips
                // the whole content path for it.
                val mContent = value as Content?
                if (mContent != null) {
                    // A missing id is stored as an empty string, and that same value goes to the
                    // session data.
                    fragment.contentId = mContent.id ?: ""
                    PageSessionIdData.setSummaryContentId(fragment.contentId)
                    // From here on, fields are read from the view model's currentContent, not from
                    // the emitted mContent.
                    PageSessionIdData.setPracticeSummaryContent(fragment.viewModel?.currentContent?.value)
                    // To get the video url for the video of the content
                    fragment.videoUrl = fragment.viewModel?.currentContent?.value?.videoUrl
                    // A string template turns null into the text "null", so a missing learnmapId
                    // or subject is stored as the literal string "null" rather than as null.
                    fragment.learnmapId = "${fragment.viewModel?.currentContent?.value?.learnmapId}"
                    fragment.subject = "${fragment.viewModel?.currentContent?.value?.subject}"
                    // Each non-null content emission replaces the observers registered for the
                    // view lifecycle. They are dropped when the view is destroyed.
                    fragment.viewModel?.isLoading?.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel?.isLoading?.observe(
                        fragment.viewLifecycleOwner,
                        LoadingObserver(fragment, 1)
                    )
                    fragment.viewModel?.isCompleted?.removeObservers(fragment.viewLifecycleOwner)
                    fragment.viewModel?.isCompleted?.observe(
                        fragment.viewLifecycleOwner,
                        app.practice.summary.SummaryContentObserver(fragment, 1)
                    )
                    // The hero header is filled only when currentContent holds a value; otherwise
                    // its views keep whatever they showed before.
                    fragment.viewModel?.currentContent?.value?.let {
                        fragment.dataModel = it
                        fragment.binding?.heroBinding?.nameText?.text = it.title
                        it.learningMap?.tags?.let { tvs ->
                            if (tvs.isNotEmpty()) {
                                // The tag list is cast to ArrayList and edited in place, so the
                                // model's own list loses the first "NOT_AS_IMPORTANT" entry; for
                                // example, ["Algebra", "NOT_AS_IMPORTANT"] becomes ["Algebra"]. If
                                // that entry was the only tag, the list ends up empty, no adapter
                                // is set and the tag row keeps its previous adapter.
                                val tv = (tvs as ArrayList<String>).firstOrNull { item -> item == "NOT_AS_IMPORTANT" }
                                tv?.let { tvs.remove(tv) }
                                if (tvs.isNotEmpty()) {
                                    val adapterTag = TagAdapter(tvs)
                                    fragment.binding?.heroBinding?.recyclerTags?.layoutManager =
                                        LinearLayoutManager(
                                            fragment.activity,
                                            LinearLayoutManager.HORIZONTAL,
                                            false
                                        )
                                    fragment.binding?.heroBinding?.recyclerTags?.adapter = adapterTag
                                }
                            }
                        }
                        // Without a background thumbnail, the banner comes from a default image
                        // chosen by subject. "Maths" and "Mathematics" share one file, and an
                        // empty or unknown subject falls back to the Science image.
                        if (it.bgThumb.isNullOrEmpty()) {
                            val option = RequestOptions()
                            // One resource id serves as both the placeholder and the error image,
                            // here and in the loadImage branch below.
                            option.placeholder(2131231219)
                            option.error(2131231219)
                            fragment.binding?.heroBinding?.imageBanner?.let { imageView ->
                                fragment.binding?.root?.context?.let { context ->
                                    var stringUrl =
                                        "https://static-assets.example/subject/bg/"
                                    val subject = it.subject ?: ""
                                    stringUrl += when (subject) {
                                        "Biology" -> "Biology_DP.png"
                                        "Chemistry" -> "Chemistry_DP.png"
                                        "Physics" -> "Physics_DP.png"
                                        "Mathematics" -> "Mathematics_DP.png"
                                        "Maths" -> "Mathematics_DP.png"
                                        "Science" -> "Science_DP.png"
                                        else -> "Science_DP.png"
                                    }
                                    Glide.with(context)
                                        .applyDefaultRequestOptions(option)
                                        .load(stringUrl)
                                        .into(imageView)
                                }
                            }
                        } else {
                            // A non-empty bgThumb is loaded as given, with no subject fallback.
                            it.bgThumb?.let { bgImage ->
                                fragment.binding?.heroBinding?.imageBanner?.let { imageView ->
                                    fragment.binding?.root?.context?.let { context ->
                                        Utils.loadImage(
                                            context,
                                            bgImage,
                                            imageView,
                                            2131231219
                                        )
                                    }
                                }
                            }
                        }

                        fragment.binding?.heroBinding?.subjectText?.isSelected = true
                        // An empty display name counts as missing, so "" falls back to subject.
                        fragment.binding?.heroBinding?.subjectText?.text = if (!it.subjectDisplayName.isNullOrEmpty()) {
                            it.subjectDisplayName
                        } else {
                            it.subject
                        }
                        // A null count is treated as 0, and the label stays hidden for zero or
                        // negative counts; a count of 12 is shown through concepts_formatted with
                        // the argument "12".
                        if ((it.conceptCount ?: 0) > 0) {
                            fragment.binding?.heroBinding?.courseDetailsText?.isVisible =
                                true
                            fragment.binding?.heroBinding?.courseDetailsText?.text = fragment.getString(
                                R.string.concepts_formatted,
                                "${it.conceptCount}"
                            )
                        } else {
                            fragment.binding?.heroBinding?.courseDetailsText?.isVisible =
                                false
                        }
                        // The coin label follows the same rule: null or non-positive hides it, and
                        // a positive value is shown as its plain number.
                        if ((it.currency ?: 0) > 0) {
                            fragment.binding?.heroBinding?.coinsText?.isVisible =
                                true
                            fragment.binding?.heroBinding?.coinsText?.text = "${it.currency}"
                        } else {
                            fragment.binding?.heroBinding?.coinsText?.isVisible =
                                false
                        }
                        fragment.binding?.heroBinding?.descriptionText?.text = it.description
                    }

                    // Every view below sends its taps to the fragment's single click handler.
                    // Setting a listener replaces the old one, so repeated emissions do not stack
                    // handlers.
                    fragment.binding?.playIcon?.setOnClickListener(fragment)
                    fragment.binding?.heroBinding?.playButton?.setOnClickListener(fragment)
                    fragment.binding?.subtitleView?.setOnClickListener(fragment)
                    fragment.binding?.descriptionView?.setOnClickListener(fragment)
                    fragment.binding?.bottomRowLayout?.setOnClickListener(fragment)
                    fragment.binding?.detailsView?.setOnClickListener(fragment)
                    fragment.binding?.sincerityBinding?.playButton?.setOnClickListener(fragment)
                    fragment.binding?.divider?.setOnClickListener(fragment)

                    fragment.binding?.chapterBinding?.jarAnalyticalThinking?.let {
                        it.setOnClickListener(fragment)
                    }
                    fragment.binding?.chapterBinding?.jarConceptualThinking?.setOnClickListener(fragment)
                    fragment.binding?.chapterBinding?.jarCorrectAttempt?.setOnClickListener(fragment)
                    fragment.binding?.chapterBinding?.jarOvertimeCorrectAttempt?.setOnClickListener(fragment)
                    fragment.binding?.chapterBinding?.jarOvertimeWrongAttempt?.setOnClickListener(fragment)
                    fragment.binding?.chapterBinding?.jarPerfectAttempt?.setOnClickListener(fragment)
                    fragment.binding?.chapterBinding?.jarRecall?.setOnClickListener(fragment)
                    fragment.binding?.chapterBinding?.jarWastedAttempt?.setOnClickListener(fragment)
                    fragment.binding?.chapterBinding?.jarWastedAttemptNew?.setOnClickListener(fragment)
                    fragment.binding?.chapterBinding?.jarWrongAttempt?.setOnClickListener(fragment)
                    fragment.binding?.coinsView?.setOnClickListener(fragment)

                    fragment.context?.let { it ->
                        PersistenceManager(it).getBoolean2("is_deep_link_sharing_enable")
                    }
                    // The header is visible exactly when AppConstants.isSyncPending is true.
                    val syncDone = AppConstants.isSyncPending
                    fragment.binding?.headerLayout?.isVisible = syncDone
                    fragment.binding?.headerLayout?.let {
                        it.setSafeOnClickListener(app.adapter.ClickHandler(fragment))
                    }
                    // List setup and creation of summaryAdapter run only while the fragment's
                    // isSetupDone flag is false.
                    if (!fragment.isSetupDone) {
                        // Create final reference to avoid null safety issues
                        val list = fragment.binding?.listView
                        list?.setHasFixedSize(true)
                        list?.let { listView ->
                            RecyclerViewUtils.setupDefaults(listView)
                        }
                        // With no context attached, summaryAdapter is left null, and the later
                        // updateList call through a safe call does nothing.
                        fragment.summaryAdapter = fragment.context?.let {
                            PracticeSummaryAdapter(it, true, fragment)
                        }
                        fragment.summaryAdapter?.navigationListener = fragment
                        fragment.binding?.listView?.isNestedScrollingEnabled = false
                    }


                    // Summary data is fetched only for content whose learning map has a chapter.
                    if (fragment.viewModel?.currentContent?.value?.learningMap?.chapter != null) {
                        fragment.fetchSummaryData()
                    }

                    fragment.observeLiveData()

                    // The tag adapter is rebuilt on every content emission around the fragment's
                    // shared summaryTags list, which the other observer mode appends to.
                    fragment.tagAdapter = fragment.context?.let {
                        SummaryTagAdapter(
                            it,
                            fragment.summaryTags,
                            fragment
                        )
                    }
                    fragment.binding?.tagsList?.also {
                        it.adapter = fragment.tagAdapter

                        // The AppContextHolder singleton is created on first use here, and the
                        // vertical layout manager takes its context rather than the fragment's.
                        if (AppContextHolder.instance == null) {
                            AppContextHolder.instance = AppContextHolder()
                        }
                        val context = AppContextHolder.instance!!.context
                        it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    }

                    // The cheat sheet card is made visible only when cheatSheetAvailable is true;
                    // otherwise its visibility is left untouched.
                    if (fragment.viewModel?.currentContent?.value?.cheatSheetAvailable == true) {
                        fragment.binding?.cheatSheetScreen?.visibility = View.VISIBLE
                        fragment.binding?.switchBinding?.subtitleView?.text =
                            fragment.viewModel?.currentContent?.value?.title ?: ""

                        fragment.binding?.cheatSheetScreen?.also {
                            it.setSafeOnClickListener(CheatSheetClickHandler(fragment))
                        }
                    }

                    // The progress tab is selected before the remote fetches below are started.
                    fragment.showTabContent(fragment.getString(R.string.about_your_progress_on_this_chapter))

                    fragment.fetchSincerityScore()
                    fragment.fetchPracticeOnlineData()

                    // The callback is bound to the fragment's lifecycle, so the dispatcher drops
                    // it once the fragment is destroyed. Each content emission that reaches this
                    // line adds one more callback.
                    fragment.activity?.onBackPressedDispatcher?.addCallback(
                        fragment, SummaryBackPressedCallback(fragment)
                    )
                    // The analytics start event fires once for each non-null content emission.
                    SegmentUtils.trackEventPracticeSummaryHomeStart()
                }
            }
            else -> {  // Coobos data observer
                // Generic type arguments are erased at runtime, so this cast checks only that the
                // value is a DataWrapper; the element type is trusted.
                val mBooksWrapper = value as DataWrapper<MutableList<Content>>
                //This is for the coobos section that we call here
                val section: Section?
                val mContents = mBooksWrapper.data
                // Null or empty data skips everything here, including the replacement of
                // summaryLiveData at the end of this block.
                if (!mContents.isNullOrEmpty()) {
                    // The check is false only when the fragment has no context, and in that case
                    // no section is built.
                    if (fragment.context?.getString(R.string.coobos_on_this_chapter) != null) {
                        section = Section(
                            content = mContents,
                            sectionName = "coobos in this chapter",
                            title = fragment.getString(R.string.coobos_on_this_chapter)
                        )

                        // Only a SUCCESS status appends anything; other statuses with non-empty
                        // data still reach the summaryLiveData replacement below.
                        if (mBooksWrapper.status == DataWrapper.Status.SUCCESS) {
                            // Every successful emission appends a new tag and a new response, so
                            // repeated emissions produce duplicate entries in both shared lists.
                            fragment.summaryTags.add(
                                SummaryTag(
                                    fragment.getString(R.string.coobos_on_this_chapter),
                                    7
                                )
                            )
                            // Hiding the progress bar and the tab strip while showing the list
                            // switches the screen to the loaded summary.
                            fragment.binding?.progressBar?.visibility = View.GONE
                            fragment.binding?.tabBinding?.root?.visibility = View.GONE
                            fragment.binding?.listView?.visibility = View.VISIBLE
                            // The response carries empty item and content lists, and only its
                            // section holds the contents of this emission.
                            fragment.summaryResponses.add(
                                SummaryResponse(
                                    ArrayList<SummaryResponseItem>(),
                                    21,
                                    ArrayList<Content>(),
                                    section
                                )
                            )
                            // The adapter receives the whole accumulated list, is re-attached to
                            // the list view and is fully redrawn with notifyDataSetChanged.
                            fragment.summaryAdapter?.updateList(fragment.summaryResponses)
                            fragment.binding?.listView?.adapter = fragment.summaryAdapter
                            (fragment.binding?.listView?.adapter as PracticeSummaryAdapter).notifyDataSetChanged()


                            // Tags are refreshed only when legacy mode is off and the tags feature
                            // is on; otherwise the new tag stays in summaryTags without being
                            // shown.
                            if (!FeatureFlags.isLegacyMode && FeatureFlags.isTagsEnabled) {
                                fragment.tagAdapter?.updateTags(fragment.summaryTags)
                                fragment.binding?.tagsList?.also {
                                    it.adapter = fragment.tagAdapter
                                    (it.adapter as SummaryTagAdapter).notifyDataSetChanged()
                                }


                            }

                        }
                    }
                    // A fresh MutableLiveData replaces summaryLiveData, so anything still
                    // observing the old instance receives no further updates through this field.
                    fragment.summaryLiveData = MutableLiveData<Any>()
                }
            }
        }
    }
}

// The cheat sheet card, which the fragment handles on a tap.
private val HomeworkBaseBinding.cheatSheetScreen get() = switchBinding.root
