/*
 * Collects stateless helpers for analytics and UI: device-type labels taken from a portrait-only
 * resource flag, percentage and scroll-bucket math, keyboard hiding, permission checks, reading
 * the stored current profile from JSON, and sending the chatbot click event. Several helpers read
 * the application context from AppGlobals, so they rely on it being available. scrollPrecent
 * builds on divideToPercent, and both device-type helpers build on checkOrientation. The chatbot
 * helper fills an EventParams and hands it to commonClickEventSendApi.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import logging.Logger
import java.util.UUID
import kotlin.math.roundToInt

@Instrumented
object Utils {

    private const val TAG: String = "Utils"

    /**
     * True when the is_portrait_only boolean resource is set; the device-type helpers treat true
     * as a phone and false as a tablet.
     */
    fun checkOrientation() = AppGlobals.context.resources.getBoolean(R.bool.is_portrait_only)

    fun closeKeyboard(activity: FragmentActivity?) {
        // Any failure is logged and swallowed, so callers never see an exception; a null activity
        // or no focused view passes a null window token.
        try {
            val inputMethodManager = AppGlobals.context
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(activity?.currentFocus?.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("KeyboardClose", e.toString())
        }
    }

    fun divideToPercent(part: Int, whole: Int): Int {
        // Guards against zero because part / 0.0 is infinite or NaN, and roundToInt throws on NaN.
        // For example, part 1 and whole 3 give 33.33, rounded to 33, while whole 0 gives 0.
        return if (whole != 0)
            (part / whole.toDouble() * 100).roundToInt()
        else 0
    }


    /**
     * Returns a random type-4 UUID string, so each call yields a new id.
     */
    fun generateSessionId() = UUID.randomUUID().toString()

    fun getCurrentProfile(persistenceManager: PersistenceManager): LinkedProfile? {
        // Reads the profile saved under the current_child key as JSON; any parse failure makes the
        // result null instead of throwing.
        val currentChild = persistenceManager.getString2("current_child")
        return try {
            GsonInstrumentation.fromJson(
                Gson(),
                currentChild,
                object : TypeToken<LinkedProfile>() {}.type
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * The label follows the portrait-only resource, not the current rotation; getDeviceTypeWA
     * makes the same choice without the Android prefix.
     */
    fun getDeviceType() = if (checkOrientation()) "Android Mobile" else "Android Tablet"

    fun getDeviceTypeWA() = if (checkOrientation()) "Mobile" else "Tablet"

    fun getFeatureName(cType: String): String {
        Logger.log("Feature Name - $cType")
        // Matching is exact and case-sensitive; any value not listed falls through to the
        // upcoming-classes label.
        return when (cType) {
            "PAST_RENLEREL" -> "Past Zalnonia Live Classes"
            "ONGOING_RENLEREL" -> "Zalnonia Live Classes - Live Now"
            "REGISTERED_RENLEREL" -> "Registered Zalnonia Live Classes"
            "HEROBANNER_RENLEREL" -> "Live Class Hero Banner"
            else -> "Upcoming Zalnonia Live Classes"
        }
    }

    fun getVideoTypeUsingUrl(url: String): String {
        // This is a substring test over the whole URL: any URL containing vimeo.com maps to
        // exoplayer, and everything else maps to youtube.
        return if (url.contains("vimeo.com")) "exoplayer" else "youtube"
    }

    fun hasPermission(context: Context, permission: String): Boolean {
        val packageManager = context.packageManager
        // Checks the permission for the context's own package name, not for an arbitrary caller.
        val checkPermission = packageManager.checkPermission(permission, context.packageName)

        return checkPermission == PackageManager.PERMISSION_GRANTED
    }

    fun replaceSpaceWithUnderscore(title: String?): String {
        // Null input gives an empty string, and "Live Class 9" becomes "Live_Class_9". The
        // ignore-case flag has no effect on a space.
        return title?.replace(' ', '_', true) ?: ""
    }

    // Rounds the scrolled share up to the next quarter; anything outside 0..100 gives 0
    fun scrollPrecent(totalScrollRange: Int, verticalOffset: Int) : Int{
        // when takes the first matching range, so boundary values land in the lower bucket: 25
        // gives 25 and 50 gives 50. For example, offset 70 of range 200 is 35 percent and gives
        // 50, while offset -60 gives -30 and so 0.
        return when (divideToPercent(verticalOffset, totalScrollRange)) {
            in 0..25 -> 25
            in 25..50 -> 50
            in 50..75 -> 75
            in 75..100-> 100
            else-> 0
        }
    }

    fun sendChatBotClickEvent(currentFragment: String) {
        // These defaults stay when no fragment name below matches.
        var screenName = "Learn Home"
        var moduleName = "Learn"
        // These are substring tests and the first match wins; none of the listed names contains
        // another, so their order does not change the result for these names.
        if (currentFragment.contains("LearnFragment")) {screenName = "Learn Home";moduleName = "Learn"}
        else if (currentFragment.contains("PracticeFragment")) {screenName = "Practice Home";moduleName = "Practice"}
        else if (currentFragment.contains("PracticeSummaryFragment")) {screenName = "Practice Summary";moduleName = "Practice"}
        else if (currentFragment.contains("TestFragment")) {screenName = "Test Home";moduleName = "Test"}
        else if (currentFragment.contains("TestSummaryFragment")) {screenName = "Test Summary";moduleName = "Test"}
        else if (currentFragment.contains("TestFeedbackFragment")) {screenName = "Test Feedback";moduleName = "Test"}
        else if (currentFragment.contains("MyHomeFragment")) {screenName = "User Home";moduleName = "Home"}
        else if (currentFragment.contains("AchieveHomeFragment")) {screenName = "Acheive Home";moduleName = "Achieve"}

        // The event name, label, title and GTM category all carry the same Chatbot_Click value;
        // content type and subtype are sent as empty strings.
        val properties = EventParams()
        properties.eventGTMCategory = "Chatbot_Click"
        properties.event_label = "Chatbot_Click"
        properties.title = "Chatbot_Click"
        properties.eventName = "Chatbot_Click"
        properties.feature_name = "Whatsapp Chatbot"
        properties.content_type = ""
        properties.content_subtype = ""
        properties.screen_name = screenName
        properties.moduleName = moduleName

        // The extension is called on the same params object it receives, together with the event
        // name and a true flag whose meaning is decided inside commonClickEventSendApi.
        properties.commonClickEventSendApi(properties, "Chatbot_Click", true)
    }

    fun setEmbium(content: Content): String {
       return content.currency.toString()
    }
}
