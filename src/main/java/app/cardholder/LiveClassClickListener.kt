/*
 * Handles clicks on a live-class card, either on the card body or on its action button, depending
 * on which constructor built the listener. Each click reads the class model's studentStatus,
 * status and startTime to pick an action string. It sends that string, with a Bundle of class
 * fields, to the holder's onItemClick callback, which does the actual navigation. Analytics events
 * go through LiveClassEventTracker before routing. Date and time live in shared Ref.ObjectRef
 * cells that are read only at click time, so any value written into them after construction is the
 * one sent.
 */
package app.cardholder

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils
import com.zalnonia.jioembibe.stylekit.util.Utils as StyleKitUtils
import logging.Logger
import analytics2.LiveClassEventTracker
import bundles.BundleUtils
import java.util.Locale
import kotlin.jvm.internal.Ref

class LiveClassClickListener : View.OnClickListener {
    /**
     * Mutable cells shared with whoever built the listener; element is read inside onClick, not
     * captured at construction.
     */
    val date: Ref.ObjectRef<String>
    val time: Ref.ObjectRef<String>

    val data: LiveClassModel
    /**
     * 0 for the action button and 1 for the card body; only the chosen constructor sets it, and
     * onClick branches on it.
     */
    val type: Int
    val classType: String
    val screenName: String
    val holder: LiveClassViewHolder


    // Listener for the card's action button (register / unregister / join).
    constructor(
        holder: LiveClassViewHolder,
        screenName: String,
        data: LiveClassModel,
        classType: String,
        date: Ref.ObjectRef<String>,
        time: Ref.ObjectRef<String>
    ) {
        this.type = 0
        this.holder = holder
        this.screenName = screenName
        this.data = data
        this.classType = classType
        this.date = date
        this.time = time

    }

    // Listener for a click on the card itself.
    constructor(
        data: LiveClassModel,
        screenName: String,
        classType: String,
        holder: LiveClassViewHolder,
        date: Ref.ObjectRef<String>,
        time: Ref.ObjectRef<String>
    ) {
        this.type = 1
        this.data = data
        this.screenName = screenName
        this.classType = classType
        this.holder = holder
        this.date = date
        this.time = time
    }


    override fun onClick(v: View?) {
        when (type) {
            1 -> {
                // A card click opens details unless the student is unregistered for a class that
                // is not completed; in that one case nothing happens and nothing is tracked. A
                // null studentStatus counts as not unregistered, so it opens details.
                if (data.studentStatus?.lowercase(Locale.ROOT) != "unregistered" || data.status == "COMPLETED") {
                    eventTracker()
                    viewDetails()
                }

            }
            else -> {

                // Without a connection, only a "no internet" action with an empty Bundle is sent,
                // and no button event is tracked.
                if (hasInternet(AppGlobals.context)) {
                    // The button event is tracked before the action is chosen, using the label
                    // currently shown in the card's tagText.
                    LiveClassEventTracker.trackLiveClassButton(
                        holder.binding.tagText.text.toString(), screenName, data,
                        Utils.getFeatureName(classType), classType
                    )
                    // An empty status means the class can be joined right away.
                    val registerStatus: String
                    // The checks run in order and the first match wins. Unregistered and not
                    // completed gives register. Registered and near the start gives empty.
                    // Anything else that is not dropped and not completed gives unregister.
                    // Dropped or completed falls through to empty.
                    if (data.studentStatus?.lowercase(Locale.ROOT) == "unregistered" && data.status != "COMPLETED") {
                        registerStatus = "register"
                    } else if (data.studentStatus?.lowercase(Locale.ROOT) == "registered" && data.startTime != null &&
                        LocaleHelper.getTrueTime() + AppConstants.retryLimit * 60 * 1000 >= data.startTime!!
                    ) {
                        // Join window: true time plus retryLimit*60*1000 must reach startTime.
                        // With retryLimit 10, 600000 is added, so the class becomes joinable from
                        // 600000 units before startTime onward, in whatever unit getTrueTime and
                        // startTime share.
                        registerStatus = ""
                    } else if (data.studentStatus?.lowercase(Locale.ROOT) != "dropped" && data.status != "COMPLETED") {
                        // Also reached with a null studentStatus on an unfinished class, since
                        // null differs from both "unregistered" and "dropped".
                        registerStatus = "unregister"
                    } else {
                        registerStatus = ""
                    }

                    // "unregister" sends no unregister action; it opens the details screen with
                    // the same keys that viewDetails sends.
                    if (registerStatus == "unregister") {
                        holder.onItemClick(
                            "elc_details", BundleUtils.bundleOf(
                                Pair("content_id", data.id),
                                Pair("elc_teacher_name", data.teachers?.firstOrNull()?.name),
                                Pair(
                                    "elc_class_title",
                                    if (data.title?.isEmpty() == true) "" else data.title
                                ),
                                Pair("elc_class_date", date.element),
                                Pair("teacher_id", data.teachers?.firstOrNull()?.id),
                                Pair("elc_class_clock", time.element),
                            )
                        )
                    } else if (registerStatus.isNotEmpty()) {
                        // Only "register" reaches here. It is passed on under the action key along
                        // with subject and slot fields. slot_id reuses the class id, and
                        // subject_id and subject_code both carry subjectCode.
                        holder.onItemClick(
                            "notify_me_live_class", BundleUtils.bundleOf(
                                Pair("content_id", data.id),
                                Pair("elc_teacher_name", data.teachers?.firstOrNull()?.name),
                                Pair(
                                    "elc_class_title",
                                    if (data.title?.isEmpty() == true) "" else data.title
                                ),
                                Pair("teacher_id", data.teachers?.firstOrNull()?.id),
                                Pair("elc_class_date", date.element),
                                Pair("elc_class_clock", time.element),
                                Pair("subject", data.subject),
                                Pair("action", registerStatus),
                                Pair("subject_id", data.subjectCode),
                                Pair("subject_code", data.subjectCode),
                                Pair("slot_id", data.id),
                                Pair("learnpath_name", data.learnpathName), Pair("CONTENT_TITLE", data.title),
                                Pair("ctype", classType)
                            )
                        )

                    } else {
                        // An empty status opens the web view with the meeting URL, which is null
                        // when meetingDetails is absent. status is sent under both liveclass_type
                        // and content_status.
                        holder.onItemClick(
                            "to_live_class_web_view", BundleUtils.bundleOf(
                                Pair("content_id", data.id),
                                Pair("content_url", data.meetingDetails?.url),
                                Pair("liveclass_type", data.status),
                                Pair("subject_code", data.subjectCode),
                                Pair("subject", data.subject),
                                Pair("teacher_id", data.teachers?.firstOrNull()?.id),
                                Pair("CONTENT_TITLE", data.title),
                                Pair("learnpath_name", data.learnpathName),
                                Pair("content_status", data.status),
                                Pair("elc_teacher_name", data.teachers?.firstOrNull()?.name),
                                Pair("content_thumb", data.teachers?.firstOrNull()?.image),
                                Pair("elc_class_description", data.description),
                                Pair("FREE_LIVE_CLASSES", data.isFree)
                            )
                        )
                    }
                } else {
                    holder.onItemClick("no internet", Bundle())
                }

            }
        }
    }


