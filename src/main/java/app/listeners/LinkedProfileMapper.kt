package app.listeners

import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.NewLinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ProfileDetails
import com.zalnonia.jioembibe.common.domain.segment.UserDetail

/**
 * Copies a connected profile's fields into a LinkedProfile, as profile.ProfileMapper does for the
 * picture: each call sets its fields in place and returns the part of the profile read next.
 */
object LinkedProfileMapper {

    /**
     * Sets the first name and the profile's own token (as MoreFragment.toLinkedProfile does next to
     * the first name), which a picked profile stores as the current one, and returns its details.
     */
    fun applyFirstName(linkedProfile: LinkedProfile, firstName: String?, profile: NewLinkedProfile): ProfileDetails? {
        linkedProfile.firstName = firstName
        linkedProfile.zalnoniaToken = profile.zalnonia_token
        return profile.profileDetails
    }

    /** Sets the picture and the id (as a string) and returns the profile's user details. */
    fun mapLinkedProfile(linkedProfile: LinkedProfile, profilePic: String?, profile: NewLinkedProfile): UserDetail? {
        linkedProfile.profilePic = profilePic
        linkedProfile.userId = profile.id.toString()
        return profile.userDetails
    }
}
