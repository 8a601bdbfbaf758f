/*
 * A founder's name and position, read by Gson from the JSON keys given.
 */
package app.founders

import com.google.gson.annotations.SerializedName

data class Founder(
  @SerializedName("name") val name: String? = null,
  @SerializedName("position") val position: String? = null
)
