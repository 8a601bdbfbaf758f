package profile.linking

import com.zalnonia.jioembibe.common.domain.cleverTap.CleverTapUtil
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse

/**
 * Inserts [userId] into this email as "local+userId@domain"; a string without "@" is returned
 * unchanged.
 */
fun String.insertUserIdIntoEmail(userId: String) =
    if (this.contains("@")) this.split("@").run { "${this[0]}+$userId@${this[1]}" } else this

/**
 * Drops the first three characters of a non-empty number that contains "+91".
 */
fun String.stripCountryCode() =
    if (this.isNotEmpty() && this != "null" && this.contains("+91"))
        /**
         * The literal "null" is returned as is. Example: "+911234567890" becomes "1234567890".
         */
        this.substring(3) else this

/**
 * Returns this email with the user id of [linkedProfile] inserted, unless that profile is the
 * first entry of the connected profile list. Null or empty emails are returned unchanged.
 */
fun String?.ensureUserIdInEmail(
    connectedProfileApiResponse: ConnectedProfileResponse?,
    linkedProfile: LinkedProfile,
): String? {
    if (this.isNullOrEmpty()) return this

    // Position of the linked profile among the connected profiles
    val connectedUsers = with(CleverTapUtil) {
        // A null response or list leads to index -1.
        connectedProfileApiResponse?.connectedProfileResponse?.list
    }

    // Ids are compared by string form. If an id appears more than once, its last position counts.
    val defaultUserAtIndex = connectedUsers?.indexOfLast {
        it.id.toString() == linkedProfile.userId
    } ?: -1
    // A profile that is not found (-1) counts as non-default, so it still gets the user id.
    val isDefaultProfile = (defaultUserAtIndex == 0)

    // Every profile other than the first connected one gets the user id in its email
    return if (!isDefaultProfile) {
        this.insertUserIdIntoEmail(linkedProfile.userId)
    } else {
        this
    }
}
