/*
 * Holds nullable code and status strings, both defaulting to null.
 */
package com.zalnonia.jioembibe.test_migrated.model

class QuestionSummary(var code: String? = null, var status: String? = null)
