/*
 * Shows a horizontal list of subjects above a vertical list of chapters; chapter rows expand into
 * topic rows, and video items start playback. setupViews binds a view model scoped to the
 * activity, builds both adapters and requests the subjects. A subject click clears the mastery
 * items and requests that subject's chapters, and expanding a chapter requests its topics. The
 * shared isDataRequested flag gates these requests, and the view model carries journeyId and
 * journeyName from a subject click to a topic request. A video click packs the item into a Bundle,
 * and navigateTo reads that Bundle to choose how playback starts.
 */
package com.zalnonia.jioembibe.mobile.achieve.view

import com.zalnonia.jioembibe.mobile.data.getExploreMasteryChapters
import com.zalnonia.jioembibe.mobile.data.getExploreMasterySubject
import com.zalnonia.jioembibe.mobile.data.getExploreMasteryTopics
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.explore.adapter.ExploreMasteryAdapter
import app.explore.adapter.ExploreSubjectAdapter
import app.home.ui2.DataWrapperObserver as ChapterDataObserver
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveHomeSegmentUtils
import com.zalnonia.jioembibe.mobile.domain.ExploreMasterySubjectResponse
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryVideoitemData
import com.zalnonia.jioembibe.mobile.domain.ExploreMasteryitemData
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.databinding5.SubjectListBase
import app.databinding6.IconTextBinding
import app.fragment.ChapterSelectionListener
import logging.Logger
import app.webbridge.NavigationListener
import app.observers2.FragmentDataObserver
import app.download2.VideoPlayerHelper
import vimeo.VimeoRepository
import app.notifications.UserSession
import app.achieve.listeners.DataWrapperObserver as TopicDataObserver
import achieve.viewmodel.ExploreMasteryViewModel
import javax.inject.Inject

/**
 * The fragment passes itself as this to both adapters and to the observer of each request it
 * starts.
 */
