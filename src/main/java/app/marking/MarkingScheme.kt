/*
 * Holds three optional fields that Gson fills from the JSON keys nmarks, pmarks and
 * partial_marking.
 */
package app.marking

import com.google.gson.annotations.SerializedName

data class MarkingScheme(
        @SerializedName("nmarks")
        private val nmarks: String? = null,
        @SerializedName("pmarks")
        private val pmarks: String? = null,
        @SerializedName("partial_marking")
        private val partial_marking: Boolean? = null)
