/*
 * Describes a List of FeedbackQuestion for Gson, which takes the wildcard's upper bound as the
 * element type.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackQuestion;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FeedbackQuestionListTypeToken extends TypeToken<List<? extends FeedbackQuestion>> {
}
