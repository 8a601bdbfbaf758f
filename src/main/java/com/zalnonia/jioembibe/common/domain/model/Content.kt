/*
 * Holds one learning item (a video, test, book, practice set or live class) as a single object
 * that Gson fills from server JSON and ObjectBox stores locally. Each property maps to one or more
 * JSON keys through SerializedName, and alternate keys let payloads that use snake_case or
 * camelCase spellings fill the same field. The no-argument constructor supplies default values for
 * objects built without arguments. descriptionContent picks the text to show, and toString gives a
 * compact debug form. A nested Content under the "result" key lets one payload wrap another.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.zalnonia.jioembibe.common.domain.model.book.TimeDuration
import com.zalnonia.jioembibe.common.domain.model.liveClass.LessonInfo
import com.zalnonia.jioembibe.common.domain.model.liveClass.LiveClassLearningMap
import com.zalnonia.jioembibe.common.domain.model.liveClass.Teacher
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity

/**
 * Every field is mutable or nullable so that partial payloads can still be read: a key missing
 * from the JSON leaves the field at its constructor value rather than failing. Fields without
 * SerializedName, such as pageFrom, assignmentId or isVideoDownloaded, are matched by their Kotlin
 * names, so renaming them changes which JSON key they read. The learningMapList and bookQuestion
 * lists default to empty ArrayLists, while most other collections default to null, so callers must
 * handle both null and empty. equals and hashCode come from every primary-constructor property,
 * including the nested content.
 */
