/*
 * Holds a card-detail reply read by Gson, where JSON "success" fills status and "data" fills
 * content, and either stays null when missing.
 */
package com.zalnonia.jioembibe.common.domain.model.carousel

import com.zalnonia.jioembibe.common.domain.model.Content
import com.google.gson.annotations.SerializedName

data class CardDetailResponse (
    @field:SerializedName("success") val  status: String?,
    @field:SerializedName("data") val  content: Content?) {
    override fun toString(): String {
        return "CardDetailResponse(status=$status, content=$content)"
    }
}
