/*
 * Captures the TopSkillData type that TopSkillConverter uses when parsing JSON.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.TopSkillData;
import com.google.gson.reflect.TypeToken;

public final class TopSkillDataTypeToken extends TypeToken<TopSkillData> {
}
