/*
 * Gson maps the JSON keys count and embium into two nullable integers.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.SerializedName

data class ActionReplay(
        @SerializedName("count")
    var count:Int?,
        @SerializedName("embium")
    var embium:Int?
)
