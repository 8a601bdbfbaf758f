/*
 * Holds one test both as a record parsed from JSON by Gson and as an ObjectBox entity, so the same
 * object is read from the API and stored on the device. Gson fills the plain fields and eventList.
 * objEventList is the stored to-many link to TestEvent records, each of which points back through
 * its backLinkTest. The two meta-info fields are lateinit and must be assigned before they are
 * read.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
class Test {

    @Id
    var id: Long = 0

    @SerializedName("status")
    var status: String? = null

    @SerializedName("statusText")
    var statusText: String? = null

    @SerializedName("exam_code")
    var exam_code: String? = null

    @SerializedName("session_id")
    var session_id: String? = null

    @SerializedName("test_code")
    var test_code: String? = null

    @SerializedName("name")
    var title: String? = null

    @SerializedName("test_status")
    var test_status: Int = 0

    @SerializedName("instructions")
    var instructions: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("questionCount")
    var questionCount: String? = null

    @SerializedName("duration")
    var minutesCount: String? = null

    @SerializedName("path")
    var xpaths: String? = null

    @SerializedName("sequence")
    var sequence: String? = null

    @SerializedName("sent")
    var sent: Boolean? = null

    @SerializedName("goal_code")
    var goal_code: String? = null

    @Expose
    lateinit var testMetaInfo: TestMetaInfoResult

    @Expose
    lateinit var testMetaInfoV2: TestInstructionsResponse

    /**
     * Checks only testMetaInfoV2. testMetaInfo has no such check and still throws if it is read
     * before being set.
     */
    val isTestMetaInfoInitialized: Boolean
        get() = ::testMetaInfoV2.isInitialized

    @Expose
    @SerializedName("events")
    var eventList: List<TestEvent>? = null

    /**
     * Built from this object and the generated Test_ relation info, and resolved through
     * __boxStore. It is kept apart from the JSON eventList.
     */
    @JvmField var objEventList: ToMany<TestEvent> = ToMany(this, Test_.objEventList)

    /** The store that ObjectBox's cursor attaches on put, which the relation resolves through. */
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null

    @SerializedName("starts_at")
    var starts_at: Long? = 0L

    var test_duration: Long = 0

    @Expose
    @SerializedName("sections")
    var objSections: List<SectionET> = ArrayList()


}
