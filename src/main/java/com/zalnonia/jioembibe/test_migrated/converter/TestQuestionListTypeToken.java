/*
 * Keeps List<? extends TestQuestion> at runtime, which QuestionConverter uses to parse stored
 * arrays into TestQuestion elements.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class TestQuestionListTypeToken extends TypeToken<List<? extends TestQuestion>> {
}
