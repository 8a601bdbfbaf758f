/*
 * Captures LearningMapTestMeta as a Type for Gson decoding in LearningMapConverter.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.LearningMapTestMeta;
import com.google.gson.reflect.TypeToken;

public final class LearningMapTestMetaTypeToken extends TypeToken<LearningMapTestMeta> {
}
