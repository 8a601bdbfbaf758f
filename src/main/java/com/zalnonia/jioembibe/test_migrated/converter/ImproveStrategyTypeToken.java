/*
 * Exposes ImproveStrategy as a Type that ImproveStrategyConverter passes to Gson.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.ImproveStrategy;
import com.google.gson.reflect.TypeToken;

public final class ImproveStrategyTypeToken extends TypeToken<ImproveStrategy> {
}
