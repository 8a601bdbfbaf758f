/*
 * Mutable holder pairing a jar's number and name with a question count.
 */
package com.zalnonia.jioembibe.common.domain.model

class TestFeedbackJarModel(
    var nQuestions: Int,
    var jar: Int,
    var jarName: String
)
