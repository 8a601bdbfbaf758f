package requests

import com.google.gson.annotations.SerializedName

/** The invitation the invite-parent screen sends: the parent's mobile number and the invitation's kind (1, by SMS). */
data class InviteParentRequest(
    @SerializedName("mobile") val mobile: String,
    @SerializedName("invite_type") val inviteType: Int
)
