/*
 * Gson-bound pack name and status, one element of LinkedProfile.packs.
 */
package com.zalnonia.jioembibe.common.domain.model.auth

import com.google.gson.annotations.SerializedName

data class Pack(
    @SerializedName("pack_name")
    var packName: String?,
    @SerializedName("pack_status")
    var packStatus: String?
)
