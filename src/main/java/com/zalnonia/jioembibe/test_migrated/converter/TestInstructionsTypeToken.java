/*
 * Captures the TestInstructionsResponse type, which TestMetaV2Converter passes to Gson when it
 * reads stored JSON.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.TestInstructionsResponse;
import com.google.gson.reflect.TypeToken;

public final class TestInstructionsTypeToken extends TypeToken<TestInstructionsResponse> {
}
