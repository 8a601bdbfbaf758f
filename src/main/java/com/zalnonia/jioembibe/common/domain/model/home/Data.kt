/*
 * Holds one decoded JSON item as a single flat record whose fields cover assignments, rewards,
 * tests, learning-map coverage and scheduled classes with teachers and schools. Gson fills it by
 * matching keys to the SerializedName values or to the property names, and decodes nested objects
 * and lists into the referenced model types. Most fields are nullable with null defaults, so a
 * missing key leaves them null. Coverage and mastery figures are held as text defaulting to "0.0",
 * not as numbers. The var fields can be reassigned after decoding, such as selected, status,
 * locale or tags.
 */
package com.zalnonia.jioembibe.common.domain.model.home

import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.model.OwnerInfo
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.Achieve
import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so
 * defaults apply when a key is absent. An explicit JSON null is stored as is, even in a non-null
 * field such as status, since Gson does not check Kotlin nullability. For bundleCode, ownerInfo
 * and thumbUrl either key is accepted; if both appear, the value read last wins. Fields typed Any
 * receive Gson's generic values (maps, lists, strings, and doubles for any number). Data-class
 * equality and hashCode include the var fields, so changing selected or status on a stored
 * instance changes its hash.
 */
data class Data(
    val id: String? = null,
    val assignmentName: String? = null,
    @SerializedName(
        value = "bundleCode",
        alternate = ["bundle_id"]
    )
    val bundleCode: String? = null,
    val bundleType: String? = null,
    val chapter: String? = null,
    val currency: String? = null,
    val length: String? = null,
    val data: List<DataX>? = null,
    val dueDate: String? = null,
    val eventId: String? = null,
    val format_reference: String? = null,
    val learnpath_format_name: String? = null,
    val learning_map: LearningMap? = null,
    var objectId: String? = null,
    val rewardId: String? = null,
    @SerializedName(
        value = "owner_info",
        alternate = ["ownerInfo"]
    )
    var ownerInfo: OwnerInfo? = null,
    val rewardImage: Any? = null,
    val rewardIconImage: Any? = null,
    val rewardName: String? = null,
    val rewardParentId: String? = null,
    var selected: Boolean? = null,
    val startDate: Any? = null,
    @SerializedName("subject")
    var subject: String? = null,
    val teaserUrl: String? = null,
    @SerializedName("testType")
    val testType: String? = null,
    @SerializedName(
        value = "thumbUrl",
        alternate = ["thumb"]
    )
    var thumbUrl: String? = null,
    val thumbUrls: List<String>? = null,
    val topic_learnpath_name: Any? = null,
    var name: String? = null,
    val dueDateImage: String? = null,
    var type: String? = null,
    var subType: String? = null,
    val videoUrl: String? = null,
    val description: String? = null,
    val testQualityScore: String? = null,
    val questions: String? = null,
    val marks: String? = null,
    val duration: String? = null,
    val userId: String? = null,
    val exam: String? = null,
    val goal: String? = null,
    @SerializedName("category_url")
    val categoryUrl: String? = null,
    val progress: Double? = null,
    val title: String? = null,
    val completionDate: Long? = null,
    var status: String = "",
    var locale: String = "en",
    @SerializedName("displayName")
    val displayName: String = "",
    @SerializedName("learnCoverage")
    val learnCoverage: String = "0.0",
    @SerializedName("learningMapId")
    val learningMapId: String = "",
    @SerializedName("mastery")
    val mastery: String = "0.0",
    @SerializedName("overallCoverage")
    val overallCoverage: String = "0.0",
    @SerializedName("practiceCoverage")
    val practiceCoverage: String = "0.0",
    @SerializedName("testBundleCodes")
    val testBundleCodes: List<String> = emptyList(),
    @SerializedName("testCoverage")
    val testCoverage: String = "0.0",
    @SerializedName("subject_display_name")
    var subjectDisplayName: String? = null,
    @SerializedName("tags")
    var tags: List<String> = emptyList(),
    var schoolAssignmentId: String = "",
    var schoolAssignmentTag: String = "",
    @SerializedName("achieve")
    val achieve: Achieve? = null,
    @SerializedName("numberOfStudents")
    val numberOfStudents: Int? = null,
    @SerializedName("classDuration")
    val classDuration: String? = null,
    @SerializedName("endTime")
    val endTime: Long? = null,
    @SerializedName("images")
    val images: Any? = null,
    @SerializedName("meeting_details")
    val meetingDetails: MeetingDetails? = null,
    @SerializedName("live_stream_details")
    val liveStreamDetails: LiveStreamDetails? = null,
    @SerializedName("recording_details")
    val recordingDetails: RecordingDetails? = null,
    @SerializedName("reward")
    val reward: Int? = null,
    @SerializedName("school")
    val school: List<School>? = null,
    @SerializedName("startTime")
    val startTime: Long? = null,
    @SerializedName("statusIcon")
    val statusIcon: String? = null,
    @SerializedName("teacher")
    val teacher: List<Teacher>? = null,
    @SerializedName("topics")
    val topics: List<String>? = null,
    @SerializedName("currentTime")
    val currentTime: Long? = null,
    @SerializedName("registeredStudents")
    val registeredStudents: Int? = null,
    @SerializedName("studentStatus")
    val studentStatus: String? = null,
    @SerializedName("teachers")
    val teachers: List<Teacher>? = null,
    @SerializedName("isFree")
    val isFree: Boolean? = false
)
