/*
 * Holds one item decoded from JSON by Gson, where each constructor parameter maps to the JSON key
 * named in its SerializedName annotation. The same shape carries many kinds of entries, such as
 * books, sections, tests, learning paths and live classes, with every field mutable. Most fields
 * are nullable, so any key may be absent from a given response.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveStreamDetails
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RecordingDetails
import com.google.gson.annotations.SerializedName

/**
 * JSON keys are matched exactly, so the mixed key styles must stay as written, for example
 * "book_id", "ChapterCount" and "startedAt". teaserDirectUrl has no annotation, so Gson maps it
 * from the key "teaserDirectUrl". The leading parameters have no defaults, so a Kotlin caller must
 * pass each of them and no no-arg constructor is generated. Gson therefore builds instances
 * without running the constructor. This means defaults such as isFree = false and the empty
 * images, topics and teachers lists apply only when the object is created from Kotlin code.
 */
data class Data(
    @SerializedName("book_id")
    var book_id: String?,
    @SerializedName("content")
    var content: List<Content>?,
    @SerializedName("section_id")
    var sectionId: Int?,
    @SerializedName("section_name")
    var sectionName: String?,
    @SerializedName("button_text")
    var buttonText: String?,
    @SerializedName("concept_count")
    var conceptCount: Int?,
    @SerializedName("description")
    var description: String?,
    @SerializedName("short_description")
    var shortDescription: String?,
    @SerializedName("duration")
    var duration: String?,
    @SerializedName("embium_coins")
    var embiumCoins: String?,
    @SerializedName("id")
    var id: String?,
    @SerializedName("image_url")
    var imageUrl: String?,
    @SerializedName("move_focus")
    var moveFocus: Boolean?,
    @SerializedName("owner_info")
    var ownerInfo: OwnerInfo?,
    @SerializedName("preview_url")
    var previewUrl: String?,
    @SerializedName("social")
    var social: Boolean?,
    @SerializedName("subject")
    var subject: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("title_image_url")
    var titleImageUrl: String?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("video_url")
    var videoUrl: String?,
    @SerializedName("learning_map")
    var learningMap: LearningMap?,
    @SerializedName("learnmap_id")
    var learnmapId: String?,
    @SerializedName("learnpath_name")
    var learnpathName: String?,
    @SerializedName("length")
    var length: Int?,
    @SerializedName("subtype")
    var subtype: String?,
    @SerializedName("learnpath_format_name")
    var learnpathFormatName: String?,
    @SerializedName("test_list")
    var testList: List<Test>?,
    @SerializedName("teaser_url")
    var teaserUrl: String?,
    @SerializedName("title_graphic_link")
    var titleGraphicLink: String? = null,
    var teaserDirectUrl: String? = "",
    @SerializedName("ChapterCount")
    var chapterCount: Int? = null,
    @SerializedName("TopicCount")
    var topicCount: Int? = null,
    @SerializedName("cdn_url")
    var cdnUrl: String? = null,
    @SerializedName("subject_display_name")
    var subjectDisplayName: String? = null,
    @SerializedName("kv_path")
    var kvPath: String? = null,
    @SerializedName("tag")
    var tag: String? = null,
    @SerializedName("deep_link")
    var deep_link: String? = null,
    @SerializedName("question_count")
    var question_count: String? = null,
    @SerializedName("sequence")
    var sequence: String? = null,
    @SerializedName("isFree")
    var isFree: Boolean? = false,
    @SerializedName("isRegistrationOpen")
    var isRegistrationOpen: Boolean? = null,
    @SerializedName("studentStatus")
    var studentStatus:String?=null,
    @SerializedName("subjectCode")
    var subjectCode:String?=null,
    @SerializedName("images")
    var images :ArrayList<Images> = ArrayList(),
    @SerializedName("startedAt")
    var startedAt:Long?=null,
    @SerializedName("endedAt")
    var endedAt:Long?=null,
    @SerializedName("recordingDetails")
    var recordingDetails: RecordingDetails?=null,
    @SerializedName("liveStreamDetails")
    var liveStreamDetails: LiveStreamDetails?=null,
    @SerializedName("endTime")
    var endTime:Long?=null,
    @SerializedName("startTime")
    var startTime:Long?=null,
    @SerializedName("currentTime")
    var currentTime:Long?=null,
    @SerializedName("image")
    var image:String?=null,
    @SerializedName("status")
    var status:String?=null,
    @SerializedName("topics")
    var topics :ArrayList<String> = ArrayList(),
    @SerializedName("teacher")
    var teachers :ArrayList<Teacher> = ArrayList(),
    @SerializedName("classDuration")
    var classDuration:Long?=null,
    @SerializedName("reward")
    var reward:Long?=null,

    @SerializedName("numberOfStudents")
    var numberOfStudents: Long? = null
)
