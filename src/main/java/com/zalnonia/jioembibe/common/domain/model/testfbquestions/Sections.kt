/*
 * Describes one paper section by its code, name and question list, plus a nested SectionsX and a
 * sequence number; every field is nullable.
 */
package com.zalnonia.jioembibe.common.domain.model.testfbquestions

import com.google.gson.annotations.SerializedName

data class Sections(
    @SerializedName("code") var code: String?,
    @SerializedName("name") var name: String?,
    @SerializedName("questions") var questions: List<Question>?,
    @SerializedName("sections") var sections: SectionsX?,
    @SerializedName("sequence") var sequence: Double?
)
