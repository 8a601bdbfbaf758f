/*
 * Mutable data class holding an Int img and two question strings.
 */
package com.zalnonia.jioembibe.test_migrated.model

data class QuestionSummaryModel(var img: Int, var questions: String, var questionType: String)
