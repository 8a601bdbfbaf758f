/*
 * Has the same first four fields as TopicRequestV3, all mutable, nullable and null by default.
 */
package com.zalnonia.jioembibe.common.domain.model.book

data class TopicResponseV2(
    var video_data: ArrayList<VideoV2>? = null,
    var goal: String? = null,
    var exam_name: String? = null,
    var book_id: String? = null
)
