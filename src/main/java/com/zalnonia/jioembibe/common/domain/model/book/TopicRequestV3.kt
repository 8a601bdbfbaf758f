/*
 * Carries VideoV2 entries with book, exam and locale fields; each field is mutable, nullable and
 * defaults to null.
 */
package com.zalnonia.jioembibe.common.domain.model.book

data class TopicRequestV3(
        var video_data: ArrayList<VideoV2>? = null,
        var goal: String? = null,
        var exam_name: String? = null,
        var book_id: String? = null,
        var book_type: String? = null,
        var locale: String? = null,
        var kv_code: String? = null
)
