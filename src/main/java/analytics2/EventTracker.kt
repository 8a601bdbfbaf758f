/*
 * Sends analytics events for three flows: guided tour steps, events reported from a web view, and
 * the monetisation journey. Each path fills one EventParams with GTM category, label and feature
 * fields, adds device details where needed, and passes the object with an action string to
 * commonClickEventSendApi. The monetisation path also fills trial days and the optional fields
 * carried by MonetisationCustomDimensions. trackEvent is a shorter entry into that same
 * monetisation path.
 */
package analytics2

import android.os.Build
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setDeviceParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setTrialDays
import com.zalnonia.jioembibe.common.domain.segment.commonSegmentUtil.SegmentModuleName
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.segment.eventparams.WebEvents
import com.zalnonia.jioembibe.stylekit.util.DeviceInfo
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

object  EventTracker {
    /**
     * Guided tour events share fixed feature, name and category values. Only the label, screen,
     * action and tour type vary per call, and the module is looked up from the screen name.
     */
    fun trackGuidedTourEvent(label:String,action:String,gtType:String,screenName: String){

        val eventParams= LiveClassEventTracker.buildEventParams(
            featureName = "Guided Tour",
            eventName = "Guided_Tour",
            eventCategory = "Guided_Tour",
            eventLabel = label,
            screenName = screenName,
            moduleName = SegmentModuleName.getModule(screenName)
        )

        //send click event
        eventParams.commonClickEventSendApi(eventParams, action)
        //device, app and guided tour params
        eventParams.gt_type=gtType
        // Device fields are read from Build and DeviceInfo at call time, and the app name is a
        // fixed string.
        eventParams.device_type = DeviceInfo.getDeviceType()
        eventParams.device_brand = Build.BRAND
        eventParams.device_model = Build.MODEL
        eventParams.os = "Android"
        eventParams.os_version = Build.VERSION.RELEASE
        eventParams.screen_resolution = DeviceInfo.getScreenSize()
        eventParams.device_ram = DeviceInfo.getTotalMemory()
        eventParams.app_name = "Zalnonia Homework app"
        // Remaining trial days are filled only for users without a paid subscription.
        if (!Utils.helper.isPaidSubscription()){
            eventParams.trial_days_remaining = Utils().getValidityDays().toString()
        }
    }

    fun trackWebEvent(webEvents: WebEvents) {
        // A fresh EventParams is built here rather than through the factory. Each nullable
        // WebEvents field is turned into an empty string with orEmpty, so none of these fields is
        // left null.
        val gtmEventParams = EventParams()
        gtmEventParams.eventGTMCategory = webEvents.eventCategory.orEmpty()
        gtmEventParams.event_label = webEvents.eventLabel.orEmpty()
        gtmEventParams.title = webEvents.eventLabel.orEmpty()
        // As in EventParamsFactory, eventCategory fills both the GTM category and the event name,
        // and the label fills both event_label and title.
        gtmEventParams.eventName = webEvents.eventCategory.orEmpty()
        gtmEventParams.feature_name = webEvents.featureName.orEmpty()
        gtmEventParams.content_type = ""
        gtmEventParams.content_subtype = ""
        gtmEventParams.screen_name = webEvents.screenName.orEmpty()
        gtmEventParams.moduleName = webEvents.moduleName.orEmpty()
        // This marks the event as coming from the WebView.
        gtmEventParams.source = "android_webview"
        // A null action from the web side is sent as an empty string.
        gtmEventParams.commonClickEventSendApi(gtmEventParams, webEvents.eventAction.orEmpty())
    }

