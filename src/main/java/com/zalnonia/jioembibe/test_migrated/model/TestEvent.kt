/*
 * Records one test event, with its type, section, question code, order and sent flag. Gson parses
 * it and ObjectBox stores it, and each event links back to its owning Test through backLinkTest.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
class TestEvent() {

    @Id
    var id: Long = 0

    @SerializedName("sent")
    var sent: Boolean? = null

    @SerializedName("event_info")
    var eventInfo: String? = null

    @SerializedName("section")
    var section: String? = null

    @SerializedName("t")
    var t: String? = null

    @SerializedName("question_code")
    var questionCode: String? = null

    @SerializedName("eorder")
    var eOrder: Int? = null

    @SerializedName("sequence")
    var sequence: Int = 0

    @SerializedName("event_type")
    var eventType: String? = null

    /**
     * Sets every field after the no-arg constructor has run. An id of 0 lets ObjectBox assign a
     * new id on put, while a nonzero id targets an existing record.
     */
    constructor(
        id: Long,
        sent: Boolean?,
        eventInfo: String?,
        section: String?,
        t: String?,
        questionCode: String?,
        eOrder: Int?,
        sequence: Int,
        eventType: String?
    ) : this() {
        this.id = id
        this.sent = sent
        this.eventInfo = eventInfo
        this.section = section
        this.t = t
        this.questionCode = questionCode
        this.eOrder = eOrder
        this.sequence = sequence
        this.eventType = eventType
    }

    /**
     * Holds the owning Test as a to-one relation, resolved through __boxStore.
     */
    @JvmField var backLinkTest: ToOne<Test> = ToOne(this, TestEvent_.backLinkTest)

    /** The store that ObjectBox's cursor attaches on put, which the relation resolves through. */
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null

}
