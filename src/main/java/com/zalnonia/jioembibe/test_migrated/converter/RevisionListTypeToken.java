/*
 * Holds the runtime type List<? extends Revision>, which Gson needs because generic element types
 * are erased.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.Revision;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class RevisionListTypeToken extends TypeToken<List<? extends Revision>> {
}
