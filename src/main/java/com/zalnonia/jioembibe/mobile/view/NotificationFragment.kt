/*
 * Shows a paged list of notifications and keeps the screen's delete and read state. Pages come
 * from the view model through callNotificationsAPI, are cached in notificationDataList and passed
 * to the adapter. The adapter's callbacks feed two pieces of shared state: opened unread items go
 * into unreadIds, and removed items go onto pendingDeletions, then into idsToDelete. onPause
 * broadcasts the read ids and then flushPendingDeletes sends one delete request. Back navigation
 * hands the read ids to the previous back-stack entry instead.
 */
package com.zalnonia.jioembibe.mobile.view

import app.explore.adapter.NotificationAdapter
import analytics.EventParamsFactory
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.clicks.ClickHandler
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder
import com.google.android.material.snackbar.Snackbar
import app.databinding6.ShimmerListBinding
import app.observers2.DispatchingClickListener
import app.util2.setSafeOnClickListener
import app.adapter.ClickHandler as IconClickHandler
import java.util.HashMap
import java.util.HashSet
import java.util.Stack
import javax.inject.Inject
import logging.Logger
import app.api.model.NotificationContent
import app.api.model.NotificationDeleteRequest
import app.api.model.NotificationDeleteResponse
import app.api.model.NotificationResponse
import androidx.navigation.fragment.NavHostFragment
import app.fragment.ChapterSelectionListener
import timers.BackPressHandler
import tracking.track
import app.viewmodel.NotificationViewModel
import app.webbridge.NavigationListener

/*
Lists the notifications; removed ones are deleted and read ones are reported when the screen is paused.
* */

