/*
 * Pairs a widget type with untyped content and a redirection flag.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class Widget(
    val content: Any,
    val redirection: Boolean,
    val type: String
)
