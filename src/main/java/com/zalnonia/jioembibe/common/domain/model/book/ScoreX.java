/*
 * Declares an empty final class that has no declared members.
 */
package com.zalnonia.jioembibe.common.domain.model.book;

public final class ScoreX {
}
