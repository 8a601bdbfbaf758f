/*
 * Wraps the JSON playAll list, which is null if the key is missing.
 */
package com.zalnonia.jioembibe.home.model

import com.zalnonia.jioembibe.common.domain.model.Content
import com.google.gson.annotations.SerializedName

data class WatchListResponse(

    @SerializedName("playAll")
    val playAll: List<Content>?)
