/*
 * Pairs a question id with its QuestionRequest; both values are required and non-null.
 */
package com.zalnonia.jioembibe.common.domain.model

data class MySearchQuestionDetailRequest(val questionId: String, val questionRequest: QuestionRequest)
