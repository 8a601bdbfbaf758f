/*
 * Holds one TestQuestion under hi and another under en.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class QuestionDetailResponse(val hi: TestQuestion, val en : TestQuestion)
