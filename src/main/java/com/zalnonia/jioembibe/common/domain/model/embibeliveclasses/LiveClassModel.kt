/*
 * Holds one live-class record as parsed from JSON, together with fields for tests, practice,
 * assignments and attendance statistics that share the same payload shape. Gson fills the object
 * by matching each property name to a JSON key, apart from the two properties with explicit
 * SerializedName mappings. The class has no behaviour of its own, and it is never changed after
 * parsing. Callers must null-check nearly every property, because a missing key leaves a property
 * null.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

import com.zalnonia.jioembibe.common.domain.model.KveCodeObject

import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use before it sets fields. A key missing from the JSON therefore leaves isFree false, but an
 * explicit null still stores null. The teachers property accepts either the "teachers" or the
 * "teacher" key. The Any-typed properties and the List<Any> take whatever Gson builds from the raw
 * JSON, such as a Double for a number or a map for an object. Gson matches names case-sensitively,
 * so thumbURL and thumbUrl each read their own key.
 */
data class LiveClassModel (
    val classDuration: String? = null,
    val currentTime: Long? = null,
    val description: String? = null,
    val endTime: Long? = null,
    val id: String? = null,
    val isRegistrationOpen: Boolean? = null,
    val liveStreamDetails: LiveStreamDetails? = null,
    val meetingDetails: MeetingDetails? = null,
    val recordingDetails: RecordingDetails? = null,
    val registeredStudents: Int? = null,
    val reward: Int? = null,
    val startTime: Long? = null,
    val status: String? = null,
    val studentStatus: String? = null,
    val chapterCode: String? = null,
    val subject: String? = null,
    @SerializedName(value = "teachers", alternate = ["teacher"])
    val teachers: List<Teacher>? = null,
    @SerializedName("title")
    val title: String? = null,
    val topics: List<String>? = null,
    val assignmentName: String? = null,
    val book_type: Any? = null,
    val bundleCode: String? = null,
    val categoryUrl: String? = null,
    val cdn_url: String? = null,
    val classId: String? = null,
    val classReadinessTopics: List<Any>? = null,
    val content_type: String? = null,
    val currency: String? = null,
    val data: String? = null,
    val dueDate: Long? = null,
    val createdBy: Long? = null,
    val duration: Int? = null,
    val kveCode: String? = null,
    val kveCodeObject: KveCodeObject? = null,
    val learningMap: LearningMap? = null,
    val learningObjectSource: String? = null,
    val learningObjectType: String? = null,
    val learnpathName: String? = null,
    val lmFormatReferenceId: String? = null,
    val locale: String? = null,
    val objectId: String? = null,
    val ownerInfo: OwnerInfo? = null,
    val previewUrl: String? = null,
    val progress: Double? = null,
    val questionCount: Int? = null,
    val questionsPer: QuestionsPer? = null,
    val schedule: Schedule? = null,
    val schoolAssignmentId: String? = null,
    val schoolAssignmentTag: String? = null,
    val sequence: Int? = null,
    val source: String? = null,
    val startDate: Long? = null,
    val startedAtInMilliSeconds: Any? = null,
    val subType: String? = null,
    val subjectCode: String? = null,
    val testQualityScore: Int? = null,
    val testStatus: String? = null,
    val testSubType: String? = null,
    val test_type: String? = null,
    val thumbURL: String? = null,
    val thumbUrl: String? = null,
    val thumbUrls: List<String>? = null,
    val timeSpent: Int? = null,
    val timetableId: String? = null,
    val totalMarks: Int? = null,
    val type: String? = null,
    val url: String? = null,
    val videoCount: Int? = null,
    val watchedDuration: Any? = null,
    val xpath: String? = null,
    val test: ArrayList<TestItem>? = null,
    val practise: ArrayList<PractiseItem>? = null,
    val accuracy: Int? = null,
    val attemptedQuestions: Int? = null,
    val classAttentiveness: Double? = null,
    val classParticipation: Double? = null,
    val offScreenTime: Double? = null,
    val questionAttempts: QuestionAttempts? = null,
    val totalQuestions: Int? = null,
    val carouseltype: String? = null,
    val correctAttempts: String? = null,
    val liveClassAttendedStatus: Boolean? = null,
    val isFree: Boolean? = false
    )
