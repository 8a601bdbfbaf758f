/*
 * Carries the generic type List of PajStatusUpdateObject, so Gson can deserialise typed list
 * elements.
 */
package com.zalnonia.jioembibe.common.domain.cache;

import com.zalnonia.jioembibe.common.domain.model.PajStatusUpdateObject;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class PajStatusUpdateObjectListTypeToken extends TypeToken<List<? extends PajStatusUpdateObject>> {
}
