/*
 * Captures the OwnerInfo type, which OwnerInfoConverter passes to Gson when reading.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.OwnerInfo;
import com.google.gson.reflect.TypeToken;

public final class OwnerInfoTypeToken extends TypeToken<OwnerInfo> {
}
