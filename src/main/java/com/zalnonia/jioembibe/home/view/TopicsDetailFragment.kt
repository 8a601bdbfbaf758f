/*
 * Shows the topics of one revision topic and plays their videos. setupViews reads the same
 * argument keys that TopicRevisionChildClickHandler writes, fills the header and requests topics
 * from the activity-scoped RevisionListViewModel. The results are observed by a FragmentObserver.
 * A "videoSummary" navigation parses the content JSON, tracks the click, checks the subscription
 * and then calls playVideo. playVideo chooses between CDN playback, a vimeo URL lookup and a
 * direct player intent. On the first two paths a progress dialog and the content JSON travel with
 * the callback until the player activity starts.
 */
package com.zalnonia.jioembibe.home.view

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.databinding4.ListHeaderBinding
import app.fragment.ChapterSelectionListener
import app.binding.ClickDispatcher
import app.download2.VideoPlayerHelper
import app.home.ui.FragmentObserver
import app.observers2.ResultObserver3
import app.remote.source.RemoteDataHolder
import app.remote.source.NavigationListener as VideoUrlListener
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener
import adapters2.SectionAdapter as BookSectionsAdapter
import com.bumptech.glide.Glide
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment.UserHomeRevisionListSegment
import com.zalnonia.jioembibe.home.model.RevisionListRequest
import com.zalnonia.jioembibe.home.viewmodel.RevisionListViewModel
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import logging.Logger
import bundles.BundleUtils
import javax.inject.Inject

