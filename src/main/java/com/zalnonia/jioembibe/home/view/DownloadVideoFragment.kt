/*
 * Shows the signed-in user's downloaded videos in a list, opens a tapped one for offline playback,
 * and shows an empty-state panel when there are none. setupViews builds the adapter from the
 * current user's stored downloads. onResume then chooses between the list and the empty state and
 * starts a main-thread poll that reads the download manager's states once a second and diffs them
 * into the adapter. The poll's refreshHandler and refreshRunnable are shared with stopRefreshing,
 * startRefreshing and onStop, which can only cancel or repost the poll after onResume has created
 * them.
 */
package com.zalnonia.jioembibe.home.view

import app.clicks.ClickHandler as TitleClickListener
import app.click.DownloadedVideoAdapter
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.databinding3.DownloadsBinding
import bundles.BundleUtils
import app.clicks.ActionClickListener
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.videoplayer.download.model.DownloadContentModel
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.google.android.exoplayer2.offline.Download
import app.fragment.ChapterSelectionListener
import diffing.DownloadDiffCallback
import handlers.DismissClickListener
import com.facebook.drawee.backends.pipeline.Fresco
import app.download.MyDownloadsHelper
import app.download.OfflineDownloadManager
import refresh.DownloadListener
import app.notifications.UserSession
import app.viewmodel.PlayerViewModel as BaseViewModel
import app.databinding6.EmptyStateBinding

