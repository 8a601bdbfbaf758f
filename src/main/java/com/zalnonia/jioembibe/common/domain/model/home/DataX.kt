/*
 * Holds one item's descriptive fields as nullable strings, so values such as numberOfQuestions and
 * totalMarks need parsing before numeric use.
 */
package com.zalnonia.jioembibe.common.domain.model.home

/**
 * No parameter has a default, so all nineteen must be passed, even as null.
 */
data class DataX(
    val bundleId: String?,
    val category: String?,
    val duration: String?,
    val formatId: String?,
    val id: String?,
    val learnpathName: String?,
    val lmName: String?,
    val numberOfQuestions: String?,
    val objectId: String?,
    val practiceTileImage: String?,
    val previewUrl: String?,
    val questions: String?,
    val sequence: String?,
    val subject: String?,
    val thumb: String?,
    val thumbURL: String?,
    val title: String?,
    val totalMarks: String?,
    val type: String?
)
