/*
 * Records three click events on the Achieve Prediction Readiness knowledge space screen. Each
 * method builds its EventParams and calls SegmentIO track inside doAsync, so both building and
 * sending run off the caller's thread and the caller returns at once. The methods differ only in
 * feature code, label and title text, and action name; all share the Prediction_Readiness category
 * and event name, empty first and third track arguments, "Click" as the fourth, and true as the
 * last.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.jetbrains.anko.doAsync

object KnowledgeSpaceSegmentUtils {

    fun trackEventWhenTheUserClicksContinueButton(){
        doAsync{
            val params = EventParams()
            params.featureCode = "APR_Knowledge_Space_Continue"
            params.screen_name="Achieve Prediction Readiness"
            params.eventCategory="Track"
            params.moduleName="Achieve"
            params.eventGTMCategory="Prediction_Readiness"
            params.event_label="Continue"
            params.title="Continue"
            params.eventName="Prediction_Readiness"
            SegmentIO.getInstance().track("", "APR_Knowledge_Space_Continue_Click","","Click",
                params,true)
        }
    }

    /**
     * The method takes no arguments, so every concept click reports the same fixed label and
     * title, concept_clicked_text.
     */
    fun trackEventWhenTheUserClickConcept(){
        doAsync{
            val params = EventParams()
            params.featureCode = "APR_Knowledge_Space_Concept"
            params.screen_name="Achieve Prediction Readiness"
            params.eventCategory="Track"
            params.moduleName="Achieve"
            params.eventGTMCategory="Prediction_Readiness"
            params.event_label="concept_clicked_text"
            params.title="concept_clicked_text"
            params.eventName="Prediction_Readiness"
            SegmentIO.getInstance().track("", "APR_Knowledge_Space_Concept_Click","","Click",
                params,true)
        }
    }

    /**
     * Likewise every node click carries the fixed label and title node_text, whichever node was
     * clicked.
     */
    fun trackEventWhenTheUserClicksNode(){
        doAsync{
            val params = EventParams()
            params.featureCode = "APR_Knowledge_Space_Node"
            params.screen_name="Achieve Prediction Readiness"
            params.eventCategory="Track"
            params.moduleName="Achieve"
            params.eventGTMCategory="Prediction_Readiness"
            params.event_label="node_text"
            params.title="node_text"
            params.eventName="Prediction_Readiness"
            SegmentIO.getInstance().track("", "APR_Knowledge_Space_Node_Click","","Click",
                params,true)
        }
    }
}
