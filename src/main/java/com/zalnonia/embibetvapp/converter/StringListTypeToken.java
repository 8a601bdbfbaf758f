/*
 * Captures the generic type List of String for Gson parsing.
 */
package com.zalnonia.embibetvapp.converter;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
