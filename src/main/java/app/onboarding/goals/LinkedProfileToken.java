/*
 * Empty Gson TypeToken subclass that captures LinkedProfile as a reflective type.
 */
package app.onboarding.goals;

import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile;
import com.google.gson.reflect.TypeToken;

public final class LinkedProfileToken extends TypeToken<LinkedProfile> {
}
