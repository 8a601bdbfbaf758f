/*
 * Wraps FeedbackAttemptsResponse in a Gson TypeToken so its Type can be passed to fromJson.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse;
import com.google.gson.reflect.TypeToken;

public final class FeedbackAttemptTypeToken extends TypeToken<FeedbackAttemptsResponse> {
}
