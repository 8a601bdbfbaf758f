/*
 * Wraps FeedbackRevListResponse in a TypeToken so the converter can get its Type for Gson.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse;
import com.google.gson.reflect.TypeToken;

public final class FeedbackRevisionListTypeToken extends TypeToken<FeedbackRevListResponse> {
}
