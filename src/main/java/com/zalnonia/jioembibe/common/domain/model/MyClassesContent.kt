/*
 * One class entry bundling its title, description, images, meeting details and recording details;
 * every field is nullable, so callers must check each one before use.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MyClassesContent(
    @SerializedName("description")
    val description: String?,
    @SerializedName("images")
    val images: List<Image>?,
    @SerializedName("meetingDetails")
    val meetingDetails: MeetingDetails?,
    @SerializedName("recordingDetails")
    val recordingDetails: RecordingDetails?,
    @SerializedName("title")
    val title: String?
)
