/*
 * Appends an Integer and then a char to the given builder, and returns the builder's whole text.
 */
package com.zalnonia.jioembibe.common.domain.model;

public final class BuilderAppender {

  public static String appendIntegerAndChar(StringBuilder builder, Integer integer, char value) {
    builder.append(integer);
    builder.append(value);
    return builder.toString();

  }
}
