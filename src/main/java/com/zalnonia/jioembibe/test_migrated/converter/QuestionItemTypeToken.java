/*
 * Captures the QuestionItem type so QuestionItemConverter can tell Gson what to build.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.QuestionItem;
import com.google.gson.reflect.TypeToken;

public final class QuestionItemTypeToken extends TypeToken<QuestionItem> {
}
