/*
 * Gson type token whose superclass carries LinkedProfile for runtime type lookup.
 */
package app.listeners;

import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile;
import com.google.gson.reflect.TypeToken;

public final class LinkedProfileTypeToken2 extends TypeToken<LinkedProfile> {
}
