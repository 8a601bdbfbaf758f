/*
 * One timeline entry: a TimelineType plus an optional timestamp, summary or ActivityItem, and
 * subdataFrom/subdataTo bounds that default to 0. The generated hashCode covers the same seven
 * fields as equals.
 */
package com.zalnonia.jioembibe.track.domain

data class TimelineItem(
    var type : TimelineType?,
    var timestamp: Long? = null,
    var summary : TimelineSummaryData? = null,
    var activity : ActivityItem? = null,
    var isSubDataAdded : Boolean? = null,
    var subdataFrom : Int = 0,
    var subdataTo : Int = 0
){
    /**
     * Every constructor field takes part. A null or any other type compares unequal.
     */
    override fun equals(other: Any?): Boolean {
        // summary goes through TimelineSummaryData.equals, so two items whose summaries differ
        // only in endTimeStamp still match.
        return if (
            other is TimelineItem &&
            other.type == this.type &&
            other.timestamp == this.timestamp &&
            other.summary == this.summary &&
            other.activity == this.activity &&
            other.isSubDataAdded == this.isSubDataAdded &&
            other.subdataFrom == this.subdataFrom &&
            other.subdataTo == this.subdataTo
        ) true
        else {
            false
        }

    }
}