class DownloadVideoFragment() : BaseViewModelFragment<DownloadsBinding, BaseViewModel>(),
    DownloadListener, ChapterSelectionListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Rows for the current user, read once in setupViews; onResume checks whether it is empty to
     * pick between the list and the empty layout.
     */
    var downloadList: MutableList<DownloadContentModel>? = null
    var adapter: DownloadedVideoAdapter? = null
    /**
     * Both are created in onResume and stay null before it, so stopRefreshing, startRefreshing and
     * onStop do nothing until the first resume.
     */
    var refreshRunnable: Runnable? = null
    var refreshHandler: Handler? = null
    var emptyStateBinding: app.databinding6.DraweeCardBinding? = null
    var hideActionButton = false
    /**
     * Download states from the download manager's tracker; onResume appends to it and gives it to
     * the adapter as its starting state list.
     */
    var downloads: MutableList<Download>? = ArrayList()


    /**
     * Removes only the pending posts of the poll; the handler and runnable are kept, so
     * startRefreshing can post them again.
     */
    override fun stopRefreshing() {
        if (refreshRunnable != null && refreshHandler != null) {
            refreshHandler!!.removeCallbacks(refreshRunnable!!)

        }
    }

    override fun setupViews() {
        PageSessionIdData.mainScreenType = "User Home - My Downloads"
        emptyStateBinding = binding?.emptyStateBinding
        binding?.serverDownBinding?.rootLayout?.visibility = View.GONE
        val mLayoutManager = LinearLayoutManager(activity)
        binding?.recyclerView?.layoutManager = mLayoutManager
        (binding?.recyclerView?.itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false

        // Read from MyDownloadsHelper for UserSession.userId and copied into a mutable list, which
        // the adapter then receives.
        downloadList = MyDownloadsHelper.getInstance(requireContext())
            .getDownloadsForUser(UserSession.userId).toMutableList()
        adapter = DownloadedVideoAdapter(requireContext(), downloadList,
            { item ->
                if (LocaleHelper.isSubscriptionInvalid(persistenceManager)) {
                    navigateToScreen(
                        "monetisation_subscription_expired",
                        BundleUtils.emptyBundle()
                    )
                } else {
                    // a thumbnail chosen earlier is kept
                    if (PageSessionIdData.sourceThumb == null) {
                        PageSessionIdData.sourceThumb = item.bg_url
                    }

                    val bundle = Bundle().apply {
                        putString("video_url", item.url_id)
                        putString("video_title", item.title)
                        putBoolean("is_offline_playback", true)
                    }
                    val intent = Intent(context, VideoPlayerActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            }
        ) {
            // This trailing lambda is the adapter's second callback; it switches to the same empty
            // layout that onResume uses, hiding the back button, the title and the list.
            showEmptyState()
            binding?.appBarBinding?.buttonBack?.visibility = View.GONE
            binding?.appBarBinding?.titleView?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.GONE
        }.apply {
            // Registers this fragment with the adapter, so the adapter can call back into it.
            callbacks = this@DownloadVideoFragment
        }
        binding?.appBarBinding?.iconView?.setOnClickListener(ActionClickListener(this))
        binding?.appBarBinding?.buttonBack?.setOnClickListener(DismissClickListener(this))
        binding?.appBarBinding?.titleView?.setOnClickListener(TitleClickListener(this))
    }

    override fun onResume() {
        super.onResume()
        showProgress(false)
        PageSessionIdData.mainScreenType = "User Home - My Downloads"
        // Cleared on every resume, so the next tap in the list stores that item's bg_url; the
        // click handler only sets it while it is null.
        PageSessionIdData.sourceThumb = null
        Utils.trackScreen("User Home - My Downloads", "")

        // applicationContext!! throws if the fragment has no context at this point.
        val downloadManager = OfflineDownloadManager.getInstance(context?.applicationContext!!)
        downloadManager.initDownloadManager()
        // Only the values of the tracker's downloads map are kept, and they are appended to
        // downloads.
        for ((_, value) in downloadManager.downloadTracker.downloads) {
            downloads!!.add(value)
        }

        // A null downloadList falls through to the else branch, which shows the list.
        if (downloadList != null && downloadList!!.isEmpty()) {
            showEmptyState()
            binding?.appBarBinding?.buttonBack?.visibility = View.GONE
            binding?.appBarBinding?.titleView?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.GONE
        } else {
            binding?.serverDownBinding?.rootLayout?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.appBarBinding?.buttonBack?.visibility = View.VISIBLE
            binding?.recyclerView?.adapter = adapter
            if (adapter != null) {
                adapter!!.downloads = downloads!!
            }
        }

        // Cancels any poll left from an earlier resume before a new handler and runnable replace
        // the references; otherwise the old loop could no longer be removed.
        stopRefreshing()
        // Handler() binds to the calling thread's looper, here the main thread, so run() can
        // update the adapter directly.
        refreshHandler = Handler()
        // polls the download states once a second
        refreshRunnable = object : Runnable {
            override fun run() {

                val newList: MutableList<Download> = ArrayList()
                val manager = OfflineDownloadManager.getInstance(context?.applicationContext!!)
                manager.initDownloadManager()
                for ((_, value) in manager.downloadTracker.downloads) {
                    newList.add(value)
                }
                if (adapter != null) {
                    // The diff is computed before the adapter's list is cleared and refilled in
                    // place, because it needs the old contents to compare with newList.
                    val diffResult =
                        DiffUtil.calculateDiff(
                            DownloadDiffCallback(
                                newList,
                                adapter!!.downloads
                            )
                        )
                    adapter!!.downloads.clear()
                    adapter!!.downloads.addAll(newList)
                    // AdapterListUpdateCallback turns the diff into notifyItem calls, so only the
                    // changed rows rebind.
                    diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter!!))
                }

                // Reschedules itself every 1000 ms while refreshHandler is set; only
                // removeCallbacks ends the loop.
                if (refreshHandler != null) {
                    refreshHandler!!.postDelayed(this, 1000)
                }
            }
        }
        refreshHandler!!.post(refreshRunnable!!)
        // Applied last, so the back button stays hidden even after the else branch above made it
        // visible.
        if (hideActionButton) {
            binding?.appBarBinding?.buttonBack?.visibility = View.GONE
        }
    }

    override fun onStop() {
        super.onStop()
        // Stops the poll when the fragment leaves the screen; the next onResume creates and starts
        // a new one.
        if (refreshRunnable != null && refreshHandler != null) {
            refreshHandler!!.removeCallbacks(refreshRunnable!!)
        }
    }

    /**
     * Posts the poll to run at once; before the first onResume both references are null and
     * nothing happens.
     */
    override fun startRefreshing() {
        if (refreshRunnable != null && refreshHandler != null) {
            refreshHandler!!.post(refreshRunnable!!)
        }
    }

    /**
     * Fills emptyStateBinding with the empty-downloads caption, hides the subtitle, and loads an
     * animated image through a Fresco controller that autoplays it.
     */
    fun showEmptyState() {
        emptyStateBinding?.container?.visibility = View.VISIBLE
        emptyStateBinding?.caption?.text = getString(R.string.my_downloads_empty_msg)
        emptyStateBinding?.subtitle?.visibility = View.GONE
        val CONTENT_URL = Uri.parse("https://media.example/error_gif/puzzled.webp")
        val controller = Fresco.newDraweeControllerBuilder().setUri(CONTENT_URL)
            .setAutoPlayAnimations(true).build()
        emptyStateBinding?.image?.setController(controller)
    }

    override fun getScreenName(): String = "VideoDownloadScreen"
    override fun onVisibilityChanged(isConnected: Boolean) {}

    override fun getLayoutId(): Int {
        return R.layout.activity_download
    }
}
