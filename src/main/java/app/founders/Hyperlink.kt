/*
 * Link text and target URL, read by Gson from JSON.
 */
package app.founders

import com.google.gson.annotations.SerializedName

data class Hyperlink(
  @SerializedName("text") val text: String? = null,
  @SerializedName("url")  val url: String? = null
)
