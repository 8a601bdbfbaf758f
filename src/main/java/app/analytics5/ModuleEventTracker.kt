/*
 * Sends one click analytics event for the caller's module. trackModuleClick fills an EventParams
 * with the given names and the device's details, then hands it with the action to
 * commonClickEventSendApi.
 */
package app.analytics5

import android.os.Build
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.stylekit.util.DeviceInfo

object ModuleEventTracker {

    /**
     * The parameters run module, screen, feature, action, category, which is a different order
     * from trackEvent's. Named arguments keep screen and feature from being swapped.
     */
    fun trackModuleClick(
        moduleName: String,
        screenName: String,
        featureName: String,
        eventAction: String,
        eventCategory: String,
        eventLabel: String? = null,
    ) {
        val eventParams = com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams().apply {
            this.feature_name = featureName
            // The event name copies eventCategory, so it always equals the category sent.
            this.eventName = eventCategory
            this.eventCategory = eventCategory
            // A null label becomes an empty string.
            this.event_label = eventLabel ?: ""
            this.moduleName = moduleName
            this.screen_name = screenName
        }

        eventParams.apply {
            device_type = DeviceInfo.getDeviceType()
            device_brand = Build.BRAND
            device_model = Build.MODEL
            os = "Android"
            os_version = Build.VERSION.RELEASE
            screen_resolution = DeviceInfo.getScreenSize()
            device_ram = DeviceInfo.getTotalMemory()
        }

        // eventParams is both the receiver and the first argument.
        eventParams.commonClickEventSendApi(eventParams, eventAction, false)
    }
}
