/*
 * Routes results for five screens through one lifecycle Observer. Each constructor fixes a kind
 * code, the owning fragment, a boolean flag and an extra value, and onChanged casts them back
 * according to kind. The two summary screens get a video lookup result: they close the shared
 * loader dialog, record a download link and, when flag is set, launch the player. On error they
 * show an error dialog and a toast. The home screen uses a profile response either to send
 * notification details or to prompt for a password, and the two test screens mark the listed
 * events as sent and clear their request flag through the extension properties at the end.
 */
package app.learn.summary

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Observer
import bundles.BundleUtils
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.SendNotificationDetailsAction
import com.zalnonia.jioembibe.stylekit.util.ErrorMessageHelper
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.model.TestEvent
import com.zalnonia.jioembibe.test_migrated.view.fragment.LightTestQuestionFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.TestQuestionFragment
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.zalnonia.jioembibe.videoplayer.domain.VimeoVideoIdRes
import app.dialog.LoaderDialog
import app.download2.VideoPlayerHelper
import app.observers.Resource
import java.util.Locale

// Observer shared by several screens; kind selects the screen whose result this instance handles.
class ResultObserver : Observer<Any?> {
    /**
     * Branch code read by onChanged: 0 learn summary, 1 video summary, 2 MainFragment, 3
     * LightTestQuestionFragment, and 4 TestQuestionFragment, which onChanged reaches through its
     * else branch.
     */
    val kind: Int
    /**
     * Stored untyped; each branch casts it back to the fragment type its constructor took, so kind
     * and owner must stay paired or the cast throws.
     */
    val owner: Any
    /**
     * For kinds 0 and 1, true launches the player, and kind 1 sets its download link only when
     * false. For kind 2 it chooses the password check over the notification update. For kinds 3
     * and 4, true leaves the request flag set after success.
     */
    val flag: Boolean
    /**
     * A Bundle for kind 0, the String handed to the player for kind 1, a nullable LinkedProfile
     * for kind 2, and the Test whose id is used for kinds 3 and 4.
     */
    val extra: Any?

    constructor(owner: TestQuestionFragment, extra: Test, flag: Boolean) : super() {
        this.kind = 4
        this.owner = owner
        this.flag = flag
        this.extra = extra
    }

    constructor(owner: LightTestQuestionFragment, extra: Test, flag: Boolean) : super() {
        this.kind = 3
        this.owner = owner
        this.flag = flag
        this.extra = extra
    }

    /**
     * Here extra may be null; kind 2 then skips the notification update, but the password check
     * still runs when flag is true.
     */
    constructor(flag: Boolean, owner: MainFragment, extra: LinkedProfile?) : super() {
        this.kind = 2
        this.owner = owner
        this.flag = flag
        this.extra = extra
    }

    constructor(flag: Boolean, owner: VideoSummaryFragment, extra: String) : super() {
        this.kind = 1
        this.owner = owner
        this.flag = flag
        this.extra = extra
    }

    constructor(owner: LearnSummaryFragment, flag: Boolean, extra: Bundle) : super() {
        this.kind = 0
        this.owner = owner
        this.flag = flag
        this.extra = extra
    }

