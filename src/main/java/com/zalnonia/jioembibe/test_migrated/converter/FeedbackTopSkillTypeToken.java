/*
 * Supplies FeedbackTopSkillResponse as a Type for the Gson call in FeedbackTopSkillConverter.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse;
import com.google.gson.reflect.TypeToken;

public final class FeedbackTopSkillTypeToken extends TypeToken<FeedbackTopSkillResponse> {
}
