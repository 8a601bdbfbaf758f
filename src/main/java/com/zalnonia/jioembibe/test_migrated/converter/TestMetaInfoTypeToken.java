/*
 * Captures the TestMetaInfoResult type so TestMetaConverter can tell Gson what to build.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.TestMetaInfoResult;
import com.google.gson.reflect.TypeToken;

public final class TestMetaInfoTypeToken extends TypeToken<TestMetaInfoResult> {
}
