/*
 * Holds one attempted answer read by Gson, where answer stays untyped and the "@class" key fills
 * classX.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.SerializedName

data class AttemptedAnswer(
    @SerializedName("answer")
    var answer: Any?,
    @SerializedName("@class")
    var classX: String?
) {

    override fun toString(): String {
        return "AttemptedAnswer(answer=$answer, classX=$classX)"
    }
}
