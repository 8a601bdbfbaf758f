/*
 * Captures the MarkingScheme type so Gson knows which class to build when parsing JSON.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.common.domain.model.testfbquestions.MarkingScheme;
import com.google.gson.reflect.TypeToken;

public final class MarkingSchemeTypeToken extends TypeToken<MarkingScheme> {
}
