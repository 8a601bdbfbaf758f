/*
 * Copies a picture and the new profile's id onto an existing linked profile, then returns the new
 * profile's details.
 */
package profile;

import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile;
import com.zalnonia.jioembibe.common.domain.segment.NewLinkedProfile;
import com.zalnonia.jioembibe.common.domain.segment.ProfileDetails;

public final class ProfileMapper {

    public static ProfileDetails updateProfile(LinkedProfile linkedProfile, String profilePic, NewLinkedProfile newLinkedProfile) {
        // Changes linkedProfile in place, so the caller sees the new picture and id; the id is
        // converted to text with String.valueOf, and only ProfileDetails are returned.
        linkedProfile.setProfilePic(profilePic);
        linkedProfile.setUserId(String.valueOf(newLinkedProfile.getId()));
        return newLinkedProfile.getProfileDetails();
    }
}
