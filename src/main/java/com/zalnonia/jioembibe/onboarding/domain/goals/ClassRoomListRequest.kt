/*
 * Paging and sorting options that Gson serializes as the body of a classroom-list request.
 */
package com.zalnonia.jioembibe.onboarding.domain.goals

import com.google.gson.annotations.SerializedName

data class ClassRoomListRequest(

    @SerializedName("unpaged")
    var unpaged: Boolean = false,

    @SerializedName("enableSorting")
    var enableSorting: Boolean = false,

    @SerializedName("pageNumber")
    var pageNumber: Int,

    @SerializedName("pageSize")
    var pageSize: Int,

    @SerializedName("exam")
    var sortBy:String = "exam"
)
