/*
 * Holds the generic type List of AnnotationAttribute, so Gson rebuilds typed elements instead of
 * plain maps.
 */
package com.zalnonia.jioembibe.common.domain.cache;

import com.zalnonia.jioembibe.common.domain.model.AnnotationAttribute;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AnnotationAttributeListTypeToken extends TypeToken<List<? extends AnnotationAttribute>> {
}
