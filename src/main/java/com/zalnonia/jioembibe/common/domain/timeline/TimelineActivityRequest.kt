/*
 * Describes one timeline activity to be posted. Callers fill the activity fields after
 * construction, while app, device and user context is captured when the object is created.
 * Property initializers run in declaration order, so app_version, lang, os_version and timestamp
 * are read first. After them, the init block overwrites goal and exam from UserSession. The
 * finished object is passed to postTimelineActivity for delivery.
 */
package com.zalnonia.jioembibe.common.domain.timeline

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import app.notifications.UserSession
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import java.util.Date

class TimelineActivityRequest {
    var owner_info : String? = null
    var subject : String? = null
    var chapter : String ? = null
    var activity_duration : Long? = null
    var behaviour : String? = null
    var type : String? = null
    var status : String? = null
    var total_duration : Long? = null
    var current_practice_accuracy : Int? = null
    var predicted_practice_accuracy : Int? = null
    var embiums : String? = null
    var learnpath_name : String? = null
    var learnpath_format : String? = null
    var content_id : String? = null
    var sub_type : String? = null
    var source_url : String? = null
    var category_url : String? = null
    var source_thumb : String? = null
    var source_banner_title : String? = null
    var thumb : String? = null
    var thumb_img_title : String? = null
    /**
     * Computed once at construction; it is an empty string when package info cannot be read.
     */
    var app_version : String? = getVersionName()
    var lang = LocaleHelper.getLanguage()
    var os_version : String? = Build.VERSION.RELEASE
    var platform  = "android"
    var goal : String? =null
    var exam : String? =null
    var source_reference: Int? = 0
    var source_app: String? = "student"
    var format_reference: String? = null
    /**
     * Creation time in epoch milliseconds, so it records when the request was built rather than
     * when it is sent.
     */
    var timestamp : Long? = dateToEpoch()

    /**
     * Runs after every property initializer above, so these values replace the null defaults of
     * goal and exam.
     */
    init {
        goal = UserSession.instance.goal
        exam = UserSession.instance.examName
    }

    private fun dateToEpoch(): Long {
        return Date().time
    }

    private fun getVersionName(): String {
        // Any exception, such as the package not being found, yields an empty version instead of
        // failing construction.
        return try {
            val pinfo: PackageInfo = AppGlobals.context.packageManager.getPackageInfo(
                AppGlobals.context.packageName, PackageManager.GET_ACTIVITIES
            )
            pinfo.versionName.toString()
        } catch (e: Exception) {
            ""
        }
    }

}
