/*
 * Records List<? extends PrimaryConcept> at runtime, so Gson can type the elements of the array it
 * parses.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.PrimaryConcept;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PrimaryConceptListTypeToken extends TypeToken<List<? extends PrimaryConcept>> {
}
