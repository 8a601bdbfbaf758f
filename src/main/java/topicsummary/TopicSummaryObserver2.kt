/*
 * Reacts to LiveData results for the topic summary screen, with one observer class serving three
 * streams chosen by kind. A successful topic detail (kind 0) stores the content in the fragment's
 * view model and binds the views and adapters. It then starts the sincerity, attempt quality and
 * section requests and observes them, including new instances of this class with kind 1 and 2,
 * before setting up the knowledge graph web view, offline downloads and the track selector. Kind 1
 * adds a related topics tag from a list result, and any other kind fills the sincerity score card.
 * Most steps are skipped when the fragment's binding, view model or context is null.
 */
package topicsummary

import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapters2.SummaryTagAdapter
import adapters2.TocAdapter
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SincerietyRes
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.learn.domain.LearningObjectRequest
import com.zalnonia.jioembibe.learn.domain.PracticeOnChapterRequest
import com.zalnonia.jioembibe.learn.model.TopicDetailRes
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.videoplayer.download.service.ZalnoniaDownloadService
import com.zalnonia.jioembibe.videoplayer.download.service.ExoDownloadState
import com.google.android.exoplayer2.offline.DownloadService
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.gson.internal.LinkedTreeMap
import appcontext.AppContextHolder
import app.dialog.LoaderDialog
import app.util2.setSafeOnClickListener
import config.FeatureFlags
import app.download.OfflineDownloadManager
import viewmodel.KnowledgeGraphWebViewClient
import app.databinding.LearnSummaryFragmentBinding
import app.databinding6.DraweeCardBinding
import app.databinding6.ProfileCardBinding
import content.viewmodel.ContentSummaryViewModel

/**
 * Holds only the fragment and the kind, so one instance serves one stream and all results are
 * written straight into the fragment's fields. Kind 0 expects a wrapped topic detail, kind 1 a
 * wrapped list, and every other kind, such as the 2 passed for the sincerity request, a wrapped
 * sincerity result.
 */