    /**
     * Kinds 0 to 2 expect a DataWrapper and kinds 3 and 4 a Resource; any other value, null
     * included, fails the cast and throws. Every branch returns, so only one screen's handling
     * runs per change.
     */
    override fun onChanged(t: Any?) {
        when (this.kind) {
            0 -> {
                val owner = this.owner as LearnSummaryFragment
                val flag = this.flag
                val extra = this.extra as Bundle
                when ((t as DataWrapper<*>).status) {
                    Status.SUCCESS -> {
                        try {
                            // The loader lives in a shared static slot: it is dismissed only while
                            // showing and the slot is cleared either way. A dismiss on a window
                            // that is gone can throw IllegalArgumentException, which is logged so
                            // the result is still handled.
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) LoaderDialog.dialog?.dismiss()
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage.toString())
                        }
                        val data = t.data as VimeoVideoIdRes?
                        if (data != null && data.data != null &&
                            (data.data?.isNotEmpty() == true)
                        ) {
                            // Reached only when the response has at least one entry; the first
                            // entry's files feed both the download link and the stream URL.
                            PageSessionIdData.setSubtype("Normal")
                            val context = owner.context
                            if (context != null) {
                                VideoPlayerHelper.getStreamUrl(context, (t.data as VimeoVideoIdRes?)?.data?.get(0)?.files)
                            }
                            // downloadUrl is set whatever flag is, so the screen can offer a
                            // download without playing.
                            owner.downloadUrl = VideoPlayerHelper.findHlsLink((t.data as VimeoVideoIdRes?)?.data?.get(0)?.files)
                            if (flag) {
                                val context1 = owner.context
                                var intent: Intent? = null
                                if (context1 != null) {
                                    val streamUrl = VideoPlayerHelper.getStreamUrl(
                                        context1,
                                        (t.data as VimeoVideoIdRes?)?.data?.get(0)?.files
                                    )
                                    // Prefer the content object; fall back to the summary page data
                                    val content = (if (extra.getString("content_object")?.length ?: 0 > 0) {
                                        extra.getString("content_object")
                                    } else {
                                        extra.getString("video_summary_page_data")
                                    }) ?: ""
                                    intent = VideoPlayerHelper.createVideoIntent(
                                        streamUrl,
                                        content,
                                        context1
                                    )
                                }
                                // With no context no intent is built, and nothing starts.
                                if (intent != null) owner.startActivity(intent)
                            }
                        }
                    }
                    Status.ERROR -> {
                        try {
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) LoaderDialog.dialog?.dismiss()
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage.toString())
                        }
                        val activity = owner.activity
                        // The dialog is skipped when the fragment has no activity, yet the toast
                        // after it is still shown; the fragment itself is passed as the dialog's
                        // handler.
                        if (activity != null) ErrorMessageHelper.showErrorDialog(
                            owner.context,
                            t.statusCode,
                            activity.supportFragmentManager,
                            owner,
                            "",
                            "learn summary",
                            t.message.toString()
                        )
                        Toast.makeText(
                            owner.activity,
                            owner.getString(R.string.something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    else -> {
                    }
                }
                return
            }
            1 -> {
                val flag = this.flag
                val owner = this.owner as VideoSummaryFragment
                val extra = this.extra as String
                when ((t as DataWrapper<*>).status) {
                    Status.SUCCESS -> {
                        try {
                            val dialog = LoaderDialog.dialog
                            if (dialog != null && dialog.isShowing) LoaderDialog.dialog?.dismiss()
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage.toString())
                        }
                        val data = t.data as VimeoVideoIdRes?
                        if (data != null && data.data != null &&
                            (data.data?.isNotEmpty() == true)
                        ) {
                            var videoUrl2: String? = ""
                            // With flag false the first file whose quality lowercases to "hls" is
                            // the download's address, as the CDN answer's is. If there is no such
                            // file, the URL is an empty string and the download control hides.
                            if (!flag) {
                                val videoUrl =
                                    (t.data as VimeoVideoIdRes?)?.data?.get(0)?.files?.filter { it.quality?.lowercase(Locale.getDefault()) == "hls" }
                                videoUrl2 = videoUrl?.getOrNull(0)?.link
                                if (videoUrl2 == null) videoUrl2 = ""
                                owner.downloadUrl = videoUrl2
                                owner.showHideDownloadButton(owner.downloadUrl)
                            }
                            var intent: Intent? = null
                            var url = ""
                            if (flag) {
                                val persistenceManager = owner.persistenceManager
                                // An invalid subscription sends the user to the
                                // expired-subscription screen and returns before any stream URL or
                                // intent is made.
                                if (LocaleHelper.isSubscriptionInvalid(persistenceManager)) {
                                    owner.navigateTo(
                                        "monetisation_subscription_expired",
                                        BundleUtils.createBundle()
                                    )
                                    return
                                }

                                // dialog1 holds the hosting activity, used as the intent's
                                // context; if the fragment has no context the URL stays empty and
                                // the intent is still built from it.
                                val dialog1 = owner.activity
                                if (dialog1 != null) {
                                    val context = owner.context
                                    if (context != null) {
                                        url = VideoPlayerHelper.getStreamUrl(
                                            context,
                                            (t.data as VimeoVideoIdRes?)?.data?.get(0)?.files
                                        )
                                    }
                                    intent = VideoPlayerHelper.createVideoIntent(url, extra, dialog1)
                                }
                                if (intent != null) owner.startActivity(intent)
                            }
                            // This branch returns whether or not the response had entries; an
                            // empty or missing response changes nothing beyond closing the loader.
                            return
                        } else return
                    }
                    Status.ERROR -> {
                        try {
                            val dialog2 = LoaderDialog.dialog
                            if (dialog2 != null && dialog2.isShowing) LoaderDialog.dialog?.dismiss()
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage.toString())
                        }
                        val activity2 = owner.activity
                        // Unlike kind 0, the dialog gets an EmptyActionHandler rather than the
                        // fragment.
                        if (activity2 != null) ErrorMessageHelper.showErrorDialog(
                            owner.context,
                            t.statusCode,
                            activity2.supportFragmentManager,
                            EmptyActionHandler(),
                            "",
                            "videoSummary",
                            t.message.toString()
                        )
                        Toast.makeText(
                            owner.activity,
                            owner.getString(R.string.something_went_wrong),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    else -> {
                    }
                }
                return
            }
            2 -> {
                val flag = this.flag
                val owner = this.owner as MainFragment
                val extra = this.extra as LinkedProfile?
                if ((t as DataWrapper<*>).status === Status.SUCCESS) {
                    if (!flag) {
                        // The Android id and the profile's meta go with extra to
                        // updateProfileNotification, with a SendNotificationDetailsAction bound to
                        // the fragment as the action.
                        val sdk = LocaleHelper.getAndroidId(owner.requireActivity())
                        val connectedProfileData =
                            (t.data as ConnectedProfileResponse?)?.connectedProfileResponse
                        val profileDetails = connectedProfileData?.profileDetails
                        val meta = profileDetails?.meta
                        if (extra != null) owner.versionViewModel.updateProfileNotification(
                            meta, sdk, extra
                        , SendNotificationDetailsAction(owner))
                        return
                    }

                    val connectedProfileData2 =
                        (t.data as ConnectedProfileResponse?)?.connectedProfileResponse
                    if (connectedProfileData2 != null) {
                        val skipPassword = connectedProfileData2.skipPassword
                        if (skipPassword == true) {
                            // Worked case: skipPasswordCount null gives limit 5, so a stored count
                            // of 6 opens the set-password screen while 5 does not, as the test is
                            // strictly greater.
                            val count = owner.versionViewModel.getSkipPasswordCount()
                            val s = connectedProfileData2.skipPasswordCount
                            val limit = if (s != null) s else 5
                            if (count > limit) {
                                owner.openSetPassword(true)
                            }
                        }
                    }
                }
                return
            }
            3 -> {
                val owner = this.owner as LightTestQuestionFragment
                val test = this.extra as Test
                val flag = this.flag
                // The Resource status is mapped to DataWrapper.Status by enum name; a name missing
                // from that enum makes valueOf throw IllegalArgumentException.
                when (Status.valueOf((t as Resource<*>).status.name)) {
                    Status.SUCCESS -> {
                        // The fragment's viewModel is cast to TestActivityViewModel, and t.data is
                        // taken as the list of TestEvent to mark sent for this test's id.
                        val markEventsSent = owner.viewModel as TestActivityViewModel
                        markEventsSent
                            .markEventsSent(test.id, t.data as List<TestEvent>)
                        // With flag true the load flag stays set after success; an error always
                        // clears it, and loading only logs.
                        if (!flag) owner.loadRequested = false
                    }
                    Status.ERROR -> owner.loadRequested = false
                    Status.LOADING -> Log.i("ContentValues", "Loading")
                }
                return
            }
            else -> {
                val owner = this.owner as TestQuestionFragment
                val test = this.extra as Test
                val flag = this.flag
                // Same handling as kind 3, applied to TestQuestionFragment and its fetching flag.
                when (Status.valueOf((t as Resource<*>).status.name)) {
                    Status.SUCCESS -> {
                        val markEventsSent = owner.viewModel as TestActivityViewModel
                        markEventsSent
                            .markEventsSent(test.id, t.data as List<TestEvent>)
                        if (!flag) owner.fetching = false
                    }
                    Status.ERROR -> owner.fetching = false
                    Status.LOADING -> Log.i("ContentValues", "Loading")
                }
                return
            }
        }
    }
}

// The test screens keep their request flags as isLoadRequested and isFetching.
private var LightTestQuestionFragment.loadRequested
    get() = isLoadRequested
    set(value) { isLoadRequested = value }
/**
 * Kind 4 clears this on error and, with flag false, after success.
 */
private var TestQuestionFragment.fetching
    get() = isFetching
    set(value) { isFetching = value }
