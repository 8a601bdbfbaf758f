/*
 * Captures the ScoreListInfo type so ScoreListInfoConverter can tell Gson which class to build.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.ScoreListInfo;
import com.google.gson.reflect.TypeToken;

public final class ScoreListInfoTypeToken extends TypeToken<ScoreListInfo> {
}
