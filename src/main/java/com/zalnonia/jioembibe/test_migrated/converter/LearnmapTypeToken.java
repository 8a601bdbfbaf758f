/*
 * Supplies the model-package LearningMap as a Type for the Gson call in LearnmapConverter.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.LearningMap;
import com.google.gson.reflect.TypeToken;

public final class LearnmapTypeToken extends TypeToken<LearningMap> {
}
