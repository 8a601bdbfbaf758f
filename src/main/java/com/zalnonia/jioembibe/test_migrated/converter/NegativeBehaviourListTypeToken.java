/*
 * Keeps the NegativeBehaviour element type for Gson at runtime, so a JSON array is parsed into
 * NegativeBehaviour objects.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.NegativeBehaviour;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class NegativeBehaviourListTypeToken extends TypeToken<List<? extends NegativeBehaviour>> {
}
