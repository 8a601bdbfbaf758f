/*
 * One localized message with its links and the founder who wrote it; hyperlink defaults to an
 * empty list and founder to an empty Founder.
 */
package app.founders

import com.google.gson.annotations.SerializedName

data class Note(
  @SerializedName("locale") val locale: String? = null,
  @SerializedName("message") val message: String? = null,
  @SerializedName("hyperlink") val hyperlink: List<Hyperlink> = emptyList(),
  @SerializedName("founder") val founder: Founder? = Founder()
)
