/*
 * Holds one option's content of any type, an integer delay, a next-intent string and a type
 * string.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class Option(val content: Any,
                  val delay: Int,
                  val nextIntent: String,
                  val type: String)