class TopicSummaryObserver2(val fragment: TopicSummaryFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // The generic type is erased, so this cast only checks for a DataWrapper. A wrong
                // payload type fails later, where the data is used.
                val wrapper = value as DataWrapper<TopicDetailRes>

                when (wrapper.status) {
                    DataWrapper.Status.SUCCESS -> {
                        try {
                            // The shared loader is dismissed only while showing. A dismiss after
                            // its window is gone can throw IllegalArgumentException, which is
                            // logged. In that case the reset to null below is skipped, so the
                            // field keeps the old dialog.
                            if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        // With no content the whole success path is skipped, so the loader closes
                        // but no views are bound.
                        val content = wrapper.data?.data
                        if (content != null) {
                            fragment.viewModel?.let {
                                it.content = content
                            }
                            fragment.binding?.let {
                                it.clHeroBanner.visibility = View.VISIBLE
                            }
                            // Shares the content through a static holder so that code outside this
                            // fragment can read it.
                            PageSessionIdData.topicSummaryContent = fragment.viewModel?.content

                            fragment.viewModel?.content?.videoUrl
                            fragment.viewModel?.content?.ownerInfo?.key
                            // The topic name falls back to an empty string. The same name is
                            // copied onto the shared content's learnpath name next.
                            fragment.topicName = fragment.viewModel?.content?.learningMap?.topicLearnpathName ?: ""
                            fragment.topicDescription = fragment.viewModel?.content?.contentId.orEmpty()
                            PageSessionIdData.topicSummaryContent?.learnpathName = fragment.topicName
                            fragment.observeStatus()

                            fragment.viewModel?.content?.let { content ->
                                fragment.bindContent(content)
                            }

                            fragment.setupTagList(fragment.viewModel?.content?.learningMap?.tags)

                            // Each argument goes through toString on a nullable value, so a
                            // missing format id is sent as the text "null". The "learn" argument
                            // is fixed. The result is observed by a kind 2 instance of this class,
                            // which fills the sincerity card.
                            fragment.viewModel?.let { viewModel ->
                                viewModel.summaryUseCase.getSincerityScore(
                                    viewModel.content?.learningMap?.formatId.toString(),
                                    viewModel.content?.learnpathFormatName.toString(),
                                    viewModel.content?.learnpathName.toString(), "learn"
                                ).observe(fragment.viewLifecycleOwner, TopicSummaryObserver2(fragment, 2))
                            }

                            // Uses the same four arguments as the sincerity request, but the
                            // result goes to a different observer class.
                            fragment.viewModel?.let { viewModel ->
                                viewModel.summaryUseCase.getAttemptQualityData(
                                    viewModel.content?.learningMap?.formatId.toString(),
                                    viewModel.content?.learnpathFormatName.toString(),
                                    viewModel.content?.learnpathName.toString(),
                                    "learn"
                                ).observe(fragment.viewLifecycleOwner, TopicSummaryObserver(fragment, 1))
                            }

                            fragment.setClickListeners()

                            // Without a context the section adapter stays null, and the safe calls
                            // below then leave the list without an adapter.
                            fragment.sectionAdapter = fragment.context?.let {
                                val persistenceManager = fragment.persistenceManager
                                TocAdapter(persistenceManager, it)
                            }

                            fragment.sectionAdapter?.navigationListener = fragment
                            fragment.binding?.rvTopicSummary?.adapter = fragment.sectionAdapter
                            // Turns off nested scrolling so the list scrolls along with its parent
                            // instead of on its own.
                            fragment.binding?.rvTopicSummary?.setNestedScrollingEnabled(false)
                            // The tag adapter is given the fragment's summaryTags list, the same
                            // list that is cleared and refilled further down and appended to by
                            // the kind 1 branch.
                            fragment.cardAdapter = fragment.context?.let {
                                SummaryTagAdapter(
                                    it,
                                    fragment.summaryTags,
                                    fragment
                                )
                            }

                            fragment.binding?.let {
                                // The tablet layouts' secondary list, else the phone's tag strip on the hero card.
                                (it.rvSecondary ?: it.cardSummaryHeroBanner.recyclerTags).let {
                                    it.adapter = fragment.cardAdapter
                                    // The holder is created on first use, so the layout manager
                                    // below always gets a holder instance.
                                    if (AppContextHolder.instance == null) {
                                        AppContextHolder.instance =
                                            AppContextHolder()
                                    }
                                    val appContextHolder =
                                        AppContextHolder.instance!!
                                    // A vertical, non-reversed layout. It is set after the adapter
                                    // on whichever list was picked above.
                                    it.layoutManager =
                                        LinearLayoutManager(
                                            appContextHolder.context,
                                            RecyclerView.VERTICAL,
                                            false
                                        )
                                }
                            }

                            // Runs only when content is present. Because that content was read
                            // through the view model, the view model was non-null at that moment,
                            // which the !! on each section request depends on.
                            fragment.viewModel?.content?.let { topicContent ->
                                val request = LearningObjectRequest("Video", topicContent.learnmapId)

                                fragment.allVideosSections = fragment.viewModel?.let { viewModel ->
                                    viewModel.summaryUseCase.getTopicLearningObject(request)
                                }!!

                                // The related topics, prerequisites and topic practice requests
                                // are each built from the same learnmap id and subject.
                                val request2 = PracticeOnChapterRequest(topicContent.learnmapId, topicContent.subject)

                                fragment.practiceSections = fragment.viewModel?.let { viewModel ->
                                    viewModel.summaryUseCase.relatedTopics(request2)
                                }!!

                                // The coobo source is fetched only when this stored flag is set.
                                // Otherwise contentLiveData keeps whatever the fragment already
                                // held when it is observed below. requireContext throws if the
                                // fragment is detached.
                                if (PersistenceManager(fragment.requireContext()).getBoolean2("is_coobo_enabled")) {
                                    val learnmapId = topicContent.learnmapId
                                    val viewModel = fragment.viewModel
                                    // A null learnmap id or view model yields null here, and the
                                    // !! then throws a NullPointerException.
                                    fragment.contentLiveData = (if (learnmapId != null && viewModel != null) {
                                        viewModel.cooboUseCase.getTopicCoobo(learnmapId)
                                    } else {
                                        null
                                    })!!
                                }

                                val request3 = PracticeOnChapterRequest(topicContent.learnmapId, topicContent.subject)

                                fragment.prerequisiteSections = fragment.viewModel?.let { viewModel ->
                                    viewModel.summaryUseCase.prerequisitesOnTopic(request3)
                                }!!

                                val request4 = PracticeOnChapterRequest(topicContent.learnmapId, topicContent.subject)

                                fragment.topicPracticeSections = fragment.viewModel?.let { viewModel ->
                                    viewModel.summaryUseCase.practiceOnTopic(request4)
                                }!!
                            }

                            // Observers may be called during observe when the lifecycle is already
                            // active. So the tag list is reset and its first entry added before
                            // the section observers are registered, and tags they append are not
                            // wiped.
                            fragment.summaryTags.clear()
                            fragment.summaryTags.add(
                                SummaryTag(
                                    fragment.context?.getString(R.string.about_your_progress),
                                    1
                                )
                            )
                            fragment.allVideosSections.observe(fragment.viewLifecycleOwner, TopicSummaryObserver(fragment, 0))
                            // This kind 1 instance adds the related topics tag from the
                            // practiceSections result.
                            fragment.practiceSections.observe(fragment.viewLifecycleOwner, TopicSummaryObserver2(fragment, 1))
                            fragment.prerequisiteSections.observe(fragment.viewLifecycleOwner, SummaryBindingObserver(fragment, 1))
                            fragment.topicPracticeSections.observe(fragment.viewLifecycleOwner, SummaryToggleObserver(fragment, 1))
                            fragment.contentLiveData.observe(fragment.viewLifecycleOwner, SummarySectionObserver(fragment, 1))

                            // The knowledge graph is set up only when both a binding and a view
                            // model exist.
                            fragment.binding?.let {
                                fragment.viewModel?.let { viewModel ->
                                    it.wvKnowledgeGraph.apply {
                                        setBackgroundColor(Color.TRANSPARENT)
                                        webChromeClient = WebChromeClient()
                                        // The web view client receives the view model and this web
                                        // view.
                                        webViewClient =
                                            KnowledgeGraphWebViewClient(
                                                viewModel,
                                                this
                                            )
                                        // File access, including access from file URLs, lets the
                                        // page loaded below read other bundled files. JavaScript
                                        // and DOM storage are enabled for it.
                                        settings.allowFileAccess = true
                                        settings.allowFileAccessFromFileURLs = true
                                        isLongClickable = false
                                        settings.javaScriptEnabled = true
                                        // LOAD_NO_CACHE makes the page load without using the web
                                        // view's cache.
                                        settings.cacheMode = WebSettings.LOAD_NO_CACHE
                                        settings.domStorageEnabled = true
                                        setBackgroundColor(
                                            Color.argb(
                                                0,
                                                0,
                                                0,
                                                0
                                            )
                                        )
                                        setLayerType(
                                            View.LAYER_TYPE_SOFTWARE,
                                            null
                                        )
                                        setLayerType(
                                            View.LAYER_TYPE_HARDWARE,
                                            null
                                        )

                                        // The page comes from the app's bundled assets, not from
                                        // the network.
                                        loadUrl("file:///android_asset/KnowledgeGraph/index.html")
                                    }
                                }
                            }

                            // The handler is created here. LiveData delivers on the main thread,
                            // so it is bound to the main looper, and the progress task below is
                            // posted to it.
                            fragment.handler = Handler()
                            // With no context the data source factory is null, and null is what
                            // gets stored.
                            val dataSourceFactory = fragment.context?.let {
                                OfflineDownloadManager.getInstance(it).buildDataSourceFactory()
                            }

                            fragment.dataSourceFactory = dataSourceFactory
                            // The trailing let runs even when the context is null, so
                            // downloadManager is then set to null as well.
                            fragment.context?.let {
                                val offlineDownloadManager = OfflineDownloadManager.getInstance(it)
                                offlineDownloadManager.initDownloadManager()
                                offlineDownloadManager.downloadManager
                            }.let {
                                fragment.downloadManager = it
                            }

                            // Works the same way as the download manager step. downloadTracker
                            // receives the download service, or null without a context.
                            fragment.context?.let {
                                val offlineDownloadManager = OfflineDownloadManager.getInstance(it)
                                offlineDownloadManager.initDownloadManager()
                                offlineDownloadManager.downloadService
                            }.let {
                                fragment.downloadTracker = it
                            }

                            // The platform throws IllegalStateException when a service may not be
                            // started from the background. In that case the download service is
                            // started as a foreground service instead.
                            try {
                                fragment.context?.let {
                                    DownloadService.start(
                                        it,
                                        ZalnoniaDownloadService::class.java
                                    )
                                }
                            } catch (e: IllegalStateException) {
                                fragment.context?.let {
                                    DownloadService.startForeground(
                                        it, ZalnoniaDownloadService::class.java
                                    )
                                }
                            }
                            val requirements = Requirements(2)
                            fragment.context?.let {
                                // Sends the requirements to the running download service, with
                                // false as the last argument.
                                DownloadService.sendSetRequirements(
                                    it,
                                    ZalnoniaDownloadService::class.java,
                                    requirements,
                                    false
                                )
                            }
                            // The polling task is posted at once. Whether it runs again depends on
                            // the task itself.
                            fragment.progressRunnable = DownloadPollingTask(fragment)
                            fragment.handler?.post(fragment.progressRunnable!!)
                            val trackSelectionFactory =
                                AdaptiveTrackSelection.Factory()
                            fragment.context?.let {
                                OfflineDownloadManager.getInstance(
                                    it
                                ).buildRenderersFactory(true)
                            }
                            // Default parameters are built, kept on the fragment and applied to
                            // the new selector, so the fragment's copy matches what the selector
                            // uses.
                            fragment.trackSelectorParameters = DefaultTrackSelector.ParametersBuilder().build()
                            val trackSelector = DefaultTrackSelector(trackSelectionFactory)
                            fragment.trackSelector = trackSelector
                            trackSelector.setParameters(fragment.trackSelectorParameters)
                            // The start state is set before the fragment joins the tracker's
                            // listeners below.
                            fragment.updateDownloadState(ExoDownloadState.DOWNLOAD_START)

                            fragment.downloadTracker?.let {
                                it.listeners.add(fragment)
                            }

                            // Both the download container and the downloaded label start hidden.
                            fragment.binding?.llDownloadContainer?.visibility = View.GONE
                            fragment.binding?.tvSummaryDownloaded?.visibility = View.GONE

                            // Only when the flag is enabled and not overridden does the fragment
                            // swap its container for the root layout.
                            if (!FeatureFlags.overridden && FeatureFlags.enabled) {
                                fragment.binding?.flContainer?.visibility = View.GONE
                                fragment.binding?.rootLayout?.visibility = View.VISIBLE
                            }
                        }
                    }
                    DataWrapper.Status.ERROR -> {
                        try {
                            // Closes the loader the same way as on success, with the same effect
                            // when dismiss throws.
                            if (LoaderDialog.dialog != null && LoaderDialog.dialog!!.isShowing) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                        fragment.binding?.layoutError?.errorContainer?.visibility = View.VISIBLE
                        // The message is shown only when both the error text view and the activity
                        // exist. A null wrapper message becomes the text "null" through toString.
                        fragment.binding?.layoutError?.tvErrorMessage?.let { textView ->
                            fragment.activity?.let { activity ->
                                ErrorMessageHelper.showErrorForCode(
                                    activity,
                                    wrapper.statusCode,
                                    textView,
                                    fragment.binding?.layoutError?.ivErrorImage,
                                    "topic summary",
                                    wrapper.message.toString()
                                )
                            }
                        }
                    }
                    DataWrapper.Status.LOADING -> {
                        fragment.context?.let {
                            // Opens the shared loader, which both the success and error branches
                            // close.
                            LoaderDialog.show(it, false, null)
                        }
                    }
                }
            }
            1 -> {
                // Only the raw DataWrapper type is checked. Its data is then treated as a nullable
                // list.
                val wrapper = value as DataWrapper<*>

                (wrapper.data as List<*>?)?.let { data ->
                    if (data.isNotEmpty()) {
                        // Null or empty data does nothing at all, so no tag is added and
                        // practiceSections is not replaced.
                        val string = fragment.context?.getString(R.string.related_topics)
                        if (string != null) {
                            // The tag is added only on success, but the fragment's status handler
                            // is called for every status once the list is non-empty.
                            if (wrapper.status == DataWrapper.Status.SUCCESS) {
                                fragment.summaryTags.add(
                                    SummaryTag(
                                        fragment.getString(R.string.related_topics),
                                        4
                                    )
                                )
                            }
                            fragment.handleStatusChange(wrapper.status, wrapper, string)
                        }

                        // Only the fragment's field is replaced with an empty LiveData. This
                        // observer stays attached to the LiveData it was registered on.
                        fragment.practiceSections = MutableLiveData()
                    }
                }
            }
            else -> {
                // Every kind other than 0 and 1 lands here, so a new kind must be added above this
                // branch.
                val wrapper = value as DataWrapper<SincerietyRes>

                when (wrapper.status) {
                    DataWrapper.Status.SUCCESS -> {
                        try {
                            val sincerity = wrapper.data
                            // Null sincerity data hides the error view and leaves the card as it
                            // was.
                            if (sincerity?.data != null) {
                                fragment.binding?.let {
                                    it.cardSincerityScore.root.visibility =
                                        View.VISIBLE
                                }
                                // A result that is not a LinkedTreeMap throws ClassCastException,
                                // which the catch below logs. Gson's LinkedTreeMap keeps insertion
                                // order.
                                val response =
                                    wrapper.data?.data as LinkedTreeMap<String, LinkedTreeMap<String, String>>
                                // The last key of the response selects the entry that is shown
                                var key = ""
                                // Walks every key and keeps the last one. For keys "low" then
                                // "high", the card shows the "high" entry.
                                response.keys.forEach {
                                    key = it
                                }
                                // The description and score text come from that entry and are set
                                // to null when the field is missing.
                                fragment.binding?.cardSincerityScore?.tvDescription?.text =
                                    response[key]?.get("description")

                                fragment.binding?.cardSincerityScore?.tvScoreText?.text =
                                    response[key]?.get("text")

                                // A missing gif leaves the image controller as it is.
                                val gifUrl =
                                    response[key]?.get("gif")

                                if (gifUrl != null) {
                                    // Reuses the fragment's controller builder. Each call sets
                                    // autoplay, the gif URI and the listener before a new
                                    // controller is built.
                                    val requestBuilder =
                                        fragment.controllerBuilder
                                    requestBuilder.setAutoPlayAnimations(true)
                                    requestBuilder.setUri(Uri.parse(gifUrl))
                                    requestBuilder.setControllerListener(AnimatedImageListener())

                                    fragment.binding?.cardSincerityScore?.ivGif?.controller = requestBuilder.build()
                                }

                                // The button is shown only for a non-null, non-empty coobo value.
                                // Otherwise its visibility is left as it was.
                                if ((response[key]?.get("coobo")) != null) {
                                    fragment.lastTag =
                                        (response[key]?.get("coobo")).toString()

                                    if (fragment.lastTag.isNotEmpty()) {
                                        fragment.binding?.cardSincerityScore?.ivCoobo?.visibility = View.VISIBLE
                                        fragment.binding?.cardSincerityScore?.ivCoobo?.let {
                                            // Each press builds a new player from the current
                                            // context and hands it the heading, the stored tag,
                                            // the goal label, the topic name and the subject. A
                                            // missing heading becomes an empty string.
                                            it.setSafeOnClickListener {
                                                fragment.context?.let { context ->
                                                    CooboPlayer(
                                                        context,
                                                        fragment.childFragmentManager,
                                                        fragment.viewLifecycleOwner,
                                                        fragment.persistenceManager
                                                    )
                                                }?.onButtonPress(
                                                    response[key]?.get("coobo_heading").orEmpty(),
                                                    fragment.lastTag,
                                                    fragment.getString(R.string.goal_uppercase),
                                                    fragment.topicName,
                                                    fragment.viewModel?.content?.subject,
                                                    ""
                                                )
                                            }
                                        }
                                    }
                                }
                            } else {
                                fragment.hideErrorView()
                            }
                        } catch (e: Exception) {
                            // Logs any failure from the cast or from lookups in the map, so a
                            // malformed result leaves the card partly filled.
                            Log.e("Exception", e.localizedMessage)
                        }
                    }
                    DataWrapper.Status.ERROR -> fragment.hideErrorView()
                    // Loading returns without any change, so the card keeps its last state.
                    DataWrapper.Status.LOADING -> return
                }
            }
        }
    }
}

// The topic summary's views as its bindings hold them: the knowledge graph's web view, the
// server-down card (its container, caption and image) and the sincerity score card (description,
// score text, gif and coobo play button).
private val LearnSummaryFragmentBinding.wvKnowledgeGraph get() = wvPrimaryProgress
/**
 * Each getter runs on every access, so callers always read the binding's current view under these
 * names.
 */
private val LearnSummaryFragmentBinding.layoutError get() = serverDownPrimary
private val DraweeCardBinding.errorContainer get() = container
private val DraweeCardBinding.tvErrorMessage get() = caption
private val DraweeCardBinding.ivErrorImage get() = image
private val ProfileCardBinding.tvDescription get() = titleView
private val ProfileCardBinding.tvScoreText get() = subtitleView
private val ProfileCardBinding.ivGif get() = draweeView
private val ProfileCardBinding.ivCoobo get() = iconView
// The summary view model's coobo source.
private val ContentSummaryViewModel.cooboUseCase get() = useCase!!
