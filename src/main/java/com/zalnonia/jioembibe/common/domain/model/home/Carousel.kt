/*
 * Holds one section record; every field is nullable with a null default, so any subset may be
 * given.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import java.util.ArrayList

/**
 * Only data, title, type and the three response fields are var, settable after construction.
 */
data class Carousel(
    val cid: String? = null,
    var data: ArrayList<Data>? = null,
    var title: String? = null,
    var type: String? = null,
    val offset: Int? = null,
    val section_title: String? = null,
    val section_type: String? = null,
    val size: Int? = null,
    var syllabusCoverage: SyllabusCoverage? = null,
    var qualityOfAttempts: QualityOfAttemptsResponse? = null,
    var speedAndAccuracy: SpeedAndAccuracyResponse? = null,
    val srlNo: Int? = null
)
