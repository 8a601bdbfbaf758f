/*
 * Observes a DataWrapper for one of two screens, chosen by constructor. Kind 0 reads
 * MoreUserHomeFragment's watch list. It loads the play-all list into VideoPlayerHelper, picks the
 * first item and plays it by CDN URL, through a Vimeo lookup or through a player intent. It then
 * dismisses the profile selection dialog. Kind 1 reacts only to success. It copies the new
 * profile's details onto the matching connected profile and saves the whole response through
 * SearchViewModel.
 */
package app.observers2

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.home.model.WatchListResponse
import com.zalnonia.jioembibe.home.view.MoreUserHomeFragment
import com.zalnonia.jioembibe.mobile.view.SearchFragment
import com.zalnonia.jioembibe.mobile.viewmodel.SearchViewModel
import com.zalnonia.jioembibe.onboarding.domain.NewProfileResponse
import com.google.gson.Gson
import logging.Logger
import app.download2.VideoPlayerHelper
import app.observers2.DataWrapperObserver2

/**
 * kind picks the handler; first and second hold the typed constructor arguments.
 */
class ResponseObserver2 private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Observer<DataWrapper<Any?>> {

    constructor(moreUserHomeFragment: MoreUserHomeFragment, profileSelectionDialog: AlertDialog?) :
        this(0, moreUserHomeFragment, profileSelectionDialog)

    constructor(searchFragment: SearchFragment, newProfileResponse: NewProfileResponse?) :
        this(1, searchFragment, newProfileResponse)

    /**
     * These casts are valid only for kind 0.
     */
    private val moreUserHomeFragment: MoreUserHomeFragment
        get() = first as MoreUserHomeFragment

    private val profileSelectionDialog: AlertDialog?
        get() = second as AlertDialog?

    // Kind 0 observes the watch list of MoreUserHomeFragment, any other kind the connected profiles of SearchFragment.
    override fun onChanged(responseDataWrapper: DataWrapper<Any?>) {
        if (kind != 0) {
            handleConnectedProfiles(responseDataWrapper)
            return
        }
        when (responseDataWrapper.status) {
            Status.LOADING -> { /* No action needed for loading state */ }
            Status.SUCCESS -> handleSuccessResponse(responseDataWrapper)
            // Errors just close the selection dialog without starting playback.
            Status.ERROR -> profileSelectionDialog?.dismiss()
        }
    }

    private fun handleSuccessResponse(responseDataWrapper: DataWrapper<Any?>) {
        val watchListResponse = responseDataWrapper.data as WatchListResponse?

        val contentList = watchListResponse?.playAll
        // Assigned even when null or empty, replacing any earlier list.
        VideoPlayerHelper.contentList = contentList

        if (!contentList.isNullOrEmpty()) {
            // Index 0 makes getCurrentContent return the first item of the new list.
            VideoPlayerHelper.currentIndex = 0

            val currentContent = VideoPlayerHelper.getCurrentContent()
            if (currentContent != null) {
                // An item without a video URL plays nothing, but the dialog below is still
                // dismissed.
                currentContent.videoUrl?.let { videoUrl ->
                    val classTypeJson = Gson().toJson(currentContent)
                    val cdnUrlFromJson = VideoPlayerHelper.getCdnUrlFromJson(classTypeJson)

                    // Order sets precedence: a non-empty CDN URL wins even for Vimeo links. With
                    // an empty CDN URL, a URL containing "vimeo" goes to the Vimeo path, and
                    // anything else goes to the intent path.
                    when {
                        cdnUrlFromJson.isNotEmpty() -> VideoPlayerHelper.startPlayback(null, moreUserHomeFragment, moreUserHomeFragment.vimeoRepository, classTypeJson, cdnUrlFromJson, true)
                        videoUrl.contains("vimeo") -> handleVimeoVideo(currentContent, videoUrl, classTypeJson)
                        else -> handleBrightcoveVideo(videoUrl, classTypeJson)
                    }
                }
            }
        }
        profileSelectionDialog?.dismiss()
    }

    private fun handleVimeoVideo(currentContent: Content, videoUrl: String, classTypeJson: String) {
        // The owner key may be null and is passed on as is.
        val key = currentContent.ownerInfo?.key
        // The progress dialog is null when the fragment has no activity; it is handed to
        // DataWrapperObserver2 with the JSON.
        val progressBar = moreUserHomeFragment.activity?.let { activity ->
            AlertDialog.Builder(activity).apply {
                val view = LayoutInflater.from(activity).inflate(R.layout.progressbar, null)
                setView(view)
            }.create().apply {
                setCanceledOnTouchOutside(false)
                try {
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    show()
                } catch (e: Exception) {
                    e.printStackTrace()
                    Logger.logException(e)
                }
            }
        }

        // The fragment is the lifecycle owner, so LiveData removes the observer when the fragment
        // is destroyed.
        VideoPlayerHelper.fetchVideoUrls(moreUserHomeFragment.vimeoRepository, videoUrl, key).observe(
            moreUserHomeFragment,
            DataWrapperObserver2(progressBar, moreUserHomeFragment, classTypeJson)
        )
    }

    private fun handleBrightcoveVideo(videoUrl: String, classTypeJson: String) {
        // No intent is built or started when the fragment is detached.
        val intent = moreUserHomeFragment.activity?.let { VideoPlayerHelper.createVideoIntent(videoUrl, classTypeJson, it) }
        intent?.let { moreUserHomeFragment.startActivity(it) }
    }

    private fun handleConnectedProfiles(responseDataWrapper: DataWrapper<Any?>) {
        val searchFragment = first as SearchFragment
        val newProfileResponse = second as NewProfileResponse?
        if (responseDataWrapper.status == Status.SUCCESS) {
            val connectedProfiles = (responseDataWrapper.data as ConnectedProfileResponse?)?.connectedProfileResponse?.list
            // Takes the first connected profile whose id equals the new profile's id; with no
            // match, nothing is copied.
            val profile = connectedProfiles?.firstOrNull { it.id == newProfileResponse?.id }
            // The response is changed in place before it is saved, so the stored data carries the
            // new details.
            profile?.profileDetails = newProfileResponse?.profileDetails
            (searchFragment.viewModel as SearchViewModel?)?.setConnectProfilesToDb(responseDataWrapper.data as ConnectedProfileResponse?)
        }
    }
}
