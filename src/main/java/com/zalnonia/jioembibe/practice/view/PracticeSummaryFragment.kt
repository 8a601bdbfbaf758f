package com.zalnonia.jioembibe.practice.view

import adapters2.PracticeSummaryAdapter
import adapters2.SummaryTagAdapter
import adapters2.TagClickListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.binding4.HomeworkBaseBinding
import app.dialog.ShareBottomSheetDialog
import app.model.request.LearningObjectRequest2
import app.model.request.PracticeOnChapterRequest2
import app.download2.VideoPlayerHelper
import app.practice.PracticeScreenViewModel
import app.share.DeepLinkViewModel
import app.practice.summary.PracticeSummaryObserver
import app.practice.summary.SummaryContentObserver
import app.practice.summary.SummaryDataObserver
import app.webbridge.NavigationListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.gson.Gson
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.resultLiveData
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponse
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.PracticeSummarySegment
import com.zalnonia.jioembibe.practice.data.PracticeRemoteDataSource
import com.zalnonia.jioembibe.practice.data.PracticeRepository
import com.zalnonia.jioembibe.stylekit.model.share.response.DeepLinkResponse
import javax.inject.Inject

/**
 * The summary of a chapter's practice ("practice_summary", the chapter as JSON under
 * "summary_page_data"): its hero card, the learner's sincerity on it, and a tag row over the
 * sections PracticeSummaryAdapter shows (topics to practise, recommended learning, coobos). The
 * observers of app.practice.summary fill it as each call answers.
 */
