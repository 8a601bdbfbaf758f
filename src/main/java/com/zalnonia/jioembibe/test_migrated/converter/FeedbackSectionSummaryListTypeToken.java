/*
 * Describes a List of FeedbackSectionSummary for Gson, which uses the wildcard's bound as the
 * element type.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackSectionSummary;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class FeedbackSectionSummaryListTypeToken extends TypeToken<List<? extends FeedbackSectionSummary>> {
}
