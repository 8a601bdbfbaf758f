package com.zalnonia.jioembibe.learn.topic.view

import adapters2.SummaryTagAdapter
import adapters2.TagClickListener
import adapters2.TocAdapter
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.databinding.LearnSummaryFragmentBinding
import app.dialog.ShareBottomSheetDialog
import app.download2.VideoPlayerHelper
import app.remote.source.RemoteDataHolder
import app.share.DeepLinkViewModel
import topicsummary.TopicSummaryClickListener
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener
import bundles.BundleUtils
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.offline.DownloadManager
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSource
import com.google.gson.Gson
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptQualityResponse
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.LearnTopicSummarySegment
import com.zalnonia.jioembibe.videoplayer.download.service.DownloadTracker
import com.zalnonia.jioembibe.videoplayer.download.service.ExoDownloadState
import content.viewmodel.ContentSummaryViewModel
import topicsummary.TopicSummaryObserver2
import javax.inject.Inject

/**
 * The summary of one topic ("topic_summary", the topic as JSON under "summary_page_data", or as its
 * content extras): its hero card and download, the learner's attempt quality and sincerity on it, and a tag row over its
 * sections (all videos, related topics, prerequisites, practice, coobos). TopicSummaryObserver2
 * fills it once the topic's detail answers; the other observers of topicsummary add the sections.
 */