class PracticeSummaryFragment : BaseViewModelFragment<HomeworkBaseBinding, PracticeScreenViewModel>(),
    View.OnClickListener, NavigationListener, TagClickListener {

    companion object {
        /** Tracks a share of the practice shown. */
        fun shareContent(fragment: PracticeSummaryFragment) {
            fragment.dataModel?.let { PracticeSummarySegment().trackShareClick(fragment.contentId, it.title ?: "", it.learnpathName ?: "") }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var contentId = ""
    var videoUrl: String? = null
    var offlineUrl: String? = null
    var learnmapId = ""
    var subject = ""
    var dataModel: Content? = null
    var isSetupDone = false
    var isRecommendedMode = false
    var vimeoReady = false
    var loading = false
    var cooboUrl = ""
    var totalSteps = 0
    var certificationTestState: String? = null
    var summaryAdapter: PracticeSummaryAdapter? = null
    var tagAdapter: SummaryTagAdapter? = null
    var shareDialog: ShareBottomSheetDialog? = null
    val summaryTags = ArrayList<SummaryTag>()
    val summaryResponses = ArrayList<SummaryResponse>()
    var summaryLiveData: LiveData<*> = MutableLiveData<Any>()
    var contentLiveData: LiveData<*> = MutableLiveData<Any>()
    var bookmarkLiveData: LiveData<Any?> = MutableLiveData()
    var booksAvailableLiveData: LiveData<Any?> = MutableLiveData()
    var attemptQualityLiveData: LiveData<Any?> = MutableLiveData()
    var attemptQualityResponse: com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptQualityResponse? = null
    var jarImageIds: ArrayList<Int>? = null
    var isZeroState = false
    val imageRequest by lazy { Fresco.newDraweeControllerBuilder() }

    /** Sharing the chapter's practice: its deep link comes from shareViewModel, one request at a time. */
    val shareViewModel by lazy { ViewModelProviders.of(this, viewModelFactory)[DeepLinkViewModel::class.java] }
    var isLinkPending = false
    val summaryId get() = contentId
    val summaryData get() = dataModel ?: Content()
    /** The chapter the sincerity card's events report, and the video that explains that score. */
    val sourceReference get() = contentId
    var sincerityCooboUrl = ""
    /** The practice session this summary reports, and the video that explains attempt quality. */
    val sessionId get() = arguments?.getString("session_id") ?: ""
    var attemptVideoUrl = ""

    /** Plays a video of this summary in the player, telling it which card opened it. */
    fun openVideo(videoUrl: String, screenFrom: String) {
        val intent = activity?.let { VideoPlayerHelper.createVideoIntent(videoUrl, "", it) } ?: return
        intent.putExtra("from_summary_page", screenFrom)
        intent.putExtra("summary_log", "Practice")
        startActivity(intent)
    }

    fun shareDeepLink(result: DataWrapper<DeepLinkResponse>) {
        isLinkPending = result.status == DataWrapper.Status.LOADING
        val link = result.data?.data?.deepLink ?: return
        if (result.status != DataWrapper.Status.SUCCESS) return
        val text = "Practice these topics on Zalnonia\n\n$link"
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
    }

    override fun getLayoutId() = R.layout.fragment_practice_summary

    override fun getScreenName() = "Practice Summary"

    override fun setupViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[PracticeScreenViewModel::class.java]
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        totalSteps = arguments?.getInt("total number of steps") ?: 0
        certificationTestState = arguments?.getString("certification test state")
        viewModel?.currentContent?.observe(viewLifecycleOwner, PracticeSummaryObserver(this, 0))
        Gson().fromJson(arguments?.getString("summary_page_data"), Content::class.java)?.let { viewModel?.currentContent?.value = it }
    }

    private fun repository() = PracticeRepository(PracticeRemoteDataSource(viewModel!!.chapterDetailRepository.repository.remoteSource))

    /** The topics of the chapter to practise. */
    fun fetchSummaryData() {
        summaryLiveData = resultLiveData { repository().practiceOnChapter(PracticeOnChapterRequest2(learnmapId, subject)) }
    }

    /** Observes the topics to practise and the learning recommended for the chapter. */
    fun observeLiveData() {
        summaryLiveData.observe(viewLifecycleOwner, SummaryDataObserver(this, 0))
        contentLiveData = resultLiveData { repository().getLearningObject(LearningObjectRequest2("video", learnmapId)) }
        contentLiveData.observe(viewLifecycleOwner, SummaryContentObserver(this, 0))
    }

    fun fetchSincerityScore() {
        val content = dataModel ?: return
        resultLiveData {
            repository().getSincerityScore(content.formatId, content.learnpathFormatName ?: "", content.learnpathName ?: learnmapId, "practice")
        }.observe(viewLifecycleOwner, SummaryDataObserver(this, 1))
    }

    /** The coobos of the chapter, which PracticeSummaryObserver adds as a section. */
    fun fetchPracticeOnlineData() {
        viewModel?.cooboSource?.getChapterCoobos(learnmapId)?.observe(viewLifecycleOwner, PracticeSummaryObserver(this, 1))
    }

    /** Adds the answered items as a section under its title, with a tag for it. */
    fun handleSummaryResponse(status: DataWrapper.Status, result: DataWrapper<*>, title: String) {
        if (status != DataWrapper.Status.SUCCESS && result.status != DataWrapper.Status.SUCCESS) return
        @Suppress("UNCHECKED_CAST")
        val items = result.data as List<SummaryResponseItem>? ?: return
        val viewId = if (title == getString(R.string.topics_for_practice)) 6 else 8
        summaryTags.add(SummaryTag(title, viewId))
        summaryResponses.add(SummaryResponse(items, viewId, ArrayList(), Section(sectionName = title)))
        hideEmptyView()
        summaryAdapter?.updateList(summaryResponses)
        binding?.listView?.adapter = summaryAdapter
        refreshLearnTagAdapter()
    }

    fun refreshLearnTagAdapter() {
        tagAdapter?.updateTags(summaryTags)
        binding?.tagsList?.adapter = tagAdapter
    }

    fun hideEmptyView() {
        binding?.progressBar?.visibility = View.GONE
        binding?.tabBinding?.root?.visibility = View.GONE
        binding?.listView?.visibility = View.VISIBLE
    }

    /** The progress tag shows the sincerity card; any other tag the list, at that tag's section. */
    fun showTabContent(tag: String) {
        val progress = tag == getString(R.string.about_your_progress_on_this_chapter)
        binding?.sincerityBinding?.root?.visibility = if (progress) View.VISIBLE else View.GONE
        binding?.listView?.visibility = if (progress) View.GONE else View.VISIBLE
        val index = summaryResponses.indexOfFirst { it.section.sectionName == tag }
        if (index >= 0) binding?.listView?.scrollToPosition(index)
    }

    override fun onTagClick(tag: String) = showTabContent(tag)

    override fun onClick(view: View?) {
        when (view) {
            binding?.heroBinding?.playButton, binding?.playIcon -> handleEvent("practice", Bundle().apply {
                putString("summary_page_data", dataModel?.let { Gson().toJson(it) })
            })
        }
    }

    /** Opens the page, or the subscription page once the subscription has run out. */
    fun handleEvent(pageName: String, bundle: Bundle) {
        if (LocaleHelper.isSubscriptionInvalid(persistenceManager)) navigateToScreen("monetisation_subscription_expired", bundle)
        else navigateToScreen(pageName, bundle)
    }

    override fun navigateTo(pageName: String, bundle: Bundle) = handleEvent(pageName, bundle)

    /** Back on the summary: the sections and tags built for this chapter are dropped, so that a return builds them afresh, and the screen is left. */
    fun resetSummaryState() {
        summaryTags.clear()
        summaryResponses.clear()
        NavHostFragment.findNavController(this).navigateUp()
    }

    /** The chapter card's jar at this index of jarImageIds: its own image, or the zero-state jar for a count of 0. */
    fun updateAttemptQualityJars(index: Int) {
        val jars = binding?.chapterBinding ?: return
        val count = jarImageIds?.getOrNull(index) ?: return
        val (image, view) = when (index) {
            0 -> R.drawable.jar_too_fast_correct to jars.jarCorrectAttempt
            1 -> R.drawable.jar_perfect_attempt to jars.jarPerfectAttempt
            2 -> R.drawable.jar_overtime_correct to jars.jarOvertimeCorrectAttempt
            3 -> R.drawable.jar_wasted_attempt to jars.jarWastedAttempt
            4 -> R.drawable.jar_incorrect_answer to jars.jarWrongAttempt
            5 -> R.drawable.jar_overtime_incorrect to jars.jarOvertimeWrongAttempt
            6 -> R.drawable.jar_wasted_attempt to jars.jarWastedAttemptNew
            7 -> R.drawable.jar_conceptual_thinking to jars.jarConceptualThinking
            8 -> R.drawable.jar_recall to jars.jarRecall
            9 -> R.drawable.jar_analytical_thinking to jars.jarAnalyticalThinking
            else -> return
        }
        view.setImageResource(if (count == 0) R.drawable.ic_zero_state_jar else image)
    }
}
