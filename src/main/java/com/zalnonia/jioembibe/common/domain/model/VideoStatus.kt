/*
 * Stores watch progress for a video as an ObjectBox entity, with times kept as Long values.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.zalnonia.core.utils.LocaleHelper
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import app.notifications.UserSession

/**
 * An objId of 0 lets ObjectBox assign a new id on put. child_id and locale defaults are read when
 * each instance is created.
 */
@Entity
data class VideoStatus(

    @Id
    var objId: Long = 0,
    var child_id: String? = UserSession.userId,
    var videoId: String? = "",
    var watchedTime: Long? = 0,
    var totalDuration: Long? = 0,
    var currentTime: Long? = 0,
    var synced: Boolean? = false,
    var locale: String? = LocaleHelper.currentLocale,
    var additionalInfo: String? = "",
    var schoolId: String? = "",
    var classId: String? = "",
    var homeWorkId: String? = ""
)