@Instrumented
class TopicsDetailFragment :
    BaseViewModelFragment<ListHeaderBinding, RevisionListViewModel>(),
    ChapterSelectionListener,
    NavigationListener {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Handed to VideoPlayerHelper on both the CDN and the vimeo paths of playVideo.
   */
  @Inject
  lateinit var vimeoRepository: RemoteDataHolder
  var sectionAdapter: BookSectionsAdapter? = null
  /**
   * Set from the arguments in setupViews and sent as the topic code when a video click is tracked.
   * It stays empty if the argument is missing.
   */
  var topicCode = ""
  var accordionName = ""
  var topicTitle =""
  var learnpathName =""


  companion object {
    const val DEFAULT_VALUE = 0
  }


  override val layoutId: Int
    get() = com.zalnonia.homework.R.layout.fragment_topic_detail

  override fun getScreenName() = "User Home - Revision Lists"


  override fun setupViews() {
    // The ViewModel is scoped to the activity, so its instance outlives this fragment and is
    // shared by any other fragment of the activity that asks for it.
    viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[RevisionListViewModel::class.java]
    topicTitle = arguments?.getString("topic_title") ?: ""
    binding?.pageTitle?.text = topicTitle
    // The subtitle formats the topic_description string resource with the topic title, not with
    // the topic_description argument. It is empty when there is no context.
    binding?.pageSubtitle?.text = context?.getString(com.zalnonia.homework.R.string.topic_description, arguments?.getString("topic_title")) ?: ""
    accordionName = arguments?.getString("accordion_name") ?: ""
    topicCode = arguments?.getString("topic_code") ?: ""
    // Missing arguments become empty strings, so the request is still sent, with an empty
    // format_id or learnpath_name.
    val formatId = arguments?.getString("format_id") ?: ""
    learnpathName = arguments?.getString("learnpath_name") ?: ""
    val revisionListRequest = RevisionListRequest()
    revisionListRequest.format_id = formatId
    revisionListRequest.learnpath_name = learnpathName
    viewModel?.getMoreTopics(revisionListRequest)
        ?.observe(viewLifecycleOwner, FragmentObserver(this))
    binding?.backIcon?.let { backIcon ->
      context?.let {
        Glide.with(it)
            .load(2131232403)
            .placeholder(2131232521)
            .into(backIcon)
      }
    }
    // The submit button is hidden here, but it still gets a click listener two lines below.
    binding?.btnSubmit?.visibility = View.GONE
    binding?.customAppBar?.icon?.setSafeOnClickListener(OnClickDispatcher(this))
    binding?.btnSubmit?.setSafeOnClickListener(ClickDispatcher(this))

  }

  override fun onVisibilityChanged(isLoading: Boolean) {
  }


  // Closes the progress dialog and opens the player once the video URL is resolved.
  class VideoUrlCallback(
      private val dialog: AlertDialog?,
      private val fragment: TopicsDetailFragment,
      private val contentJson: String,
      private val isBulkVideoCall: Boolean
  ) : VideoUrlListener {
    /**
     * The dialog is null when the fragment had no activity at the time playback started. schoolId
     * and classId are always sent as empty strings.
     */
    override fun onUrlReceived(url: String) {
      dialog?.dismiss()
      fragment.startActivity(
          fragment.requireActivity().let {
            Intent(it, VideoPlayerActivity::class.java).apply {
              putExtra("video_url", url)
              putExtra("bulk_video_call", isBulkVideoCall)
              putExtra("content_object", contentJson)
              putExtra("schoolId", "")
              putExtra("classId", "")
            }
          }
      )
    }
  }

  fun playVideo(
      videoUrl: String,
      ownerKey: String?,
      bundle: String,
      isBulkVideoCall: Boolean
  ) {

    // A CDN URL inside the content JSON takes precedence over videoUrl. The return below skips the
    // vimeo and intent paths.
    if (VideoPlayerHelper.getCdnUrlFromJson(bundle).isNotEmpty()) {
      // The dialog is built only while the fragment is attached to an activity. Otherwise it stays
      // null and playback starts without it.
      val dialog: AlertDialog? = activity?.let { a ->
        val layout = com.zalnonia.homework.R.layout.progressbar
        val layoutInflater = a.layoutInflater
        val dialogView: View = layoutInflater.inflate(layout, null)
        val builder = AlertDialog.Builder(a)
            .setView(dialogView)
            .setCancelable(false)
        val alertDialog: AlertDialog = builder.create()

        alertDialog
      }?.apply {
        // A failure to show the dialog is logged and swallowed, so playback is still started.
        try {
          window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
          show()
        } catch (e: java.lang.Exception) {
          e.printStackTrace()
          Logger.d(e)
        }
      }
      VideoPlayerHelper.startPlayback(
          VideoUrlCallback(
              dialog,
              this,
              bundle,
              isBulkVideoCall
          ), this, vimeoRepository, bundle, VideoPlayerHelper.getCdnUrlFromJson(bundle), true
      )
      return
    }
    // Any URL containing "vimeo" is resolved asynchronously. ResultObserver3 receives the dialog,
    // the bundle and the bulk flag, and it is bound to the fragment's lifecycle rather than the
    // view's.
    if (videoUrl.contains("vimeo")) {
      val dialog: AlertDialog? = activity?.let { a ->
        val layout = com.zalnonia.homework.R.layout.progressbar
        val layoutInflater = a.layoutInflater
        val dialogView: View = layoutInflater.inflate(layout, null)
        val builder = AlertDialog.Builder(a)
            .setView(dialogView)
            .setCancelable(false)
        val alertDialog: AlertDialog = builder.create()

        alertDialog
      }?.apply {
        try {
          window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
          show()
        } catch (e: java.lang.Exception) {
          e.printStackTrace()
          Logger.d(e)
        }
      }
      VideoPlayerHelper.fetchVideoUrls(
          vimeoRepository, videoUrl, ownerKey
      ).observe(this, ResultObserver3(dialog, this, bundle, isBulkVideoCall))
    } else {
      // All other URLs open the player intent directly, with no progress dialog.
      startActivity(
          requireActivity().let {
            VideoPlayerHelper.createVideoIntent(
                videoUrl,
                bundle,
                it,
            )
          },
      )
    }
  }


  override fun navigateTo(pageName: String, bundle: Bundle) {
    // Only "videoSummary" is handled, and every other page name is ignored.
    if (pageName == "videoSummary") {
      // If the JSON is missing or parses to null, tracking is skipped but the subscription check
      // and playback still run.
      val content = GsonInstrumentation.fromJson(
          Gson(),
          bundle.getString("video_summary_page_data"),
          Content::class.java
      )
      if (content != null) {
        UserHomeRevisionListSegment().trackTopicVideoClick(
            topicCode ,
            content.id,
            if (content.subType.isNullOrEmpty()) if (content.category.isNullOrEmpty()) content.contentkeyAttributeType else content.category else content.subType,
            content.title,
            content.learnpathName
        )
      }
      // This uses isSubscriptionExpired, while TopicRevisionChildSelectHandler checks
      // isSubscriptionInvalid.
      if (LocaleHelper.isSubscriptionExpired(persistenceManager)) {
        navigateToScreen(
            "monetisation_subscription_expired",
            BundleUtils.getBundle()
        )
      } else {
        // A missing video URL or owner key becomes an empty string. Missing summary data becomes
        // "", and that empty JSON is what playVideo searches for a CDN URL.
        val video = bundle.getString("video_url", "")
        val ownerKey = bundle.getString("owner_key", "")
        val videoData = bundle.getString("video_summary_page_data")
       val contentJson = videoData ?: ""

        playVideo(
            video,
            ownerKey,
            contentJson,
          false
        )
      }
    }
  }
}
