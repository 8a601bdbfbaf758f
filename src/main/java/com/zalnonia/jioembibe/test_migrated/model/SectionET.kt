/*
 * ObjectBox entity for one test section that Gson also fills from JSON, carrying its questions and
 * compulsory-question counts.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import io.objectbox.annotation.Entity

@Entity
class SectionET {
    var id: Long = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("code")
    var code: String? = null

    /**
     * With no SerializedName, Gson maps this from a JSON key named "isLocked".
     */
    var isLocked: Boolean? = null

    @SerializedName("section_time")
    var sectionTime: Double? = null

    @SerializedName("sequence")
    var sequence: Int? = null

    @Expose
    @SerializedName("questions")
    var questions: List<TestQuestion> = ArrayList()

    @Expose
    @SerializedName("compulsaryQuestion")
    var compulsaryQuestionList: Map<String, Int>? = null

    @SerializedName("isSelected")
    var isSelected: Boolean = false
}
