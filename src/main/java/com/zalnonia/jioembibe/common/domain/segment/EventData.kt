/*
 * Stores one timestamped event payload as an ObjectBox entity.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.zalnonia.core.utils.LocaleHelper
import io.objectbox.annotation.Entity

/**
 * Id 0 lets ObjectBox assign one on first put.
 */
@Entity
data class EventData(
    var id: Long = 0,
    var status: Int = 1,
    var payload: String? = null,
    var timestamp: Long? = LocaleHelper().getCurrentTime()
)
