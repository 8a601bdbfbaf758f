/*
 * Empty Gson TypeToken subclass that captures LinkedProfile as a runtime type for deserialization.
 */
package onboarding.listeners;

import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile;
import com.google.gson.reflect.TypeToken;

public final class LinkedProfileTypeToken extends TypeToken<LinkedProfile> {
}
