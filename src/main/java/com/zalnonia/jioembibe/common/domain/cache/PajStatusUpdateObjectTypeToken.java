/*
 * Supplies the single PajStatusUpdateObject type to Gson for reading stored JSON.
 */
package com.zalnonia.jioembibe.common.domain.cache;

import com.zalnonia.jioembibe.common.domain.model.PajStatusUpdateObject;
import com.google.gson.reflect.TypeToken;

public final class PajStatusUpdateObjectTypeToken extends TypeToken<PajStatusUpdateObject> {
}
