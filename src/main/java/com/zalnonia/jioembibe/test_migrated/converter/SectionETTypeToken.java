/*
 * Captures the single SectionET type that SectionETConverter uses when parsing.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.SectionET;
import com.google.gson.reflect.TypeToken;

public final class SectionETTypeToken extends TypeToken<SectionET> {
}
