/*
 * Lifecycle callbacks that wire each new activity into event handling and fragment tracking, and
 * send an analytics event when the app resumes with pending text. Creation registers EventHandler
 * activities and attaches a fragment lifecycle callback. Resume reads the shared
 * FeatureFlags.appLaunchedFromDeeplink flag and then sets it.
 */
package app.injection

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.zalnonia.core.utils.PendingTextHolder
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import events.EventHandler
import logging.Logger
import registry.EventHandlerRegistry

class ActivityTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
        if (activity is EventHandler) {
            EventHandlerRegistry.register(activity)
        }
        // Only a FragmentActivity exposes a support fragment manager. The callback is registered
        // with recursive true, so nested child fragments are tracked as well.
        if (activity is FragmentActivity) {
            val fragmentManager = activity.getSupportFragmentManager()
            fragmentManager.registerFragmentLifecycleCallbacks(
                AccessEndedFragmentSubcomponent(),
                true
            )
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // The event is sent only while the flag is false. Every resume ends by setting it to true,
        // so later resumes skip the event for as long as it stays true.
        if (!FeatureFlags.appLaunchedFromDeeplink) {
            Logger.log("Application comes to forground")
            // An empty pending text sends nothing; otherwise the text becomes the event's screen
            // name.
            if (PendingTextHolder.pendingText.length > 0) {
                val moduleName = SegmentIO.moduleName
                val eventName: String = "App_Accessed_From_Background"
                val screenName: String = PendingTextHolder.pendingText
                val eventParams: EventParams = EventParams()
                // Category, name and action all carry the same event string.
                eventParams.eventCategory = eventName
                eventParams.eventName = eventName
                eventParams.event_action = eventName
                eventParams.moduleName = moduleName
                eventParams.screen_name = screenName
                eventParams.feature_name = "App Activity"
                eventParams.commonClickEventSendApi(
                    eventParams,
                    eventName, true
                )
            }
        }
        FeatureFlags.appLaunchedFromDeeplink = true
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
    }

    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
}
