/*
 * Gson model of one page of classroom entries, with the pagination object kept alongside the list.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class ClassRoomListResponse(
  @field:SerializedName("pagination") val pagination: Pagination? = null,
  @field:SerializedName("data") val data: List<ClassDataItem>? = null
)