class AchieveExploreMasteryFragment : BaseViewModelFragment<SubjectListBase, ExploreMasteryViewModel>(),
    ChapterSelectionListener, NavigationListener, ExploreMasteryAdapter.ExploreMasteryListener {
    /**
     * Both adapters are built in setupViews and set to null in onDestroy, and every use goes
     * through a safe call, so a cleared adapter is skipped.
     */
    var chapterAdapter: ExploreMasteryAdapter? = null
    var subjectAdapter: ExploreSubjectAdapter? = null
    /**
     * Set to true when loadChapters starts a chapter request.
     */
    var chaptersRequested = false
    /**
     * Name of the last clicked subject, or an empty string when that subject has no name.
     */
    var subjectName = ""

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var vimeoRepository: VimeoRepository
    override fun getLayoutId(): Int {
        return R.layout.explore_mastery_fragment
    }

    override fun setupViews() {
        // The view model is scoped to the activity, so its journeyId, journeyName and masteryItems
        // are shared with anything else in that activity that asks for the same view model.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[ExploreMasteryViewModel::class.java]
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        // The flag is cleared before the check below, so every setupViews call starts the subject
        // request. Because the flag lives in the companion object, this also clears it for every
        // other instance.
        isDataRequested = false
        // Both adapters start with empty lists and take this fragment as their listener.
        chapterAdapter = ExploreMasteryAdapter(requireContext(), ArrayList<ExploreMasteryitemData>(), this)
        binding?.subjectList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding?.subjectList?.setAdapter(chapterAdapter)

        subjectAdapter = ExploreSubjectAdapter(
            requireContext(),
            ArrayList<ExploreMasterySubjectResponse.ExploreMasterySubjectResponseData>(),
            this
        )
        binding?.masteryList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding?.masteryList?.setAdapter(subjectAdapter)

        if (!isDataRequested) {
            isDataRequested = true

            viewModel?.let {
                // Observed with the fragment's view as lifecycle owner, so the observer is removed
                // when the view is destroyed.
                it.achieveUseCase.repository.getExploreMasterySubject(
                    UserSession.examCode,
                    UserSession.primaryGoalCode
                ).observe(viewLifecycleOwner, androidx.lifecycle.ObserverDispatcher(this))
            }
        }
    }

    override fun getScreenName(): String {
        return "Extend Achieve Journey"
    }

    /**
     * Connectivity changes are ignored here; the network is checked instead on each chapter expand
     * and each video tap.
     */
    override fun onVisibilityChanged(isConnected: Boolean) {}

    override fun onDestroy() {
        chapterAdapter = null
        subjectAdapter = null
        super.onDestroy()
    }

    /**
     * The flag in the companion object is one value shared by every instance of this fragment.
     * While it is true, loadChapters and the expand branch of onTopicSelected start no request.
     */
    companion object {
        // Set when a request is started; cleared again in setupViews
        @JvmField
        var isDataRequested = false
    }

    /**
     * Requests the chapters of subjectCode for the session's exam code, goal code and user id. The
     * result is observed against the view's lifecycle with a ChapterDataObserver that receives
     * this fragment. Nothing happens while isDataRequested is true.
     */
    fun loadChapters(subjectCode: String) {
        if (!isDataRequested) {
            isDataRequested = true
            chaptersRequested = true

            viewModel?.let {
                it.achieveUseCase.repository.getExploreMasteryChapters(
                    UserSession.examCode,
                    UserSession.primaryGoalCode,
                    subjectCode,
                    UserSession.userId.toString()
                ).observe(viewLifecycleOwner, ChapterDataObserver(this))
            }
        }
    }

    /**
     * Marks the clicked subject as selected and redraws the whole subject list. It then empties
     * the view model's mastery items and redraws the chapter list before loading the new subject's
     * chapters.
     */
    override fun onSubjectClicked(position: Int, subject: ExploreMasterySubjectResponse.ExploreMasterySubjectResponseData) {
        subjectAdapter?.let {
            it.selectedPosition = position
            it.notifyDataSetChanged()
        }
        viewModel?.masteryItems?.clear()
        chapterAdapter?.notifyDataSetChanged()
        // With no subject code, the selection and the emptied list still apply, but journeyId,
        // subjectName and the chapter request are left as they were.
        if (subject != null && subject.code != null) {
            viewModel?.journeyId = subject.code
            if (subject.subject != null) {
                AchieveHomeSegmentUtils.trackEventExploreMasterySubjectClick(subject.subject!!)
            }
            subjectName = subject.subject ?: ""
            loadChapters(subject.code!!)
        }
    }

    override fun onTopicSelected(isExpanded: Boolean, position: Int, item: ExploreMasteryitemData) {
        if (isExpanded) {
            if (getContext() != null) {
                val connected: Boolean
                val cm = getContext()!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // From API 23 a network counts as connected only if its capabilities list a
                // cellular, Wi-Fi or Ethernet transport, and an exception is logged and treated as
                // offline. Older versions use the deprecated activeNetworkInfo.
                if (Build.VERSION.SDK_INT >= 23) {
                    connected = try {
                        val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                        networkCapabilities != null && (networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        )
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    } catch (e: Exception) {
                        Logger.logException(e)
                        false
                    }
                } else {
                    @Suppress("DEPRECATION") val ni =
                        cm.activeNetworkInfo
                    connected = ni != null && ni.isConnectedOrConnecting
                }
                if (connected) {
                    // journeyName becomes the item code, and journeyId is the code stored by the
                    // last subject click. Both fall back to an empty string when null.
                    viewModel?.journeyName = item?.code
                    AchieveHomeSegmentUtils.trackEventExploreMasteryChapterClick(
                        item?.code ?: "",
                        item?.name ?: ""
                    )
                    val journeyId = viewModel?.journeyId ?: ""
                    val journeyName = viewModel?.journeyName ?: ""

                    // The request is skipped while isDataRequested is true. Otherwise it is
                    // observed with a TopicDataObserver that receives this fragment and the tapped
                    // position.
                    if (!isDataRequested) {
                        isDataRequested = true

                        viewModel?.let {
                            it.achieveUseCase.repository.getExploreMasteryTopics(
                                UserSession.examCode,
                                UserSession.primaryGoalCode,
                                journeyId,
                                journeyName
                            ).observe(viewLifecycleOwner, TopicDataObserver(this, position))
                        }
                    }
                } else {
                    // When offline, a short toast built from the icon-text layout asks the user to
                    // connect. navigateTo builds the same toast.
                    val toastBinding = IconTextBinding.inflate(layoutInflater)
                    toastBinding.labelText.text = getString(R.string.please_connect_to_internet)
                    val toast = Toast(AppGlobals.context)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = toastBinding.root
                    toast.show()
                }
            }
        } else {
            // Collapse: remove the sub-rows that follow the item
            try {
                val subItem = viewModel?.masteryItems?.get(position)
                if (subItem != null) {
                    subItem.isSubDataAdded = false
                    val startPosition = position + 1
                    // Sub-rows sit directly after the item, at positions position+1 through
                    // position+subDataSize. For example, position 2 with subDataSize 3 removes
                    // indices 5, 4 and 3. With subDataSize 0 the start of 3 exceeds the end of 2,
                    // so nothing is removed.
                    val numberOfItemsToRemove = subItem.subDataSize + position
                    if (startPosition <= numberOfItemsToRemove) {
                        // Removing from the highest index downward keeps the lower indices that
                        // are still to be removed from shifting.
                        for (i in numberOfItemsToRemove downTo startPosition) {
                            viewModel?.masteryItems?.removeAt(i)
                        }
                    }
                    viewModel?.masteryItems?.let { items ->
                        val totalItems = items.size
                        // The adapter is told about the removed range, then every row from
                        // startPosition onward is redrawn, then the collapsed row itself.
                        // totalItems is the list size after removal.
                        chapterAdapter?.notifyItemRangeRemoved(startPosition, subItem.subDataSize)
                        chapterAdapter?.notifyItemRangeChanged(startPosition, totalItems)
                        chapterAdapter?.notifyItemChanged(position)
                    }
                    // subDataSize is reset only after the notifications, because they read the old
                    // size. An exception from get or removeAt skips this reset and is caught and
                    // ignored below.
                    subItem.subDataSize = 0
                }
            } catch (ignored: Exception) {
            }
        }
    }

    /**
     * Only the "to_video_player" page is handled; any other name does nothing. The keys read from
     * the bundle are the ones written by onVideoClicked.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        when (pageName) {
            "to_video_player" -> {
                val connected: Boolean
                // This is the same connectivity test as in onTopicSelected, except that the
                // service is taken from AppGlobals.context rather than the fragment's context.
                val cm = AppGlobals.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                if (Build.VERSION.SDK_INT >= 23) {
                    connected = try {
                        val networkCapabilities = cm.getNetworkCapabilities(cm.activeNetwork)
                        networkCapabilities != null && (networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ) || networkCapabilities.hasTransport(
                            NetworkCapabilities.TRANSPORT_WIFI
                        )
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                    } catch (e: Exception) {
                        Logger.logException(e)
                        false
                    }
                } else {
                    @Suppress("DEPRECATION") val ni =
                        cm.activeNetworkInfo
                    connected = ni != null && ni.isConnectedOrConnecting
                }
                if (connected) {
                    val url: String = bundle.getString("video_url", "")
                    val ownerKey = bundle.getString("owner_key", "")
                    // A non-empty CDN URL from the bundle takes precedence over everything else.
                    // Otherwise a URL containing "vimeo" is resolved through the repository first,
                    // and any other URL, including an empty one, goes straight to the video
                    // intent.
                    if (VideoPlayerHelper.getCdnUrlFromBundle(bundle).isNotEmpty()) {
                        VideoPlayerHelper.startPlaybackFromBundle(
                            null,
                            this,
                            vimeoRepository,
                            bundle,
                            VideoPlayerHelper.getCdnUrlFromBundle(bundle),
                            true
                        )
                    } else if (url.contains("vimeo")) {
                        // Non-cancelable progress dialog shown while the video urls are fetched
                        val activity = requireActivity()
                        val alertDialogBuilder = AlertDialog.Builder(activity)
                            .setView(LayoutInflater.from(activity).inflate(R.layout.progressbar, null))
                            .setCancelable(false)
                            .create()
                        // If showing the dialog throws, the error is logged and the fetch below
                        // still starts.
                        try {
                            alertDialogBuilder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            alertDialogBuilder.show()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Logger.logException(e)
                        }
                        // The fetch is observed with the fragment itself, not its view, as the
                        // lifecycle owner. Its observer receives the dialog, this fragment and the
                        // bundle.
                        VideoPlayerHelper.fetchVideoUrls(
                            vimeoRepository,
                            url,
                            ownerKey
                        ).observe(
                            this,
                            FragmentDataObserver(
                                alertDialogBuilder,
                                this,
                                bundle
                            )
                        )
                    } else {
                        // content_object holds the Content JSON written by onVideoClicked, or an
                        // empty string when the key is missing.
                        val contentId = bundle.getString("content_object") ?: ""
                        startActivity(
                            VideoPlayerHelper.createVideoIntent(
                                url,
                                contentId,
                                requireActivity()
                            )
                        )
                    }
                } else {
                    val toastBinding = IconTextBinding.inflate(layoutInflater)
                    toastBinding.labelText.text = getString(R.string.please_connect_to_internet)
                    val toast = Toast(AppGlobals.context)
                    toast.duration = Toast.LENGTH_SHORT
                    toast.view = toastBinding.root
                    toast.show()
                }
            }
        }
    }

    /**
     * Copies the video item into a Content object, stores it with the playback keys in a Bundle
     * and hands the Bundle to navigateTo. For example, an item with no CDN URL and a URL without
     * "vimeo" reaches createVideoIntent with that URL and the JSON built here.
     */
    override fun onVideoClicked(position: Int, item: ExploreMasteryVideoitemData) {
        val bundle = Bundle()
        bundle.putString("video_url", item.url)
        val content = Content()
        content.id = item.id.toString()
        content.bgThumb = item.bgThumb
        content.category = item.category
        content.type = item.type
        content.description = item.description
        content.duration = item.duration
        content.source = item.source
        content.thumb = item.thumb
        content.title = item.title
        content.videoUrl = item.url
        content.cdnUrl = item.cdnUrl

        // The learning map pairs the item's lmCode with the session's learn path name, and
        // videoTypeModule is always "achieve".
        content.learningMap = LearningMap()
        content.learningMap?.lmCode = item.lmCode
        content.learningMap?.topicLearnpathName = UserSession.learnPathName
        content.previewUrl = item.previewUrl
        content.videoTypeModule = "achieve"
        content.ownerInfo = item.ownerInfo
        // The Content is stored as a JSON string from Utils.toJson, and navigateTo reads it back
        // under the same key.
        bundle.putString(
            "content_object",
            Utils.toJson(content)
        )
        bundle.putString("video_id", item.id.toString())
        bundle.putBoolean("is_part_of_achieve_journey", true)
        bundle.putString("section_name", "")
        // navigateTo reads owner_key back and passes it to fetchVideoUrls for URLs that contain
        // "vimeo".
        bundle.putString("owner_key", item.ownerInfo.key)
        AchieveHomeSegmentUtils.trackEventExploreMasteryTopicVideoClick(
            item.id,
            item.title ?: "", item.type ?: ""
        )

        navigateTo("to_video_player", bundle)
    }
}
