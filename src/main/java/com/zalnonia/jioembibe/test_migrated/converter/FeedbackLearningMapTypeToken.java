/*
 * Gives Gson the Type of the feedback package's LearningMap class.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.LearningMap;
import com.google.gson.reflect.TypeToken;

public final class FeedbackLearningMapTypeToken extends TypeToken<LearningMap> {
}
