/*
 * Empty Gson TypeToken subclass that carries LinkedProfile as its captured type argument.
 */
package app.listeners;

import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile;
import com.google.gson.reflect.TypeToken;

public final class LinkedProfileTypeToken extends TypeToken<LinkedProfile> {
}