class TopicSummaryFragment : BaseViewModelFragment<LearnSummaryFragmentBinding, ContentSummaryViewModel>(),
    NavigationListener, TagClickListener, DownloadTracker.DownloadChangeListener {

    companion object {
        const val DEFAULT_TAB = 1

        fun sendShareClick(fragment: TopicSummaryFragment) {
            fragment.viewModel?.content?.let {
                LearnTopicSummarySegment().trackShareClick(fragment.contentCode ?: "", it.title ?: "", it.learnpathName ?: "")
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var playerRepository: RemoteDataHolder
    lateinit var shareViewModel: DeepLinkViewModel
    var topicName = ""
    var topicDescription = ""
    var contentCode: String? = null
    var lastTag = ""
    var isFirstVisit = true
    var isPendingRefresh = false
    var attemptVideoUrl = ""
    var sincerityCooboUrl = ""
    var attemptQualityResponse: AttemptQualityResponse? = null
    var attemptScores = ArrayList<Int>()
    var sectionAdapter: TocAdapter? = null
    var cardAdapter: SummaryTagAdapter? = null
    var bottomSheet: ShareBottomSheetDialog? = null
    val summaryTags = ArrayList<SummaryTag>()
    var allVideosSections: LiveData<DataWrapper<List<Section>>> = MutableLiveData()
    var practiceSections: LiveData<DataWrapper<List<SummaryResponseItem>>> = MutableLiveData()
    var prerequisiteSections: LiveData<DataWrapper<List<SummaryResponseItem>>> = MutableLiveData()
    var topicPracticeSections: LiveData<DataWrapper<List<SummaryResponseItem>>> = MutableLiveData()
    var contentLiveData: LiveData<DataWrapper<List<Content>>> = MutableLiveData()
    val controllerBuilder by lazy { Fresco.newDraweeControllerBuilder() }
    val mViewModel get() = viewModel

    // The download of the topic's video: ExoPlayer's manager and tracker, polled by progressRunnable.
    @JvmField
    var handler: Handler? = null
    var progressRunnable: Runnable? = null
    var dataSourceFactory: DataSource.Factory? = null
    @JvmField
    var downloadManager: DownloadManager? = null
    var downloadTracker: DownloadTracker? = null
    var trackSelector: DefaultTrackSelector? = null
    lateinit var trackSelectorParameters: DefaultTrackSelector.Parameters

    override fun getLayoutId() = R.layout.fragment_topic_summary

    override fun getScreenName() = "Topic Summary"

    override fun setupViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[ContentSummaryViewModel::class.java]
        shareViewModel = ViewModelProviders.of(this, viewModelFactory)[DeepLinkViewModel::class.java]
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        binding?.ivBack?.setSafeOnClickListener({ activity?.onBackPressed() })
        // A tile hands the topic as JSON; the learn summary and the topic list as its extras (DataExtension.putContentExtras).
        val json = arguments?.getString("summary_page_data") ?: arguments?.getString("content_id")?.let { id ->
            Gson().toJson(mapOf("id" to id, "learnmap_id" to arguments?.getString("LEARNMAP_ID"), "title" to arguments?.getString("topic_title"),
                "subject" to arguments?.getString("content_subject_for_topic_summary"), "type" to "topic"))
        }
        val topic = Gson().fromJson(json, Content::class.java) ?: return
        viewModel?.content = topic
        contentCode = topic.id
        viewModel?.summaryUseCase?.getTopicDetails(topic.id ?: "", topic.learnmapId ?: "", topic.type ?: "topic")
            ?.observe(viewLifecycleOwner, TopicSummaryObserver2(this, 0))
    }

    /** Keeps the topic's detail readable to the knowledge graph and its bookmark state shown. */
    fun observeStatus() {
        viewModel?.loadingState?.observe(viewLifecycleOwner) { binding?.progressBar?.visibility = if (it) View.VISIBLE else View.GONE }
        viewModel?.errorState?.observe(viewLifecycleOwner) { if (it) binding?.serverDownPrimary?.root?.visibility = View.VISIBLE }
    }

    fun bindContent(content: Content) {
        binding?.cardSummaryHeroBanner?.root?.visibility = View.VISIBLE
        binding?.tvSummaryLearnButton?.text = getString(R.string.string_learn)
        attemptVideoUrl = content.videoUrl ?: ""
        contentCode = content.id
    }

    /** The topic's own tags (important, easy ...) on its hero card. */
    fun setupTagList(tags: List<String>?) {
        binding?.cardSummaryHeroBanner?.root?.tag = tags?.joinToString(",")
    }

    fun setClickListeners() {
        binding?.tvSummaryLearnButton?.setSafeOnClickListener({
            // As the learn and video summaries gate their players: an expired subscription opens the subscription page.
            if (LocaleHelper.isSubscriptionExpired(persistenceManager)) navigateToScreen("monetisation_subscription_expired", BundleUtils.emptyBundle())
            else openVideoPage(attemptVideoUrl, "", "Topic", true)
        })
        binding?.cyShare?.setSafeOnClickListener({ sendShareClick(this); TopicSummaryClickListener(this, 0).onClick(it) })
    }

    /** Adds a section under its tag's title once its call has answered. */
    fun handleStatusChange(status: DataWrapper.Status, wrapper: DataWrapper<*>, label: String) {
        if (status != DataWrapper.Status.SUCCESS) return
        val sections = (wrapper.data as List<*>?).orEmpty().map {
            when (it) {
                is Section -> it
                is SummaryResponseItem -> Section(content = it.content, sectionName = it.sectionName, contentSectionType = it.contentSectionType)
                else -> Section(content = listOf(it as Content), sectionName = label)
            }
        }
        buildSection(sections, label)?.let {
            sectionAdapter?.addSection(it)
            cardAdapter?.updateTags(summaryTags)
            binding?.rvTopicSummary?.adapter = sectionAdapter
        }
    }

    fun navigateTo(status: DataWrapper.Status, wrapper: DataWrapper<*>, label: String) = handleStatusChange(status, wrapper, label)

    /** One section for a tag's sections, with the view id that TocAdapter shows it by. */
    fun buildSection(list: List<Section>, type: String): Section? {
        val viewId = when (type) {
            getString(R.string.all_videos_topic) -> 13
            getString(R.string.related_topics) -> 14
            getString(R.string.prerequisite_topics) -> 15
            getString(R.string.practice_on_this_topic) -> 16
            getString(R.string.coobos_on_this_topic) -> 22
            else -> return null
        }
        return (list.firstOrNull() ?: Section()).apply {
            sections = ArrayList(list)
            this.viewId = viewId
            if (content == null) content = list.flatMap { it.content.orEmpty() }
        }
    }

    /** The progress tag shows the attempt cards; any other tag its section alone. */
    override fun onTagClick(tag: String) {
        lastTag = tag
        val progress = tag == getString(R.string.about_your_progress)
        binding?.layoutTopContainer?.visibility = if (progress) View.VISIBLE else View.GONE
        binding?.rvTopicSummary?.visibility = if (progress) View.GONE else View.VISIBLE
    }

    fun hideErrorView() {
        binding?.cardSincerityScore?.root?.visibility = View.GONE
    }

    fun hideContainer() {
        binding?.flContainer?.visibility = View.GONE
    }

    /** The attempt-quality jar at this index of attemptScores, shown in the container. */
    fun loadJarImage(index: Int) {
        binding?.flContainer?.visibility = View.VISIBLE
        binding?.progressHorizontalPercentage?.progress = attemptScores.getOrNull(index) ?: 0
    }

    fun updateDownloadState(state: ExoDownloadState) {
        if (!isAdded) return
        binding?.llDownloadVideo?.tag = state
        binding?.tvDownloadState?.setText(when (state) {
            ExoDownloadState.DOWNLOAD_START -> R.string.download
            ExoDownloadState.DOWNLOAD_COMPLETED -> R.string.downloaded
            else -> R.string.downloading
        })
        binding?.tvSummaryDownloaded?.visibility = if (state == ExoDownloadState.DOWNLOAD_COMPLETED) View.VISIBLE else View.GONE
    }

    /** The tracker's news of the topic's video download: the poller stops once it is done. */
    override fun onDownloadStateChanged(download: Download) {
        when (download.state) {
            Download.STATE_DOWNLOADING -> {
                updateDownloadState(ExoDownloadState.DOWNLOAD_START)
                if (isAdded) binding?.tvDownloadState?.setText(R.string.downloading)
            }
            Download.STATE_COMPLETED -> {
                updateDownloadState(ExoDownloadState.DOWNLOAD_COMPLETED)
                progressRunnable?.let { handler?.removeCallbacks(it) }
                handler = null
            }
        }
    }

    fun openAttemptQualityVideoPage(videoUrl: String, screenFrom: String, summaryFrom: String, fromCard: Boolean) =
        openVideoPage(videoUrl, screenFrom, summaryFrom, fromCard)

    /** Plays a video with this topic: a CDN address in the app's player, any other by its intent. */
    fun openVideoPage(videoUrl: String, screenFrom: String, summaryFrom: String, fromCard: Boolean) {
        val args = Bundle()
        args.putString("from_summary_page", screenFrom)
        args.putString("video_summary_page_data", viewModel?.content?.let { Gson().toJson(it) })
        if (VideoPlayerHelper.isCdnHostUrl(videoUrl)) {
            VideoPlayerHelper.startPlaybackFromBundle(null, this, playerRepository, args, videoUrl, fromCard)
        } else activity?.let {
            startActivity(VideoPlayerHelper.createVideoIntent(videoUrl, args.getString("video_summary_page_data", ""), it).putExtra("from_summary_page", screenFrom).putExtra("summary_log", summaryFrom))
        }
    }

    /** Opens the page, or the subscription page once the subscription has run out. */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        if (LocaleHelper.isSubscriptionInvalid(persistenceManager)) navigateToScreen("monetisation_subscription_expired", bundle)
        else navigateToScreen(pageName, bundle)
    }
}
