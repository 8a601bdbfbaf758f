/*
 * Turns an analytics event Bundle into a JSON string and saves it through DataRepo. It then reads
 * stored events back and passes them to callEventsApi with fixed action and sync names. The save
 * runs before the read.
 */
package com.zalnonia.jioembibe.common.domain.segment

import android.os.Bundle
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import logging.Logger
import app.notifications.UserSession

/**
 * Stores the given event and sends a batch of up to 50 stored events;
 * without an event only one stored event is sent.
 */
internal suspend fun SegmentIO.callToEventsServiceApi(eventParams: Bundle?) {
    if (eventParams != null) {
        val eventObj = JsonObject()
        // Locking the Bundle stops other code that synchronizes on it from changing it while its
        // entries are copied.
        synchronized(eventParams) {
            eventParams.keySet()?.let { keys ->
                for (key in keys) {
                    try {
                        // Each value is stored as its toString() text, so numbers become strings;
                        // error_type is dropped, and a failing key is skipped without stopping the
                        // rest.
                        if (!key.equals("error_type")) eventObj.addProperty(key, eventParams[key].toString())
                    } catch (e: Exception) {
                    }
                }
            }
            // These are added after the Bundle keys, so they replace any Bundle entries with the
            // same names.
            eventObj.addProperty("exam_code", UserSession.examCode)
            eventObj.addProperty("goal_code", UserSession.primaryGoalCode)
        }
        val eventData = EventData()
        eventData.payload = GsonInstrumentation.toJson(Gson(), eventObj)
        DataRepo().saveEventsToDb(eventData)
    }
    var eventBatchSize=1
    if (eventParams!=null){
        eventBatchSize=50
    }
    // A null list skips the send entirely.
    var list= DataRepo().getEventsList(1, eventBatchSize)
    list?.let {
        Logger.debug("CallBulkEventApi:- Events List size is ${list.size}")
        callEventsApi(eventsAction= "prod-zalnonia-homework-app-events", syncName= "production-zalnonia-de-events", data =list)
    }
}
