/*
 * Exposes FeedbackAchieveResponse as a reflective Type for FeedbackAchieveConverter to hand to
 * Gson.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAchieveResponse;
import com.google.gson.reflect.TypeToken;

public final class FeedbackAchieveTypeToken extends TypeToken<FeedbackAchieveResponse> {
}
