/*
 * Builds one EventParams object for analytics from named arguments, copying each argument into the
 * matching field. Most arguments default to an empty string, so a caller names only the ones an
 * event needs. featureName, eventName, eventCategory and eventLabel have no default and must
 * always be given.
 */
package analytics2

import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

object EventParamsFactory {
    fun createEventParams(
        featureName: String,
        contentType: String = "",
        contentSubType: String = "",
        eventName: String,
        eventCategory: String,
        eventLabel: String,
        contentId: String = "",
        learnPathName: String = "",
        eventTitle: String = "",
        screenName: String = "",
        videosource: String = "",
        moduleName: String = "",
        teacherID: String = "",
        slotID: String = "",
        schoolID: String = "",
        userID: String = "",
        examCat: String = "",
        accountType: String = "",
        orgId: String = "",
        accountID: String = "",
        platFormSession: String = "",
        gtmUniqueEventId: String = "",
        isPaid: String = ""
    ): EventParams {
        // apply runs these assignments on a fresh EventParams and returns that same object, so the
        // caller gets the filled instance back from the expression.
        return EventParams().apply {
            this.content_id = contentId
            this.content_title = eventTitle
            this.learnpath_name = learnPathName
            this.examCategory = UserSession.primaryExam
            this.moduleName = moduleName
            this.feature_name = featureName
            this.content_type = contentType
            this.content_subtype = contentSubType
            this.screen_name = screenName
            this.teacher_id = teacherID
            this.slot_id = slotID
            this.school_id = schoolID
            this.user_id = userID
            this.examCategory = examCat
            this.account_type = accountType
            this.org_id = orgId
            this.account_id = accountID
            this.platform_session_id = platFormSession
            this.gtmuniqueEventId = gtmUniqueEventId
            this.is_paid = isPaid
            this.video_source = videosource

            // Additional common properties
            this.eventGTMCategory = eventCategory
            // The label goes into both event_label and title, so the two fields always match for
            // events made by this factory.
            this.event_label = eventLabel
            this.title = eventLabel
            this.eventName = eventCategory
        }
    }
}
