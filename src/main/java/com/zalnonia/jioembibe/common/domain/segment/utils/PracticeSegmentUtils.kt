/*
 * Sends the click event for the end-practice dialog. The single method fills an EventParams
 * through DataExtension's setter extensions, copies the optional journey fields only when they
 * carry a value, and sends it with commonClickEventSendApi. Unlike the plan-target helpers, it
 * runs entirely on the caller's thread.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setModuleParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setGtmEventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setFeatureParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.setContentInfo

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

object PracticeSegmentUtils {

    const val PRACTICE_SESSION_SUMMARY = "Practice Session Summary"
    const val PRACTICE_QUESTION = "Practice_Question"
    const val PRACTICE_TAKING = "Practice Taking"
    const val PRACTICE_TAKING_EXIT = "Practice Taking - Exit"
    const val PRACTICE = "Practice"
    const val EVENT_PQ_END_PRACTICE_CONFIRM = "PQ_End_Practice_Confirm"
    const val EVENT_PQ_END_PRACTICE_CANCEL = "PQ_End_Practice_Cancel"
    const val QUESTION = "question"
    const val ACHIEVE = "Achieve"

    fun trackEventEndPracticeDialogScreenClickEvent(
        module: String = PRACTICE,
        featureName: String,
        eventAction: String,
        practiceId: String,
        contentId: String,
        contentSubtype: String,
        learnPathName: String = "",
        pajSessionId: String? = null,
        pajId: String? = null,
        certificationTestStatus: String? = null,
        pajTotalSteps: String? = null
    ) {
        val params = EventParams()
        // practiceId goes in with the fixed PRACTICE_QUESTION, and the feature call below adds the
        // fixed QUESTION and PRACTICE_TAKING values.
        params.setGtmEventParams(PRACTICE_QUESTION, practiceId, ""
        )
        params.setContentInfo(contentId, "", learnPathName)
        params.setFeatureParams(featureName, QUESTION, contentSubtype, PRACTICE_TAKING)
        params.setModuleParams(module, "")

        // Each optional field is set only when it is non-null and non-empty, so null and "" both
        // leave the params' own value untouched.
        if (pajSessionId.isNullOrEmpty().not()) {
            params.pajSessionId = pajSessionId
        }

        if (pajId.isNullOrEmpty().not()) {
            params.pajID = pajId
        }

        if (certificationTestStatus.isNullOrEmpty().not()) {
            params.certificationTestState = certificationTestStatus
        }

        // A step count of "0" is skipped as well, so "0", "" and null leave pajTotalSteps unset,
        // while "4" is copied.
        if (pajTotalSteps.isNullOrEmpty().not() && pajTotalSteps != "0") {
            params.pajTotalSteps = pajTotalSteps
        }
        // params is both the receiver and the argument; the caller's eventAction is passed through
        // unchanged, together with true.
        params.commonClickEventSendApi(params, eventAction, true)
    }
}
