/*
 * Posts a reward transaction for an event, with the stored auth token and device details, then
 * handles the reply on the main thread. A successful reply is parsed into a RewardResponse. It may
 * trigger a pop-up broadcast, has its point total saved to preferences and is passed to onSuccess.
 * Any other outcome goes to onError. The post itself runs in the caller's coroutine context.
 */
package com.zalnonia.jioembibe.common.domain.segment

import android.os.Build
import android.util.Log
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import config.FeatureFlags
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger
import okhttp3.RequestBody
import app.rewards.EventService
import app.rewards.RewardResponse

internal suspend fun SegmentIO.callEmbiumApi(
    eventName:String,
    service: EventService,
    objectId:String,
    requestBody: RequestBody,
    onError: ((String) -> Unit)?,
    onSuccess: ((RewardResponse) -> Unit)? = null
) {
    // This check decides only whether objectId is sent; other events send an empty string.
    val isEmbiumEvent = SegmentEvents.getEmbiumEventsList().contains(eventName)
    val token =
        PersistenceManager(AppGlobals.context).getString("KEY_ZALNONIA_TOKEN")

    val apiResponse=service.postEmbiumTransaction(
        token,
        getVersionName(),
        "Android",
        Build.VERSION.RELEASE,
        Build.MODEL,
        Build.MANUFACTURER,
        Utils.getDeviceTypeWA(),eventName,
        LocaleHelper.currentLocale,
        // the object id is only sent for embium events
        if (isEmbiumEvent) objectId else "",requestBody
        )

    // Callbacks and the broadcast run on the main thread, so callers can touch UI from them.
    withContext(Dispatchers.Main) {
        if (apiResponse.isSuccessful) {
            try {
                val response = apiResponse?.body()

                if (response != null) {
                    Logger.log("RETROFIT_EMBIUM_RES ${response}")
                    // The body is read once as a string and parsed; malformed JSON throws and is
                    // handled by the catch below.
                    val finalResponse = response.let {
                        GsonInstrumentation.fromJson(
                            Gson(), response.string(), RewardResponse::class.java
                        )
                    }
                    // The pop-up is sent only when data carries a userMessage and the feature flag
                    // does not disable it.
                    finalResponse.data?.apply {
                        if (userMessage != null && !FeatureFlags.embiumPopUpDisabled)
                            sendEmbiumPopUpBroadcast(finalResponse)
                    }
                    val persistenceManagerObj =
                        PersistenceManager(AppGlobals.context)
                    persistenceManagerObj.putString(
                        "key_zalnonia_reward_total_points",
                        finalResponse.data?.totalPoints.toString()
                    )
                    onSuccess?.invoke(finalResponse)
                } else {
                    onError?.invoke("Response is null")
                }
            } catch (ex: Exception) {
                // An exception with no message reaches no callback; only its stack trace is
                // printed.
                ex.localizedMessage?.let { errorDescription -> onError?.invoke(errorDescription) }
                ex.printStackTrace()
            }
        } else {
            // Non-2xx replies log the HTTP code and pass the status message to onError.
            Log.e("RETROFIT_ERROR", apiResponse.code().toString())
            onError?.invoke(apiResponse.message())
        }
    }

}
