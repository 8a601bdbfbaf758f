/*
 * Carries one timeline summary's counters, durations and mastery and coverage figures, which Gson
 * reads from the snake_case keys. It also holds activityData and isViewClicked, which have no
 * SerializedName key. equals and hashCode are overridden as a pair over the same fifteen fields.
 * Equality and hashing therefore stay consistent for HashSet, HashMap or list diffing, as long as
 * ActivityItem's own equals and hashCode agree.
 */
package com.zalnonia.jioembibe.track.domain

import com.google.gson.annotations.SerializedName
import java.util.Objects

/**
 * Every parameter has a default, so TimelineSummaryData() builds an entry that is all null except
 * isViewClicked, which starts as false.
 */
data class TimelineSummaryData(
    @SerializedName("dateString")
    var dateString : String? = null,
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("embiums")
    val embiums: Int? = null,
    @SerializedName("tests_taken")
    val testsTaken : Int? = null,
    @SerializedName("practice_activities")
    val practiceActivities : Int? = null,
    @SerializedName("concept_mastery_current")
    val conceptMasteryCurrent : Int? = null,
    @SerializedName("zalnonia_image")
    val zalnoniaImage : String? = null,
    @SerializedName("duration_second")
    val durationSecond: Long? = null,
    @SerializedName("total_activities_duration")
    val total_activities_duration: Long? = null,
    @SerializedName("syllabus_coverage_delta")
    val syllabusCoverageDelta: Int? = null,
    @SerializedName("videos_watched")
    val videosWatched: Int? = null,
    @SerializedName("concept_mastery_delta")
    val conceptMasteryDelta: Int? = null,
    @SerializedName("syllabus_coverage_current")
    val syllabusCoverageCurrent: Int? = null,
    @SerializedName("endTimeStamp")
    val endTimeStamp: Long? = null,
    var activityData : ArrayList<ActivityItem>? = null,
    var isViewClicked : Boolean? = false
){
    // endTimeStamp is not part of the comparison
    override fun equals(other: Any?): Boolean {
        // activityData compares as lists, element by element and in order. isViewClicked is
        // included, so changing it makes otherwise identical entries unequal. A null or any other
        // type compares unequal.
        return if (
            other is TimelineSummaryData &&
            other.dateString == this.dateString &&
            other.timestamp == this.timestamp &&
            other.embiums == this.embiums &&
            other.testsTaken == this.testsTaken &&
            other.practiceActivities == this.practiceActivities &&
            other.conceptMasteryCurrent == this.conceptMasteryCurrent &&
            other.zalnoniaImage == this.zalnoniaImage &&
            other.durationSecond == this.durationSecond &&
            other.total_activities_duration == this.total_activities_duration &&
            other.syllabusCoverageDelta == this.syllabusCoverageDelta &&
            other.videosWatched == this.videosWatched &&
            other.conceptMasteryDelta == this.conceptMasteryDelta &&
            other.syllabusCoverageCurrent == this.syllabusCoverageCurrent &&
            other.activityData == this.activityData &&
            other.isViewClicked == this.isViewClicked
        ) true
        else {
            false
        }
    }

    override fun hashCode(): Int {
        // Objects.hash hashes a null field as 0 and hashes activityData with List.hashCode, so
        // element order counts. Two entries that differ only in endTimeStamp, say 100 and 200, get
        // the same hash. dateString, timestamp, activityData and isViewClicked are var. Changing
        // one after the entry is stored as a HashSet element or HashMap key changes its hash, and
        // the lookup then misses it.
        return Objects.hash(
            dateString, timestamp, embiums, testsTaken, practiceActivities,
            conceptMasteryCurrent, zalnoniaImage, durationSecond, total_activities_duration,
            syllabusCoverageDelta, videosWatched, conceptMasteryDelta, syllabusCoverageCurrent,
            activityData, isViewClicked
        )
    }
}
