/*
 * Copies the given picture and the new profile's id, converted with String.valueOf, into the
 * passed LinkedProfile, which the call mutates. It then returns the new profile's user details.
 */
package app.listeners;

import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile;
import com.zalnonia.jioembibe.common.domain.segment.NewLinkedProfile;
import com.zalnonia.jioembibe.common.domain.segment.UserDetail;

public final class UserDetailMapper {
    public static UserDetail mapLinkedProfile(LinkedProfile linkedProfile, String profilePic, NewLinkedProfile newLinkedProfile) {
        linkedProfile.setProfilePic(profilePic);
        linkedProfile.setUserId(String.valueOf(newLinkedProfile.getId()));
        return newLinkedProfile.getUserDetails();
    }
}
