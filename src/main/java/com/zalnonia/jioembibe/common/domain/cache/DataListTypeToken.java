/*
 * Generic List of Data type that Gson needs to parse stored JSON arrays.
 */
package com.zalnonia.jioembibe.common.domain.cache;

import com.zalnonia.jioembibe.common.domain.model.Data;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class DataListTypeToken extends TypeToken<List<? extends Data>> {
}
