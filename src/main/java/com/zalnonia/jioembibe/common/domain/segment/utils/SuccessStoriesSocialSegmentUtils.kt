/*
 * Sends two click events for the Achieve landing screen to SegmentIO.instance.track, each on a
 * background thread through Anko's doAsync. Each method builds a new EventParams, sets fixed
 * screen, module and feature fields, lets fillEventParams add the category, action, label and
 * value fields, and then passes that same object to track. The two methods share no state, so they
 * can be called in any order.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.doAsync
import analytics.fillEventParams

object SuccessStoriesSocialSegmentUtils {
    fun trackEventWhenTheUserClicksOnTheProceedBtn() {
        doAsync {
            EventParams().apply {
                featureCode = "AL_Enter_To_Achieve"
                screen_name = "Achieve Landing"
                eventCategory = "Track"
                moduleName = "Achieve"
                feature_name = "Enter Achieve"

                // fillEventParams runs on the object that is already filled in, before track is
                // called, so track receives both the fields set above and the ones this call adds.
                this.fillEventParams(
                    eventGTMCategory = "Achieve_Landing",
                    eventName = "",
                    eventLabel = "Enter To Achieve Your Potential",
                    eventValue = "Enter To Achieve Your Potential",
                    eventAction = "Achieve_Landing"
                )

                // The screen and element arguments are empty strings here, and the event name
                // carries the _Click suffix on top of the featureCode.
                SegmentIO.instance.track(
                    "",
                    "AL_Enter_To_Achieve_Click",
                    "",
                    "Click",
                    this,
                    true
                )
            }
        }
    }

    fun trackEventWhenTheUserClicksOnTheSuccessCard(eventLabel: String?) {
        doAsync {
            EventParams().apply {
                featureCode = "AL_Success_Story_Card"
                screen_name = "Achieve Landing"
                eventCategory = "Track"
                moduleName = "Achieve"
                feature_name = "Success Story Cards"

                // A null eventLabel becomes an empty string for both label and value, so a card
                // without a label is still tracked.
                this.fillEventParams(
                    eventGTMCategory = "Achieve_Landing",
                    eventName = "",
                    eventLabel = eventLabel ?: "",
                    eventValue = eventLabel ?: "",
                    eventAction = "Achieve_Landing"
                )

                SegmentIO.instance.track(
                    "",
                    "AL_Success_Story_Card_Click",
                    "",
                    "Click",
                    this,
                    true
                )
            }
        }
    }
}
