/*
 * Holds one subject that Gson fills from the JSON keys named in each annotation.
 */
package com.zalnonia.jioembibe.home.model

import com.google.gson.annotations.SerializedName

data class Subject(
    @SerializedName("display_name") val display_name: String,
    @SerializedName("learnpath_name") val learnpath_name: String,
    @SerializedName("learnpath_format_name") val learnpath_format_name: String,
    @SerializedName("formatRef") val format_reference: String,
    @SerializedName("name") val name:String="",

    ) {

    /**
     * Yields display_name alone, so any view that prints the object shows that label.
     */
    override fun toString(): String{
       return this.display_name
    }
}
