/*
 * Supplies CooboData as a Type for the Gson fromJson call in CooboDataConverter.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.feedback.CooboData;
import com.google.gson.reflect.TypeToken;

public final class CooboDataTypeToken extends TypeToken<CooboData> {
}
