/*
 * Gives Gson the InstanceDetails Type for decoding in InstanceDetailsConverter.
 */
package com.zalnonia.jioembibe.test_migrated.converter;

import com.zalnonia.jioembibe.test_migrated.model.InstanceDetails;
import com.google.gson.reflect.TypeToken;

public final class InstanceDetailsTypeToken extends TypeToken<InstanceDetails> {

}
