/*
 * Top-level paper model that maps each key of the sections object to a Sections value.
 */
package com.zalnonia.jioembibe.common.domain.model.testfbquestions

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class Paper(
    @SerializedName("sections") var sections: HashMap<String, Sections>?
)
