/*
 * Provides FeedbackQuestionResponse as a Type that FeedbackQuestionsConverter passes to Gson.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackQuestionResponse;
import com.google.gson.reflect.TypeToken;

public final class FeedbackQuestionsTypeToken extends TypeToken<FeedbackQuestionResponse> {
}
