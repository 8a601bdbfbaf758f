/*
 * JSON body whose code field maps each string key to a list of strings.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ConceptCodeReq(
    @SerializedName("code")
    var code: HashMap<String, List<String>>? = null
)