    /**
     * The defaults are nullable, so a caller may pass null explicitly; the fallbacks below turn
     * that null back into the same monetisation values.
     */
    fun trackMonetisationEvent(
        featureName: String? = "Monetisation",
        eventName: String?="Monetisation_Flow",
        eventCategory :String?="Monetisation_Flow",
        screenName: String,
        eventAction: String,
        eventLabel: String? = null,
        number:Int? = null,
        customDimensions : MonetisationCustomDimensions? = null,
        pageName: String? = null
    ) {
        val event = EventParams()
        // A null name or category (as callers pass to mean the default) is the monetisation flow's.
        event.setGtmEventParams(eventCategory ?: "Monetisation_Flow", eventLabel, eventName ?: "Monetisation_Flow")
        // Content type and subtype are left empty for every monetisation event.
        event.setFeatureParams(featureName ?: "Monetisation", "", "", screenName)
        event.app_name = "Zalnonia Homework app"
        event.setDeviceParams(
            DeviceInfo.getDeviceType(),
            Build.BRAND,
            Build.MODEL,
            "Android",
            Build.VERSION.RELEASE,
            DeviceInfo.getScreenSize(),
            DeviceInfo.getTotalMemory()
        )
        // An explicit number wins: number = 3 sends trial days "3" even for a paid user. With no
        // number, an unpaid user gets the validity days, and a paid user gets no trial days set
        // here.
        if (number!=null){
            event.setTrialDays(number.toString())
        }else{
            if(!Utils.helper.isPaidSubscription()){
                event.setTrialDays(Utils().getValidityDays().toString())
            }
        }
        // Every dimension is read through ?., so a null customDimensions leaves all of these
        // fields null.
        with(event) {
            plan_id = customDimensions?.planId
            cart_id = customDimensions?.cartId
            plan_name = customDimensions?.planName
            carousel_name = customDimensions?.carouselName
            feature_card_label = customDimensions?.featureCardLabel
            feature_deep_link = customDimensions?.featureDeepLink
            scroll_in_carousel = customDimensions?.scrollInCarousel
            scroll_out_carousel = customDimensions?.scrollOutCarousel
            award_name = customDimensions?.awardName
            patent_name = customDimensions?.patentName
            article_name = customDimensions?.articleName
            spins_available = customDimensions?.spinsAvailable
            coupon_id = customDimensions?.couponId
            payment_status = customDimensions?.paymentStatus
            transaction_id = customDimensions?.transactionId
            order_id = customDimensions?.orderId
            razorpay_order_id = customDimensions?.razorpayOrderId
            razorpay_payment_id = customDimensions?.razorpayPaymentId
            // The pageName argument overrides the one in customDimensions: pageName "Plans" with a
            // dimension of "Home" sends "Plans". The dimension is used only when pageName is null.
            page_name = pageName ?: customDimensions?.pageName
            widget_id = customDimensions?.widgetId
            know_more_url = customDimensions?.knowMoreUrl
            // The module is fixed for monetisation, whatever screen the event comes from.
            moduleName = "Paid User Journey"
        }
        // Only this sender passes the third argument, true, to commonClickEventSendApi.
        event.commonClickEventSendApi(event, eventAction,true)
    }

    /** A monetisation click under its screen: the event name is the action, with its label. */
    fun trackEvent(screenName: String, eventName: String, label: String? = null, customDimensions: MonetisationCustomDimensions? = null) =
        trackMonetisationEvent(screenName = screenName, eventAction = eventName, eventLabel = label, customDimensions = customDimensions)

    data class MonetisationPaymentData(
        var amount: String? = null,
        var paymentStatus: String? = null,
        var planId: String? = null,
        var transactionId: String? = null,
        var orderId: String? = null,
        var razorpayOrderId: String? = null,
        var razorpayPaymentId: String? =  null
    )

    data class MonetisationCustomDimensions(
        var pageName: String? = null,
        var widgetId: String? = null,
        var knowMoreUrl: String? = null,
        var planId: String? = null,
        var cartId: String? = null,
        var planName: String? = null,
        var carouselName: String? = null,
        var featureCardLabel: String? = null,
        var featureDeepLink: String? = null,
        var scrollInCarousel: String? = null,
        var scrollOutCarousel: String? = null,
        var awardName: String? = null,
        var patentName: String? = null,
        @JvmField
        var articleName: String? = null,
        @JvmField
        var spinsAvailable: String? = null,
        var couponId: String? = null,
        var paymentStatus: String? = null,
        var transactionId: String? = null,
        var orderId: String? = null,
        var razorpayOrderId : String? = null,
        var razorpayPaymentId : String? = null
    )

    /** The category an event is filed under. */
    enum class CategoryType(val value: String) { CLICK("Click") }

    /** What is known of a monetisation event that a later one carries on: its metadata. */
    class EventRecord(val metadata: Map<String, Any?>?)

    /** The records of the monetisation events, by name; none is recorded here, so each reads as absent. */
    val events = HashMap<com.zalnonia.monetisation.ui.billing.EventName, EventRecord>()
}
