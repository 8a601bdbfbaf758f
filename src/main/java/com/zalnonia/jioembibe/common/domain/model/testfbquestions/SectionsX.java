/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.zalnonia.jioembibe.common.domain.model.testfbquestions;

public final class SectionsX {
}
