/*
 * Parses the response string of the stored who-is-learning record into a connected-profile
 * response. It then emits exactly one wrapper: success with the data, or error without it.
 */
package com.zalnonia.jioembibe.onboarding.data.wholearning

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.onboarding.data.OnBoardingLocalStore

suspend fun getConnectedProfilesFromDb(collector: LiveDataScope<DataWrapper<ConnectedProfileResponse>>, sources: OnBoardingLocalStore) {
    // A missing record and a record with a null response both take the error branch.
    val response = sources.findWhoIsLearning()?.response
    val dataWrapper =
        if (response != null) {
            val profileResponse =
                Gson().fromJson<ConnectedProfileResponse>(response, object : TypeToken<ConnectedProfileResponse>() {}.type)
            DataWrapper(DataWrapper.Status.SUCCESS, profileResponse, null, 0)
        } else {
            DataWrapper(DataWrapper.Status.ERROR, null, "Gson Error", 0)
        }
    collector.emit(dataWrapper)
}