class NotificationFragment : BaseViewModelFragment<ShimmerListBinding, NotificationViewModel>(),
    ChapterSelectionListener, NavigationListener {
    override fun navigateTo(pageName: String, bundle: Bundle) {
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Stays null until setupViews runs, and flushPendingDeletes returns early while it is null. It
     * holds ids that are committed for deletion but not yet sent.
     */
    var idsToDelete: ArrayList<String>? = null
    private var autoDismissTimer: CountDownTimer? = null

    lateinit var adapter: NotificationAdapter
    /**
     * Zero-based page index, raised by one on each load-more callback. It is kept across view
     * recreation along with the cached list.
     */
    private var page = 0
    lateinit var frescoDrawerController: PipelineDraweeControllerBuilder
    override fun getScreenName(): String {
        return "Notification"
    }

    /**
     * Keeps every loaded page for the life of the fragment, so a recreated view is refilled from
     * memory instead of fetching page 0 again.
     */
    private val notificationDataList by lazy {
        ArrayList<NotificationContent>()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_notification
    }

    override fun setupViews() {
        setHasOptionsMenu(false)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(NotificationViewModel::class.java)

        binding?.lifecycleOwner = this
        frescoDrawerController = Fresco.newDraweeControllerBuilder()

        adapter = NotificationAdapter(requireContext())
        binding?.recyclerView?.adapter = adapter
        idsToDelete = ArrayList()

        // When the cache already holds data, canAppend is false, so the adapter is given the whole
        // cached list in one call.
        if (notificationDataList.isEmpty())
            callNotificationsAPI(page = page, false)
        else
            setRvWithAdapter(notificationDataList, false)

        binding?.iconImage?.setSafeOnClickListener(IconClickHandler(this))
        binding?.statusText?.setOnClickListener(ClickHandler(this))
        binding?.titleText?.setOnClickListener(DispatchingClickListener(this))

        // The callback is tied to this fragment's lifecycle, so it handles back only while the
        // fragment is active. It replaces the default pop with returnReadIds.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            returnReadIds()
        }
    }

    override fun onDestroy() {
        autoDismissTimer?.cancel()
        autoDismissTimer = null
        super.onDestroy()
    }

    fun hideUndoBar() {
        autoDismissTimer?.cancel()
        autoDismissTimer = null
        binding?.rootLayout?.animation =
            AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom)
        binding?.rootLayout?.visibility = View.GONE
    }

    /**
     * Runs on every successful page load, so the adapter's callbacks and popup menu data are set
     * again each time with the same behavior.
     */
    private fun setRvWithAdapter(feedList: ArrayList<NotificationContent>, canAppend: Boolean) {
        adapter.addData(feedList, canAppend)

        val map = HashMap<String, String>()
        map["title1"] = "Delete"
        adapter.setPopUpMenuData(map)

        adapter.onActionListener = { deeplink, id, status, type, tags ->
            val eventParams = EventParamsFactory.notificationClickParams(
                notificationId = id,
                contentSubtype = type,
                tags = tags
            )
            eventParams.track("NT_Notification_Click")


            if (status == "UNREAD") {
                // Being a set, opening the same unread notification twice records its id once.
                unreadIds.add(id)

            }

            if (deeplink.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("deeplink", deeplink)
                // If the broadcast reports failure, the user gets a short error snackbar and no
                // navigation happens.
                val isBroadcasted = sendDeepLinkBroadcast(bundle)
                if (!isBroadcasted) {
                    binding?.root?.let {
                        Snackbar.make(it, R.string.something_went_wrong, Snackbar.LENGTH_SHORT).show()
                    }

                }
            }
        }

        adapter.onLoadMoreListener = {
            page += 1
            callNotificationsAPI(page = page, true)
        }

        // Only the latest removal stays in pendingDeletions. For example, if A is removed and then
        // B, removing B moves A's id into idsToDelete and leaves only B on the stack. A pause
        // afterwards sends both A and B.
        adapter.onItemRemovedListener = { notificationContent, lastPosition, size ->
            if (idsToDelete != null) {
                if (pendingDeletions.size > 0) {
                    for (deleteNotification in pendingDeletions) {
                        idsToDelete?.add(deleteNotification.first.id)
                    }
                    pendingDeletions.removeAllElements()
                }

            }
            pendingDeletions.push(notificationContent to lastPosition)
            val eventParams = EventParamsFactory.notificationDeletedParams(
                notificationId = notificationContent.id,
                contentId = notificationContent.id,
                contentSubtype = notificationContent.messageDetails?.type.toString(),
                tags = Utils.helper.joinStrings(notificationContent.messageDetails?.tags)
            )
            eventParams.track("NT_Notification_Deleted")
            if (autoDismissTimer == null) {
                // A second removal cancels the running timer and starts a new one, so only one
                // timer ever runs.
                autoDismissTimer = BackPressHandler(this).also { it.start() }
            } else {
                autoDismissTimer?.cancel()
                autoDismissTimer = BackPressHandler(this).also { it.start() }
            }
            binding?.rootLayout?.visibility = View.VISIBLE
            binding?.rootLayout?.animation =
                AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom)


            if (size == 0)
                showNoNotificationsImage()

        }

        adapter.onRefreshListener = {
            binding?.contentLayout?.visibility = View.GONE
            binding?.recyclerView?.visibility = View.VISIBLE
            binding?.shimmerLayout?.visibility = View.GONE

        }

    }

    /**
     * Each call adds a new observer on viewLifecycleOwner, so it is removed when the view is
     * destroyed. canAppend tells a load-more call (true) from the first load (false).
     */
    private fun callNotificationsAPI(page: Int, canAppend: Boolean) {

        viewModel?.getNotifications(page)
            ?.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        binding?.shimmerLayout?.visibility = View.VISIBLE
                    }
                    Status.SUCCESS -> {
                        binding?.shimmerLayout?.visibility = View.GONE
                        // An empty or missing page on a load-more call is ignored so the rows
                        // already shown stay visible. Only the first load shows the empty state.
                        if ((it.data as? NotificationResponse)?.notificationPayload?.content.isNullOrEmpty()) {
                            if (!canAppend)
                                showNoNotificationsImage()
                        } else {
                            // Update UI
                            binding?.recyclerView?.visibility = View.VISIBLE
                            val feedList = (it.data as? NotificationResponse)?.notificationPayload?.content
                            feedList?.let {
                                // The page is cached before it is handed to the adapter, so a
                                // recreated view sees every page loaded so far.
                                notificationDataList.addAll(it)
                                setRvWithAdapter(it, canAppend)
                            }
                        }
                    }
                    else -> {
                        binding?.recyclerView?.visibility = View.GONE
                        binding?.shimmerLayout?.visibility = View.GONE
                        // Errors and any status other than LOADING or SUCCESS hide the list. Only
                        // the first load also shows the empty-state image.
                        if (!canAppend) showNoNotificationsImage()
                    }
                }
            }
    }

    private fun showNoNotificationsImage() {
        binding?.contentLayout?.visibility = View.VISIBLE
        binding?.thumbnailImage?.let { drawerImage ->
            val noNotificationsUri =
                Uri.parse("android.resource://${activity?.packageName}/${R.drawable.embi_no_notifications}")
            val drawerController =
                frescoDrawerController.setRetainImageOnFailure(true).setUri(noNotificationsUri)
            drawerImage.setController(drawerController.build())

        }
        binding?.recyclerView?.visibility = View.GONE
        binding?.shimmerLayout?.visibility = View.GONE
    }

    override fun onPause() {
        // The read ids are broadcast before flushPendingDeletes, because a delete request clears
        // unreadIds.
        if (unreadIds.isNotEmpty()) {
            val bundle = Bundle()
            val notificationsList = ArrayList<String>()
            notificationsList.addAll(unreadIds)
            bundle.putStringArrayList("notification_ids", notificationsList)
            val intent = Intent("broadcast_notifications_read").apply {
                putExtras(bundle)
            }
            activity?.let { context ->
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        }
        flushPendingDeletes()



        super.onPause()
    }

    // Removed notifications with their positions, not yet queued for deletion
    val pendingDeletions = Stack<Pair<NotificationContent, Int>>()


    fun flushPendingDeletes() {
        // ids and idsToDelete point to the same list, so the ids added below through idsToDelete
        // also show up in ids.
        val ids = idsToDelete ?: return

        if (!pendingDeletions.isEmpty()) {
           for (deleteNotification in pendingDeletions) {
                idsToDelete?.add(deleteNotification.first.id)
            }
            pendingDeletions.removeAllElements()
        }

        if (ids.size > 0) {
            val payLoad = ArrayList<String>()
            // The ids are copied before clearing so the request keeps them, and later removals
            // start from an empty list.
            payLoad.addAll(ids)
            ids.clear()
            Logger.log("notifications deleted  api called")
            viewModel?.deleteNotifications(NotificationDeleteRequest(payLoad))
                ?.observe(this) {
                    when (it.status) {
                        Status.SUCCESS -> {
                            if ((it.data as? NotificationDeleteResponse)?.success == true) {
                                Logger.log("notifications successfully deleted $payLoad")
                            }
                        }
                        else -> {}
                    }
                }
            // Read ids are cleared only when a delete request is actually sent. A pause with
            // nothing to delete keeps them for the next broadcast.
            unreadIds.clear()
        }
    }


    // Ids of unread notifications that were opened here
    private val unreadIds = HashSet<String>()

    /** The back icon leaves as back does, handing back the ids read here. */
    fun onActionClick() = returnReadIds()

    // Hands the read notification ids back to the previous screen and leaves
    private fun returnReadIds() {
        // The set is copied into an ArrayList so it can be stored in the saved-state handle under
        // "notification_ids".
        val readIds = ArrayList<String>()
        readIds.addAll(unreadIds)

        // With no previous back-stack entry, the ids are dropped, but navigateUp still runs.
        NavHostFragment.findNavController(this)
            .previousBackStackEntry?.savedStateHandle?.set("notification_ids", readIds)

        NavHostFragment.findNavController(this).navigateUp()
    }

    override fun onVisibilityChanged(isvisible: Boolean) {

    }
}