    /**
     * Counts the device as online when the active network reports a cellular, Wi-Fi or Ethernet
     * transport. It checks the transport only, not whether that network actually reaches the
     * internet.
     */
    private fun hasInternet(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                // Any exception from the connectivity service is logged and treated as offline
                // rather than propagated.
                Logger.logException(e)
                false
            }
        } else {
            // Before API 23 the older NetworkInfo query is used, and no active network means
            // offline.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            manager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }
    }


    /**
     * Sends the same keys as the "unregister" branch of onClick, so a card click and that button
     * outcome land on the same details action.
     */
    private fun viewDetails() {
        holder.onItemClick(
            "elc_details", BundleUtils.bundleOf(
                Pair("content_id", data.id),
                Pair("elc_teacher_name", data.teachers?.firstOrNull()?.name),
                Pair("elc_class_title", if (data.title?.isEmpty() == true) "" else data.title),
                Pair("elc_class_date", date.element),
                Pair("teacher_id", data.teachers?.firstOrNull()?.id),
                Pair("elc_class_clock", time.element),
            )
        )

    }

    private fun eventTracker() {

        // A nonempty screenName marks the summary screen: exactly "Pre Class Activities" maps to
        // the pre label, and every other nonempty name maps to the post label. subjectCode falls
        // back to subject, and a missing teacher id becomes an empty string.
        if (screenName.isNotEmpty()) {
            val eventScreenName = if (screenName == "Pre Class Activities") {
                "Zalnonia Live Class Summary - Pre Class Activities"
            } else {
                "Zalnonia Live Class Summary - Post Class Activities"
            }
            LiveClassEventTracker.trackLiveClassSummaryClick(
                "ELCSum_Live_Class_Click",
                data.id,
                data.learnpathName,
                data.subjectCode ?: data.subject,
                data.title,
                eventScreenName,
                Utils.getFeatureName(classType),
                data.teachers?.firstOrNull()?.id ?: ""
            )

        } else {
            // With an empty screenName a home event is sent. trackToCHome receives the raw
            // classType, while trackHome receives the feature name derived from it.
            if (StyleKitUtils.subscriptionChecked) {
                LiveClassEventTracker.trackToCHome(data, classType, "myhome")


            } else {
                LiveClassEventTracker.trackHome(data, Utils.getFeatureName(classType), "myhome")
            }
        }

    }


}
