/*
 * Records List<? extends Skillset> at runtime so Gson can type each element of a parsed array.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.Skillset;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SkillsetListTypeToken extends TypeToken<List<? extends Skillset>> {
}
