/*
 * Sends one click analytics event for any module. trackEvent fills an EventParams with the
 * caller's names and the device's details, then passes it with the action to
 * commonClickEventSendApi. logEvent forwards its five arguments by position, so its category
 * becomes moduleName and its context becomes the action.
 */
package app.analytics5

import android.os.Build
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.stylekit.util.DeviceInfo

object EventTracker {

    fun trackEvent(
        moduleName: String,
        featureName: String,
        screenName: String,
        eventCategory: String,
        eventAction: String,
        eventLabel: String? = null
    ) {
        val eventParams = com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams().apply {
            this.feature_name = featureName
            // Both the name and the category come from eventCategory, so a category of "Video"
            // sends "Video" twice.
            this.eventName = eventCategory
            this.eventCategory = eventCategory
            // A missing label goes out as an empty string.
            this.event_label = eventLabel ?: ""
            this.moduleName = moduleName
            this.screen_name = screenName
        }

        // Device details are collected on each call from Build and DeviceInfo.
        eventParams.apply {
            device_type = DeviceInfo.getDeviceType()
            device_brand = Build.BRAND
            device_model = Build.MODEL
            os = "Android"
            os_version = Build.VERSION.RELEASE
            screen_resolution = DeviceInfo.getScreenSize()
            device_ram = DeviceInfo.getTotalMemory()
        }

        // The same params object is both the receiver and the first argument, and eventAction goes
        // beside it.
        eventParams.commonClickEventSendApi(eventParams, eventAction, false)
    }

    /** The homework screens' name for it, in the same order: module, feature, screen, category, action. */
    fun logEvent(category: String, module: String, eventName: String, submodule: String, context: String) =
        trackEvent(category, module, eventName, submodule, context)
}
