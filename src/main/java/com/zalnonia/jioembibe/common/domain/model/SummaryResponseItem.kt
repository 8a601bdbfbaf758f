/*
 * Holds one item of a summary response as Gson decodes it, in a single flat set of nullable,
 * mutable properties. Together they cover question attempts, paged sections (offset, size, total),
 * learning-path and practice tiles, media with authors, likes and views, and tests with schedules,
 * marks and sequences. A key missing from the JSON leaves its property null, so a reader must
 * check which group of fields is filled before relying on any of them. Nested Marks, Content,
 * LearningMap, OwnerInfo, Schedule and TimeDuration values are decoded by the same annotation
 * rules.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.zalnonia.jioembibe.common.domain.model.book.TimeDuration
import com.google.gson.annotations.SerializedName

data class SummaryResponseItem(

    @SerializedName("attempt_type")
    var attemptType: String? = null,
    @SerializedName("bookmarked_source")
    var bookmarkedSource: String? = null,
    @SerializedName("difficulty_level")
    var difficultyLevel: String? = null,
    @SerializedName("marks")
    var marks: Marks? = null,
    @SerializedName("question_id")
    var questionId: String? = null,
    @SerializedName("question_sequence")
    var questionSequence: String? = null,
    @SerializedName("question_txt")
    var questionTxt: String? = null,
    @SerializedName("source_id")
    var sourceId: String? = null,
    @SerializedName("source_name")
    var sourceName: String? = null,
    @SerializedName("subject")
    var subject: String? = null,
    @SerializedName("tags")
    var tags: List<String>? = null,
    @SerializedName("content")
    var content: List<Content>? = null,
    @SerializedName("content_section_type")
    var contentSectionType: String? = null,
    @SerializedName("offset")
    var offset: Int? = null,
    @SerializedName("section_id")
    var sectionId: Int? = null,
    @SerializedName("section_name")
    var sectionName: String? = null,
    @SerializedName("size")
    var size: Int? = null,
    @SerializedName("total")
    var total: Int? = null,

    @SerializedName("bg_thumb")
    var bgThumb: String? = null,
    @SerializedName("concept_count")
    var conceptCount: Int? = null,
    @SerializedName("content_id")
    var contentId: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("learning_map")
    var learningMap: LearningMap? = null,
    @SerializedName("learnmap_id")
    var learnmapId: String? = null,
    @SerializedName("learnpath_format_name")
    var learnpathFormatName: String? = null,
    @SerializedName("learnpath_name")
    var learnpathName: String? = null,
    @SerializedName("lpcode")
    var lpcode: String? = null,
    @SerializedName("code")
    var code: String? = null,
    @SerializedName("practice_ids")
    var practiceIds: List<String>? = null,
    @SerializedName("practice_progress")
    var practiceProgress: String? = null,
    @SerializedName("practice_tile_image")
    var practiceTileImage: String? = null,
    @SerializedName("question_book_tag")
    var questionBookTag: String? = null,
    @SerializedName("watched_duration")
    var watchedDuration: Int? = null,

    @SerializedName("annotation_attributes")
    var annotationAttributes: List<String>? = null,
    @SerializedName("authors")
    var authors: List<String>? = null,
    @SerializedName("front_page_image_url")
    var frontPageImageUrl: String? = null,
    @SerializedName("length")
    var length: Int? = null,
    @SerializedName("likes")
    var likes: Int? = null,
    @SerializedName("owner_info")
    var ownerInfo: OwnerInfo? = null,
    @SerializedName("preview_url")
    var previewUrl: String? = null,
    @SerializedName("source")
    var source: String? = null,
    @SerializedName("teaser_url")
    var teaserUrl: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("views")
    var views: Int? = null,

    @SerializedName("contentType")
    var contentType: String? = null,
    @SerializedName("bundle_id")
    var bundleId: String? = null,
    @SerializedName("category")
    var category: String? = null,
    @SerializedName("category_url")
    var categoryUrl: String? = null,
    @SerializedName("chapter_test_sequence")
    var chapterTestSequence: Int? = null,
    @SerializedName("currency")
    var currency: Int? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("format_id")
    var formatId: String? = null,
    @SerializedName("full_test_sequences")
    var fullTestSequences: Int? = null,
    @SerializedName("is_password_protected")
    var isPasswordProtected: Boolean? = null,
    @SerializedName("is_time_bound")
    var isTimeBound: Boolean? = null,
    @SerializedName("learning_map_code")
    var learningMapCode: String? = null,
    @SerializedName("questions")
    var questions: Int? = null,
    @SerializedName("rating")
    var rating: String? = null,
    @SerializedName("schedule")
    var schedule: Schedule? = null,
    @SerializedName("sequence")
    var sequence: Int? = null,
    @SerializedName("startedAtInMilliSeconds")
    var startedAtInMilliSeconds: String? = null,
    @SerializedName("testDurationInSeconds")
    var testDurationInSeconds: String? = null,
    @SerializedName("test_quality_score")
    var testQualityScore: Int? = null,
    @SerializedName("test_status")
    var testStatus: String? = null,
    @SerializedName("test_type")
    var testType: String? = null,
    @SerializedName("thumb")
    var thumb: String? = null,
    @SerializedName("time_duration")
    var timeDuration: TimeDuration? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("total_marks")
    var totalMarks: Int? = null,

    @SerializedName("type")
    var type: String? = null,
    @SerializedName("subtype")
    var subtype: String? = null,
    @SerializedName("xpath")
    var xpath: String? = null,
    @SerializedName("subject_display_name")
    var subjectDisplayName: String? = null,
    @SerializedName("kv_path")
    var kvPath: String? = null,
)