@Entity
data class Content(
  var objId: Long = 0,
  var isSubjectSelected: Boolean? = null,
  @SerializedName("annotation_attributes")
  var annotationAttributes: ArrayList<AnnotationAttribute>?,
  @SerializedName(value = "bundle_id", alternate = ["bundleCode"])
  var bundleId: String?,
  @SerializedName("video_goal")
  var videoGoal: String? = null,
  @SerializedName("video_exam")
  var videoExam: String? = null,
  @SerializedName("authors")
  var authors: List<Any?>?,
  @SerializedName("bg_thumb")
  var bgThumb: String?,
  @SerializedName("category")
  var category: String?,
  @SerializedName(value = "category_url", alternate = ["categoryUrl"])
  var categoryUrl: String?,
  @SerializedName("concept_count")
  var conceptCount: Int?,
  @SerializedName("content_id")
  var contentId: String?,
  @SerializedName("currency")
  var currency: Int?,
  @SerializedName("description")
  var description: String?,
  @SerializedName("learn_tile_image")
  var learnTileImage: String? = "",
  @SerializedName("short_description")
  var shortDescription: String? = null,
  @SerializedName("front_page_image_url")
  var frontPageImageUrl: String?,
  @SerializedName("id")
  var id: String?,
  @SerializedName("objectId")
  var objectId: String?,
  @SerializedName("lmLevel")
  var lmLevel: String?,
  @SerializedName("lmName")
  var lmName: String?,
  @SerializedName("examCode")
  var examCode: String?,
  @SerializedName(value = "learning_map", alternate = ["learningMap"])
  var learningMap: LearningMap?,
  @SerializedName("length")
  var length: Int?,
  @SerializedName("likes")
  var likes: Int?,
  @SerializedName(value = "owner_info", alternate = ["ownerInfo"])
  var ownerInfo: OwnerInfo?,
  @SerializedName(value = "preview_url", alternate = ["previewUrl"])
  var previewUrl: String?,
  @SerializedName("rating")
  var rating: String?,
  @SerializedName("source")
  var source: String?,
  @SerializedName("subject")
  var subject: String?,
  @SerializedName("version")
  var version: Int? = null,
  @SerializedName("teaser_url")
  var teaserUrl: String?,
  @SerializedName(value = "thumb", alternate = ["thumbURL", "thumbUrl"])
  var thumb: String?,
  @SerializedName("title")
  var title: String?,
  @SerializedName("type")
  var type: String?,
  @SerializedName("url")
  var videoUrl: String?,
  @SerializedName("views")
  var views: Int?,
  @SerializedName("watched_duration")
  var watchDuration: Int?,
  @SerializedName("data")
  var data: List<Data>?,
  @SerializedName("action_text")
  var actionText: String?,
  @SerializedName("embium_coins")
  var embiumCoins: String?,
  @SerializedName(value = "learnmap_id", alternate = ["learnMapId", "learnmapId"])
  var learnmapId: String?,
  @SerializedName(value = "learnpath_name", alternate = ["learnpathName"])
  var learnpathName: String?,
  @SerializedName("learnpath_format_name")
  var learnpathFormatName: String?,
  var practice_uri: String? = null,
  var duration: Int?,
  var sequence: Int?,
  @SerializedName("total_marks")
  var totalMarks: Int?,
  @SerializedName("questions")
  var totalQuestions: Int?,
  var pageFrom: String = "",
  @SerializedName("test_type")
  var test_type: String = "",
  @SerializedName(value = "xpath", alternate = ["path"])
  var xpath: String = "",
  @SerializedName("format_id")
  var formatId: String = "",
  @SerializedName("chapterSize")
  var chapterSize: String = "",
  @SerializedName("question_book_tag")
  var questionBookTag: String? = null,
  @SerializedName("result")
  var content: Content? = null,
  @SerializedName("time_duration")
  var timeDuration: TimeDuration?,
  @SerializedName("classDuration")
  var classDuration: String? = null,
  var endTime: Long? = null,
  var startedAtInMilliSeconds: String? = null,
  var questionCodes: String? = null,
  var test_id: String? = null,
  var cheat_sheet: String? = null,
  @SerializedName(value = "test_status", alternate = ["testStatus"])
  var testStatus: String? = null,
  var continueLearning: Boolean? = null,
  var isBigBook: Boolean? = null,
  var isEnrichYourLearning: Boolean? = null,
  var isZalnoniaExplainers: Boolean? = null,

  @SerializedName("cheat_sheet_available")
  val cheatSheetAvailable: Boolean? = null,
  @SerializedName("cdn_url")
  var cdnUrl: String? = null,
  @SerializedName("exam")
  val exam: String? = null,
  @SerializedName("goal")
  val goal: String? = null,
  @SerializedName("question_txt")
  val questionText: String? = null,
  @SerializedName("book_name")
  val bookName: String? = null,

  @SerializedName("book_question_num")
  var bookQuestionNum: List<String>? = ArrayList(),
  @SerializedName("book_question_type")
  var bookQuestionType: List<String>? = ArrayList(),

  @SerializedName("difficulty")
  var difficulty: String? = null,
  @SerializedName("concept_code")
  var conceptCode: String = "",
  @SerializedName("paj_status_update_object")
  var pajStatusUpdateObject: PajStatusUpdateObject = PajStatusUpdateObject("", "", ""),
  @SerializedName("subject_display_name")
  var subjectDisplayName: String? = null,
  @SerializedName("goal_display_name")
  var goalDisplayName: String? = null,
  @SerializedName("exam_display_name")
  var examDisplayName: String? = null,
  @SerializedName("display_name")
  var display_name: String? = null,
  @SerializedName("level")
  var level: String? = null,
  @SerializedName("chapter_code")
  var chapterCode: String? = null,

  @SerializedName("script_url")
  var script_url: String? = null,
  @SerializedName("lm_code")
  var lm_code: String? = null,
  @SerializedName("cdn_with_anchor")
  var cdn_with_anchor: String? = null,
  @SerializedName("content_key_attribute_type")
  var contentkeyAttributeType: String? = null,

  @SerializedName("videoType")
  var videoType: String? = null,
  @SerializedName(value = "subtype", alternate = ["subType", "content_type"])
  var subType: String? = null,

  @SerializedName("code")
  var code: String? = null,
  @SerializedName("subject_code")
  var subjectCode: String? = null,
  @SerializedName("numberOfQuestions")
  var numberOfQuestions: Int? = 0,
  var isVideoDownloaded: String = "no",
  var assignmentName: String? = null,
  var assignmentType: String? = null,
  var assignmentStatus: String? = null,
  var assignmentId: String? = null,
  var schoolId: String? = null,
  var classId: String? = null,
  var isFromHeroBanner: Boolean = false,
  var videoTypeModule: String? = null,
  @SerializedName("achieve_homework_bundle_id")
  var homeworkId: String? = null,
  var onGoing: Boolean? = null,
  var liveProgressValue: String? = null,
  var bookTopicLearnPath: String? = null,
  var context: String? = null,
  var status: String? = null,
  var studentStatus: String? = null,
  @SerializedName("teacher")
  var teacher: Teacher? = null,
  @SerializedName("schedule")
  var schedule: Schedule? = null,
  @SerializedName("isPasswordProtected")
  var isPasswordProtected: Boolean? = null,
  @SerializedName("isScheduled")
  var isScheduled: Boolean? = null,
  @SerializedName("startTime")
  var startTime: Long? = null,
  @SerializedName("featureType")
  var featureType: String? = null,
  @SerializedName("recommendationId")
  var recommendationId: String? = "",
  @SerializedName("name")
  var name: String? = null,
  @SerializedName("lessonInfo")
  var lessonInfo: LessonInfo? = null,
  var learningMapList: List<LiveClassLearningMap>? = ArrayList(),
  @SerializedName("kv_path")
  var kvPath: String? = null,
  @SerializedName("isFree")
  var isFree: Boolean? = false
) {
  // Passes 60 values by position, from objId through startedAtInMilliSeconds, and every later
  // parameter keeps its declared default. Inserting, removing or reordering an early
  // primary-constructor parameter therefore shifts these values onto the wrong fields, or breaks
  // compilation when the types no longer line up. The values differ from the declared defaults in
  // several places. isSubjectSelected becomes false instead of null, and most strings become ""
  // instead of null. conceptCount, length, views and the mark and question counts become 0, and
  // endTime becomes 0L. Gson calls a no-argument constructor when one exists, so these values stay
  // in place for any key the payload omits.
  constructor() : this(0, false, null, "", "", "", null, "", "", "", 0, "", 0, "", "", null, "", "", "", "", "", "", null, 0, 0, null, "", "", "", "", null, "", "", "", "", "", 0, 0, null, "", "", "", "", "", "", 0, 0, 0, 0, "", "", "", "", "", "", null, null, "", 0L, "")

  // Returns the first text that is neither null nor empty, trying shortDescription and then
  // description, and falls back to "" so callers never get null. For example, shortDescription ""
  // with description "Intro" gives "Intro", and both null gives "". A string of only spaces counts
  // as non-empty and is returned as is.
  fun descriptionContent(): String =
    (if (shortDescription.isNullOrEmpty().not()) shortDescription else null) ?: (if (description.isNullOrEmpty().not()) description else null) ?: ""

  // Replaces the data-class toString with one that prints only a subset of fields. objId, the
  // nested content and most of the later live-class, assignment and display-name fields are left
  // out, so the output does not recurse into the wrapped result. Fields that need to show up in
  // logs must be added here by hand.
  override fun toString(): String {
    // The output is three string literals joined with +, so each added field needs its own
    // separator text. Fields after learnpathFormatName are written as "name = value" with spaces
    // around the equals sign, unlike the first group.
    return "Content(annotationAttributes=$annotationAttributes, authors=$authors, bgThumb=$bgThumb, category=$category, categoryUrl=$categoryUrl, conceptCount=$conceptCount, contentId=$contentId, currency=$currency, description=$description,shortDescription=$shortDescription, frontPageImageUrl=$frontPageImageUrl, id=$id, learningMap=$learningMap, length=$length, likes=$likes, ownerInfo=$ownerInfo, previewUrl=$previewUrl, rating=$rating, source=$source, subject=$subject, teaserUrl=$teaserUrl, thumb=$thumb, title=$title, type=$type, videoUrl=$videoUrl, views=$views, watchDuration=$watchDuration, data=$data, actionText=$actionText, embiumCoins=$embiumCoins, learnmapId=$learnmapId), learnpathName=$learnpathName, learnpathFormatName=$learnpathFormatName)," +
            "duration = $duration , totalMarks = $totalMarks , totalQuestions = $totalQuestions pageFrom =$pageFrom, testType = $test_type, xpath = $xpath, format_id = $formatId, chapterSize = $chapterSize, questionBookTag = $questionBookTag, version = $version" +
            ", kvPath = $kvPath"
  }
}
