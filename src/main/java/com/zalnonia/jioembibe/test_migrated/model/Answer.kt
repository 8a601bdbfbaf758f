/*
 * Gson model of one answer option, with fields marked @Expose. body has no default, so the init
 * block must assign it along with the nullable code, position and isCorrect arguments.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class Answer(body: String, code: String?, position: Int?, isCorrect: String?) {

    @SerializedName("body")
    @Expose
    var body: String

    @SerializedName("code")
    @Expose
    var code: String? = null

    @SerializedName("position")
    @Expose
    var position: Int? = null

    @SerializedName("is_correct")
    @Expose
    var isCorrect: String? = null

    init {
        this.body = body
        this.code = code
        this.position = position
        this.isCorrect = isCorrect
    }
}
