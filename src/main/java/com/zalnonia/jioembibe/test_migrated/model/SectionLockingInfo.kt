/*
 * Holds a section's locking state as read by Gson: the auto-submit flag, current section and
 * sequence number.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class SectionLockingInfo(

    @SerializedName("autoSubmit")
    var autoSubmit: Boolean,
    @SerializedName("currentSection")
    var currentSection: String,
    @SerializedName("currentSequence")
    var currentSequence: Int
)
