/*
 * Holds a session id and a new-session flag that Gson maps from JSON. Only the id has a getter,
 * and toString prints both fields.
 */
package app.api.model

import com.google.gson.annotations.SerializedName

data class PlatformSession2(
    @SerializedName("sessionId")
    private var sessionId: String? = "",
    @SerializedName("isNew")
    private var isNew: Boolean? = false
){
    fun getSessionId(): String? {
        return sessionId
    }

    override fun toString(): String {
        return "PlatformSession(sessionId=$sessionId, isNew=$isNew)"
    }
}
