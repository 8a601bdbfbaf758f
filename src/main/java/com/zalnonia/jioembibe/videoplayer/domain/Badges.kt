/*
 * Gson maps badge data from JSON onto these fields. The hdr, vod and weekend_challenge flags are
 * nullable booleans, while live and staff_pick nest Live and StaffPick objects.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Badges(
    @SerializedName("hdr")
    var hdr: Boolean?,
    @SerializedName("live")
    var live: Live?,
    @SerializedName("staff_pick")
    var staffPick: StaffPick?,
    @SerializedName("vod")
    var vod: Boolean?,
    @SerializedName("weekend_challenge")
    var weekendChallenge: Boolean?
)
