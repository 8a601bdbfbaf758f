/*
 * Holds the runtime type List<? extends SubFeedbackDetailMenuModel>; TopicDataConverter uses it to
 * parse a stored array into typed elements.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SubFeedbackDetailListTypeToken extends TypeToken<List<? extends SubFeedbackDetailMenuModel>> {
}
