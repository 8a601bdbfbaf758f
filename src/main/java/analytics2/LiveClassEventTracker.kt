/*
 * Turns live class clicks and registration results into EventParams and passes each one to
 * commonClickEventSendApi. The public methods all end in the wide buildEventParams, which fills
 * every field from named arguments that mostly default to empty strings. Each method fixes the
 * content type, sub-type, event name and category. It takes the class details from a
 * LiveClassModel, a Carousel or plain arguments, then sends the params under a click name chosen
 * from the button text, the screen name, the action string or the global subscription flag.
 * Nothing is stored between calls, but the builder reads the current UserSession and some methods
 * read the shared Utils.helper and ELCBannerInfo objects, so the result depends on their state at
 * call time.
 */
package analytics2

import app.notifications.UserSession
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCBannerInfo
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

/**
 * Builds analytics parameters for live class screens and sends them through commonClickEventSendApi. Each
 * public method picks the screen, module and action names from its inputs, and nothing is returned
 * to the caller.
 */
object LiveClassEventTracker {

    /**
     * The live class summary's form (its post-class assignment click): the element and its group
     * are the event's label and category, the state it goes to its name, the tutor its teacher.
     */
    fun buildEventParams(
        name: String, element: String, elementGroup: String, actionFromState: String, actionToState: String,
        subjectFromState: String, learnpathIdFromState: String, learnpathNameFromState: String,
        screenName: String, contentType: String, tutorName: String, contentId: String
    ): EventParams = buildEventParams(
        featureName = name, contentType = contentType, eventName = actionToState, eventCategory = elementGroup,
        eventLabel = element, contentId = contentId, learnPathName = learnpathNameFromState,
        screenName = screenName, teacherID = tutorName
    )

    /**
     * Every tracking method here ends in this builder. Only featureName, eventName, eventCategory
     * and eventLabel have no default, so a caller that passes just those gets back params whose
     * other text fields are empty strings. Nearly every parameter is a String, so a positional
     * call with two arguments swapped would still compile; all callers in this object pass them by
     * name, and new callers should do the same.
     */
    fun buildEventParams(
        featureName: String,
        contentType: String = "",
        contentSubType: String = "",
        eventName: String,
        eventCategory:String,
        eventLabel:String,
        contentId: String = "",
        learnPathName: String = "",
        eventTitle: String = "",
        screenName: String = "",
        videosource: String = "",
        moduleName: String = "",
        teacherID:String = "",
        slotID:String = "",
        schoolID:String = "",
        userID:String = "",
        examCat:String = "",
        accountType:String = "",
        orgId:String = "",
        accountID:String = "",
        platFormSession:String = "",
        gtmUniqueEventId:String = "",
        isPaid:String = ""
    ): EventParams {
        // apply runs the block with the new EventParams as receiver and then returns that object,
        // so the function's result is the filled params and not the value of the block's last
        // assignment.
        return EventParams().apply {
            content_id = contentId
            content_title = eventTitle
            learnpath_name = learnPathName
            // The this. prefix is required: inside apply the bare name moduleName resolves to the
            // read-only parameter before the receiver's property, so without the prefix the
            // assignment would not compile. The same holds for eventName at the end of the block.
            this.moduleName = moduleName
            // The session's exam category is set first and later replaced by examCat
            examCategory = UserSession.instance.primaryExam 

            // The assignments below copy each argument to one field, with no checks or trimming,
            // so an empty string is stored as given and nothing is derived from it.
            feature_name = featureName
            content_type = contentType
            content_subtype = contentSubType
            screen_name = screenName
            teacher_id = teacherID
            slot_id = slotID
            school_id = schoolID
            user_id = userID
            examCategory = examCat
            account_type = accountType
            org_id = orgId
            account_id = accountID
            platform_session_id = platFormSession
            gtmuniqueEventId = gtmUniqueEventId
            is_paid = isPaid
            video_source = videosource
            // The event category goes into eventGTMCategory, which is the only category field this
            // block sets.
            eventGTMCategory = eventCategory
            event_label = eventLabel
            // eventLabel fills both event_label and title, while eventTitle goes only to
            // content_title, so the two title-like fields can differ. For example, the summary
            // click passes the subject as label and the class title as eventTitle, so title holds
            // the subject and content_title holds the class title.
            title = eventLabel
            this.eventName = eventName

        }
    }

    /** A click on a live class card of a class summary screen. */
    fun trackLiveClassSummaryClick(eventName: String, contentId: String?, learnpathName: String?, subject: String?, title: String?,
                                   screenName: String, featureName: String?, teacherId: String) {
        // Each nullable input becomes an empty string. contentId is sent twice, as content id and
        // as slot id, so a null id leaves both empty. The subject, not the title, is the label,
        // and the module is always Live Class.
        val params = buildEventParams(
            featureName = featureName ?: "", contentType = "live_class", contentSubType = "zalnonia_live_class",
            eventName = "Live_Class", eventCategory = "Live_Class", eventLabel = subject ?: "", contentId = contentId ?: "",
            learnPathName = learnpathName ?: "", screenName = screenName, eventTitle = title ?: "", moduleName = "Live Class",
            teacherID = teacherId, slotID = contentId ?: ""
        )
        // The caller's eventName is the click name sent here. The params keep the shared
        // Live_Class event name and category. The built params are both the receiver and the first
        // argument of the call.
        params.commonClickEventSendApi(params, eventName, false)
    }

    /** A click on a live class card of the home feed, for a learner whose plan is checked (the books' live classes). */
    fun trackToCHome(data: LiveClassModel, classType: String, source: String) =
        trackHomeClick(data, classType, source, "LC_BTOC_Live_Class_Click")

    /** A click on a live class card of the home feed. */
    fun trackHome(data: LiveClassModel, featureName: String?, source: String) =
        trackHomeClick(data, featureName, source, "UH_ELC_Live_Class_Click")

    /**
     * The two home wrappers above share this method. They differ only in the click name and in
     * where featureName comes from: trackToCHome passes its classType there. For example,
     * trackToCHome(data, "X", source) sends feature X under LC_BTOC_Live_Class_Click, and
     * trackHome(data, null, source) sends an empty feature under UH_ELC_Live_Class_Click.
     */
    private fun trackHomeClick(data: LiveClassModel, featureName: String?, source: String, eventName: String) {
        // The label prefers subjectCode, then subject, then an empty string. The teacher id is the
        // first teacher's id, or empty when the list is null or empty. The class id fills both
        // content id and slot id. The screen name is the caller's source string, passed as is.
        val params = buildEventParams(
            featureName = featureName ?: "", contentType = "live_class", contentSubType = "zalnonia_live_class",
            eventName = "Live_Class", eventCategory = "Live_Class", eventLabel = data.subjectCode ?: data.subject ?: "",
            contentId = data.id ?: "", learnPathName = data.learnpathName ?: "", screenName = source, eventTitle = data.title ?: "",
            moduleName = "Live Class", teacherID = data.teachers?.firstOrNull()?.id ?: "", slotID = data.id ?: ""
        )
        // The third argument is false in every send call in this object, so this method does not
        // differ from the others in that respect.
        params.commonClickEventSendApi(params, eventName, false)
    }

    /**
     * Maps a live class button's visible text, and the screen it sits on, to one of several click
     * names. The text is compared with four string resources read from AppGlobals.context on every
     * call, so it must equal the localized label exactly. Text that matches none of them falls
     * through the outer when, and nothing is sent. Inside each text branch the screen name is
     * tested before the subscription flag, so on the two summary screens the flag has no effect.
     */
    fun trackLiveClassButton(text: String,
                             screenName: String,
                             data: LiveClassModel,
                             featureName: String?,
                             bookFeatureName:String ?= null) {

        // Every branch below uses the same content type, sub-type, event name and category. Only
        // the screen, module, feature, label and click name change, and the class id again fills
        // both content id and slot id.
        when {
            // Watch now: both summary screens send ELCSum_Watch_Past_Live_Class_Click, the book
            // branch sends LC_BTOC_Watch_Past_Live_Class_Click, and every other case sends
            // UH_ELC_Watch_Past_Live_Class_Click.
            text == AppGlobals.context.getString(R.string.watch_now) -> {
                // The order of these conditions decides the branch. If the subscription check were
                // moved above the screen checks, summary-screen clicks would be sent under the
                // book names whenever the flag is set.
                when {
                    (screenName == "Pre Class Activities") -> {
                        // Pre-class summary: the screen field is replaced by the summary's full
                        // pre-class screen name and the module is Live Class. The label prefers
                        // subjectCode over subject. The teacher id is the first listed teacher's
                        // id, or empty when there are none.
                        val params = buildEventParams(
                            featureName = featureName ?:"",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= data.subjectCode?:data.subject?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "Zalnonia Live Class Summary - Pre Class Activities",
                            eventTitle = data.title?:"",
                            videosource = "",
                            moduleName = "Live Class",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = ""
                        )
                                                // For example, watch-now text on Pre Class
                                                // Activities, with subjectCode null and subject
                                                // "Physics", sends label "Physics" under this click
                                                // name.
                                                params.commonClickEventSendApi(params, "ELCSum_Watch_Past_Live_Class_Click", false)
                    }
                    (screenName == "Post Class Activities") -> {
                        // Post-class summary: the same fields as the pre-class case except the
                        // screen name. Both cases share one click name, so only the screen field
                        // tells them apart in the sent event.
                        val params = buildEventParams(
                            featureName = featureName ?:"",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= data.subjectCode?:data.subject?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "Zalnonia Live Class Summary - Post Class Activities",
                            videosource = "",
                            moduleName = "Live Class",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = "",
                            eventTitle = data.title?:"",
                        )
                        // Same click name as the pre-class branch.
                        params.commonClickEventSendApi(params, "ELCSum_Watch_Past_Live_Class_Click", false)
                    }
                    (Utils.helper.subscriptionChecked) -> {
                        // Book table of contents: reached only when the screen is neither summary
                        // and Utils.helper.subscriptionChecked is true at the time of the click.
                        // The feature name is fixed to Books - Live Class, so the caller's
                        // featureName has no effect here. bookFeatureName becomes the label in
                        // place of the subject, or empty when null, and the module is Learn.
                        val params = buildEventParams(
                            featureName =  "Books - Live Class",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= bookFeatureName ?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "Book TOC",
                            videosource = "",
                            moduleName = "Learn",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = "",
                            eventTitle = data.title?:"",
                        )
                        // The book prefix LC_BTOC marks this branch's click name.
                        params.commonClickEventSendApi(params, "LC_BTOC_Watch_Past_Live_Class_Click", false)
                    }
                    else -> {
                        // Fallback for every other screen when the subscription flag is cleared:
                        // the home feed's screen name and module Home. A misspelled or unknown
                        // screenName also lands here rather than in a summary branch.
                        val  params = buildEventParams(
                            featureName = featureName ?:"",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= data.subjectCode?:data.subject?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "User Home - Zalnonia Live Classes",
                            videosource = "",
                            moduleName = "Home",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = "",
                            eventTitle = data.title?:"",
                        )
                        // The home prefix UH_ELC marks this branch's click name.
                        params.commonClickEventSendApi(params, "UH_ELC_Watch_Past_Live_Class_Click", false)
                    }
                }
            }
            // Notify me: the same four-way split as watch now. The summary screens send
            // ELCSum_Live_Class_Register_Now_Click, the book branch LC_BTOC_Register_Click, and
            // the rest UH_ELC_Live_Class_Register_Now_Click.
            text == AppGlobals.context.getString(R.string.liveclass_notify_me) -> {
                when {
                    (screenName == "Pre Class Activities") -> {
                        // Same fields as the pre-class watch-now case; only the click name
                        // differs.
                        val params = buildEventParams(
                            featureName = featureName ?:"",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= data.subjectCode?:data.subject?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "Zalnonia Live Class Summary - Pre Class Activities",
                            eventTitle = data.title?:"",
                            videosource = "",
                            moduleName = "Live Class",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = "",
                        )
                        // This records the button press only; trackRegistration reports whether
                        // the registration then succeeded.
                        params.commonClickEventSendApi(params, "ELCSum_Live_Class_Register_Now_Click", false)

                    }
                    (screenName == "Post Class Activities") -> {
                        // Post-class summary: same field values as the pre-class branch apart from
                        // the screen name.
                        val params = buildEventParams(
                            featureName = featureName ?:"",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= data.subjectCode?:data.subject?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "Zalnonia Live Class Summary - Post Class Activities",
                            eventTitle = data.title?:"",
                            videosource = "",
                            moduleName = "Live Class",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = ""
                        )
                        // Shares its click name with the pre-class branch.
                        params.commonClickEventSendApi(params, "ELCSum_Live_Class_Register_Now_Click", false)
                    }
                    (Utils.helper.subscriptionChecked) -> {
                        // Book branch again: fixed feature name, bookFeatureName as label, Book
                        // TOC screen and module Learn.
                        val params = buildEventParams(
                            featureName = "Books - Live Class",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= bookFeatureName ?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "Book TOC",
                            eventTitle = data.title?:"",
                            videosource = "",
                            moduleName = "Learn",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = "",
                        )
                        // This book click name drops the Live_Class and Now parts that the summary
                        // and home names carry.
                        params.commonClickEventSendApi(params, "LC_BTOC_Register_Click", false)

                    }
                    else -> {
                        // Home fallback for a notify-me press on any other screen with the flag
                        // cleared.
                        val params = buildEventParams(
                            featureName = featureName ?:"",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= data.subjectCode?:data.subject?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "User Home - Zalnonia Live Classes",
                            eventTitle = data.title?:"",
                            videosource = "",
                            moduleName = "Home",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = "",
                        )
                        // Sent under the home register-now click name.
                        params.commonClickEventSendApi(params, "UH_ELC_Live_Class_Register_Now_Click", false)
                    }
                }
            }
            // Join: the same four-way split. The click names end in Join_Live_Class_Click, with
            // the prefix ELCSum, LC_BTOC or UH_ELC according to the branch.
            text == AppGlobals.context.getString(R.string.liveclass_join) -> {
                // As above, the screen checks come before the subscription flag.
                when {
                    (screenName == "Pre Class Activities") -> {
                        // Pre-class summary join: the same field values as the other pre-class
                        // branches.
                        val params = buildEventParams(
                            featureName = featureName ?:"",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= data.subjectCode?:data.subject?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "Zalnonia Live Class Summary - Pre Class Activities",
                            eventTitle = data.title?:"",
                            videosource = "",
                            moduleName = "Live Class",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = ""
                        )
                        // Both summary screens use this click name.
                        params.commonClickEventSendApi(params, "ELCSum_Join_Live_Class_Click", false)

                    }
                    (screenName == "Post Class Activities") -> {
                        // Post-class summary join: only the screen field differs from the
                        // pre-class case.
                        val params = buildEventParams(
                            featureName = featureName ?:"",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= data.subjectCode?:data.subject?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "Zalnonia Live Class Summary - Post Class Activities",
                            eventTitle = data.title?:"",
                            videosource = "",
                            moduleName = "Live Class",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = ""
                        )
                        // Same click name as the pre-class join.
                        params.commonClickEventSendApi(params, "ELCSum_Join_Live_Class_Click", false)
                    }
                    (Utils.helper.subscriptionChecked) -> {
                        // Book join: the caller's featureName has no effect, and bookFeatureName
                        // supplies the label.
                        val params = buildEventParams(
                            featureName = "Books - Live Class",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= bookFeatureName ?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "Book TOC",
                            eventTitle = data.title?:"",
                            videosource = "",
                            moduleName = "Learn",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = ""
                        )
                        // Book join click name.
                        params.commonClickEventSendApi(params, "LC_BTOC_Join_Live_Class_Click", false)

                    }
                    else -> {

                        // Home join for every remaining screen when the flag is cleared.
                        val params = buildEventParams(
                            featureName = featureName ?:"",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= data.subjectCode?:data.subject?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "User Home - Zalnonia Live Classes",
                            eventTitle = data.title?:"",
                            videosource = "",
                            moduleName = "Home",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = ""
                        )
                        // Home join click name.
                        params.commonClickEventSendApi(params, "UH_ELC_Join_Live_Class_Click", false)
                    }
                }
            }
            // Go to pre-class: only three branches, with no subscription check. A click with this
            // text on the book screen is therefore sent with the home feed's screen and module,
            // even when the flag is set.
            text == AppGlobals.context.getString(R.string.liveclass_go_to_pre) -> {
                // With no book case, only the two summary screen names escape the home fallback
                // here.
                when {
                    (screenName == "Pre Class Activities") -> {
                        // Pre-class summary: the same field values as the other pre-class
                        // branches.
                        val params = buildEventParams(
                            featureName = featureName ?:"",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= data.subjectCode?:data.subject?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "Zalnonia Live Class Summary - Pre Class Activities",
                            eventTitle = data.title?:"",
                            videosource = "",
                            moduleName = "Live Class",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = ""
                        )
                        // Both summary screens send ELCSum_Live_Class_Click for this text.
                        params.commonClickEventSendApi(params, "ELCSum_Live_Class_Click", false)
                    }
                    (screenName == "Post Class Activities") -> {
                        // Post-class summary: only the screen name differs from the pre-class
                        // case.
                        val params = buildEventParams(
                            featureName = featureName ?:"",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= data.subjectCode?:data.subject?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "Zalnonia Live Class Summary - Post Class Activities",
                            eventTitle = data.title?:"",
                            videosource = "",
                            moduleName = "Live Class",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = ""
                        )
                        // Same click name as the pre-class branch.
                        params.commonClickEventSendApi(params, "ELCSum_Live_Class_Click", false)
                    }
                    else -> {
                        // Home fallback for every other screen, whatever the subscription flag
                        // says.
                        val params = buildEventParams(
                            featureName = featureName ?:"",
                            contentType = "live_class",
                            contentSubType = "zalnonia_live_class",
                            eventName = "Live_Class",
                            eventCategory="Live_Class",
                            eventLabel= data.subjectCode?:data.subject?:"",
                            contentId = data.id ?:"",
                            learnPathName = data.learnpathName?:"",
                            screenName = "User Home - Zalnonia Live Classes",
                            eventTitle = data.title?:"",
                            videosource = "",
                            moduleName = "Home",
                            teacherID = data?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
                            slotID = data.id ?:"",
                            schoolID = "",
                            userID = "",
                            examCat = "",
                            accountType = "",
                            orgId = "",
                            platFormSession = "",
                            accountID = "",
                            gtmUniqueEventId = "",
                            isPaid = ""
                        )
                        // UH_ELC_Live_Class_Click is also the name trackHome sends, so a home card
                        // click and this button press share one click name. They can be told apart
                        // only by their fields, since trackHome takes its screen name from the
                        // caller's source.
                        params.commonClickEventSendApi(params, "UH_ELC_Live_Class_Click", false)
                    }
                }
            }
        }
    }

    /**
     * Reports the result of a register or unregister request. action must equal "register" exactly
     * to report a registration; any other value, including "Register" or an empty string, reports
     * an unregistration. A null screenName, like any unknown one, falls to the home branch, and
     * this method has no book branch. The fields come straight from the arguments, so the label is
     * subjectCode alone, with no subject fallback, and the teacher id is used as passed.
     */
    fun trackRegistration(title: String, contentID: String?, subjectCode: String?, lpName: String?,
                          teacherId: String, featureName: String?, action: String, screenName: String?) {

        // The screen decides the screen name, the module and the click prefix; the action decides
        // between the registration and unregistration success names.
        when {
            // Pre-class summary screen.
            screenName == "Pre Class Activities" -> {
                // The comparison is case-sensitive and matches the whole string.
                if(action=="register"){
                    // A null contentID leaves both the content id and the slot id empty, and the
                    // title is passed through unchanged.
                    val params = buildEventParams(
                        featureName = featureName ?:"",
                        contentType = "live_class",
                        contentSubType = "zalnonia_live_class",
                        eventName = "Live_Class",
                        eventCategory="Live_Class",
                        eventLabel= subjectCode?:"",
                        contentId = contentID ?:"",
                        learnPathName = lpName?:"",
                        screenName = "Zalnonia Live Class Summary - Pre Class Activities",
                        eventTitle = title,
                        videosource = "",
                        moduleName = "Live Class",
                        teacherID = teacherId,
                        slotID = contentID ?:"",
                        schoolID = "",
                        userID = "",
                        examCat = "",
                        accountType = "",
                        orgId = "",
                        platFormSession = "",
                        accountID = "",
                        gtmUniqueEventId = "",
                        isPaid = ""
                    )
                    // Registration succeeded on the pre-class summary.
                    params.commonClickEventSendApi(params, "ELCSum_Live_Class_Registration_Success", false)
                }else{
                    // Every non-register action builds the same params as the branch above; only
                    // the click name sent below differs.
                    val params = buildEventParams(
                        featureName = featureName ?:"",
                        contentType = "live_class",
                        contentSubType = "zalnonia_live_class",
                        eventName = "Live_Class",
                        eventCategory="Live_Class",
                        eventLabel= subjectCode?:"",
                        contentId = contentID ?:"",
                        learnPathName = lpName?:"",
                        screenName = "Zalnonia Live Class Summary - Pre Class Activities",
                        eventTitle = title,
                        videosource = "",
                        moduleName = "Live Class",
                        teacherID = teacherId,
                        slotID = contentID ?:"",
                        schoolID = "",
                        userID = "",
                        examCat = "",
                        accountType = "",
                        orgId = "",
                        platFormSession = "",
                        accountID = "",
                        gtmUniqueEventId = "",
                        isPaid = ""
                    )
                    // Unregistration reported on the pre-class summary.
                    params.commonClickEventSendApi(params, "ELCSum_Live_Class_Unregister_Success", false)
                }

            }
            // Post-class summary screen: the same pattern, with only the screen name changed.
            screenName == "Post Class Activities" -> {
                // Same exact-match rule on action.
                if(action=="register"){
                    // Post-class registration params.
                    val params = buildEventParams(
                        featureName = featureName ?:"",
                        contentType = "live_class",
                        contentSubType = "zalnonia_live_class",
                        eventName = "Live_Class",
                        eventCategory="Live_Class",
                        eventLabel= subjectCode?:"",
                        contentId = contentID ?:"",
                        learnPathName = lpName?:"",
                        screenName = "Zalnonia Live Class Summary - Post Class Activities",
                        eventTitle = title,
                        videosource = "",
                        moduleName = "Live Class",
                        teacherID = teacherId,
                        slotID = contentID ?:"",
                        schoolID = "",
                        userID = "",
                        examCat = "",
                        accountType = "",
                        orgId = "",
                        platFormSession = "",
                        accountID = "",
                        gtmUniqueEventId = "",
                        isPaid = ""
                    )
                    // Shares its click name with the pre-class registration, so the screen field
                    // is what separates the two.
                    params.commonClickEventSendApi(params, "ELCSum_Live_Class_Registration_Success", false)
                }else{
                    // Post-class unregistration params, identical to the registration ones above.
                    val params = buildEventParams(
                        featureName = featureName ?:"",
                        contentType = "live_class",
                        contentSubType = "zalnonia_live_class",
                        eventName = "Live_Class",
                        eventCategory="Live_Class",
                        eventLabel= subjectCode?:"",
                        contentId = contentID ?:"",
                        learnPathName = lpName?:"",
                        screenName = "Zalnonia Live Class Summary - Post Class Activities",
                        eventTitle = title,
                        videosource = "",
                        moduleName = "Live Class",
                        teacherID = teacherId,
                        slotID = contentID ?:"",
                        schoolID = "",
                        userID = "",
                        examCat = "",
                        accountType = "",
                        orgId = "",
                        platFormSession = "",
                        accountID = "",
                        gtmUniqueEventId = "",
                        isPaid = ""
                    )
                    // Unregistration click name shared with the pre-class branch.
                    params.commonClickEventSendApi(params, "ELCSum_Live_Class_Unregister_Success", false)
                }

            }
            else -> {
                // Home branch for every other screen name, including null.
                if(action=="register"){
                    // Home registration: the home feed's screen name and module Home.
                    val params = buildEventParams(
                        featureName = featureName ?:"",
                        contentType = "live_class",
                        contentSubType = "zalnonia_live_class",
                        eventName = "Live_Class",
                        eventCategory="Live_Class",
                        eventLabel= subjectCode?:"",
                        contentId = contentID ?:"",
                        learnPathName = lpName?:"",
                        screenName = "User Home - Zalnonia Live Classes",
                        eventTitle = title,
                        videosource = "",
                        moduleName = "Home",
                        teacherID = teacherId,
                        slotID = contentID ?:"",
                        schoolID = "",
                        userID = "",
                        examCat = "",
                        accountType = "",
                        orgId = "",
                        platFormSession = "",
                        accountID = "",
                        gtmUniqueEventId = "",
                        isPaid = ""
                    )
                    // Home registration success click name.
                    params.commonClickEventSendApi(params, "UH_ELC_Live_Class_Registration_Success", false)
                }else{
                    // Home unregistration: the same params as the registration just above.
                    val params = buildEventParams(
                        featureName = featureName ?:"",
                        contentType = "live_class",
                        contentSubType = "zalnonia_live_class",
                        eventName = "Live_Class",
                        eventCategory="Live_Class",
                        eventLabel= subjectCode?:"",
                        contentId = contentID ?:"",
                        learnPathName = lpName?:"",
                        screenName = "User Home - Zalnonia Live Classes",
                        eventTitle = title,
                        videosource = "",
                        moduleName = "Home",
                        teacherID = teacherId,
                        slotID = contentID ?:"",
                        schoolID = "",
                        userID = "",
                        examCat = "",
                        accountType = "",
                        orgId = "",
                        platFormSession = "",
                        accountID = "",
                        gtmUniqueEventId = "",
                        isPaid = ""
                    )
                    // Home unregistration success click name.
                    params.commonClickEventSendApi(params, "UH_ELC_Live_Class_Unregister_Success", false)
                }
            }
        }
    }

    /**
     * Book table-of-contents counterpart of the registration report. Here the caller's
     * bookFeatureName is the feature name, whereas trackLiveClassButton puts it in the label. The
     * click name is LC_BTOC_Register_Success whatever action holds, so an unregistration from the
     * book screen is sent under this same name.
     */
    fun trackBookRegisterSuccess(title: String, contentID: String?, subjectCode: String?, lpName: String?,
                                 teacherId: String, bookFeatureName: String, action: String) {
        // The label is subjectCode or empty, and a null contentID leaves both the content id and
        // the slot id empty.
        val params = buildEventParams(
            featureName = bookFeatureName,
            contentType = "live_class",
            contentSubType = "zalnonia_live_class",
            eventName = "Live_Class",
            eventCategory = "Live_Class",
            eventLabel = subjectCode ?: "",
            contentId = contentID ?: "",
            learnPathName = lpName ?: "",
            screenName = "Book TOC",
            eventTitle = title,
            videosource = "",
            moduleName = "Learn",
            teacherID = teacherId,
            slotID = contentID ?: "",
            schoolID = "",
            userID = "",
            examCat = "",
            accountType = "",
            orgId = "",
            platFormSession = "",
            accountID = "",
            gtmUniqueEventId = "",
            isPaid = ""
        )
        // Sent whatever the action value.
        params.commonClickEventSendApi(params, "LC_BTOC_Register_Success", false)

    }

    /**
     * Reads the class from the carousel's first item, which must exist and be a LiveClassModel: an
     * empty data list throws an index exception, and any other item type throws
     * ClassCastException. The teacher id comes from the shared ELCBannerInfo instance rather than
     * from teacherId, and is empty when that banner or its teacher list is null or empty. Worked
     * example: if the item's id is null and contentID is "c1", content_id becomes "c1" but slot_id
     * becomes empty, because only the content id falls back to the argument.
     */
    fun trackPointsToRemember(data: Carousel, teacherId: String , contentID: String?, type: String,
                              eventTitle:String?) {
        // contentType is the caller's type and the sub-type is empty. The event name and category
        // are both Points_To_Remember_Click rather than Live_Class, and the screen is always the
        // pre-class summary.
        val params = buildEventParams(
            featureName = "Points To Remember",
            contentType = type,
            contentSubType = "",
            eventName = "Points_To_Remember_Click",
            eventCategory = "Points_To_Remember_Click",
            eventLabel = (data.data[0] as LiveClassModel).subjectCode?:(data.data[0] as LiveClassModel).subject?:"",
            contentId = (data.data[0] as LiveClassModel).id ?:contentID ?:"",
            learnPathName = (data.data[0] as LiveClassModel).learnpathName?:"",
            screenName = "Zalnonia Live Class Summary - Pre Class Activities",
            eventTitle = eventTitle?:"",
            videosource = "",
            moduleName = "Live Class",
            teacherID = ELCBannerInfo.INSTANCE.elcBannerInfo?.teachers?.takeIf { teachers -> teachers.isNotEmpty() }?.get(0)?.id ?:"",
            slotID = (data.data[0] as LiveClassModel).id ?:"",
            schoolID = "",
            userID = "",
            examCat = "",
            accountType = "",
            orgId = "",
            platFormSession = "",
            accountID = "",
            gtmUniqueEventId = "",
            isPaid = ""
        )
        // The sent click name carries the summary prefix ELCSum.
        params.commonClickEventSendApi(params, "ELCSum_Points_To_Remember_Click", false)
    }

    /**
     * For actions taken inside a live class. The params carry the Live_Class_Actions group, and
     * the caller's action string is the click name that is sent. The learn path is always empty
     * and the screen is fixed. A null subject code, teacher id, title or content id becomes an
     * empty string.
     */
    fun trackLiveClassAction(action:String, featureName:String , subjectCode:String?, teacherID:String?,
                             eventTitle: String?, contentID: String?) {
        // contentID fills both the content id and the slot id, as in the other live class builds.
        val params = buildEventParams(
            featureName = featureName,
            contentType = "live_class",
            contentSubType = "zalnonia_live_class",
            eventName = "Live_Class_Actions",
            eventCategory="Live_Class_Actions",
            eventLabel=   subjectCode?:"",
            contentId = contentID ?:"",
            learnPathName = "",
            screenName = "Zalnonia Live Class",
            eventTitle = eventTitle?:"",
            videosource = "",
            moduleName = "Live Class",
            teacherID = teacherID?:"",
            slotID = contentID ?:"",
            schoolID = "",
            userID = "",
            examCat = "",
            accountType = "",
            orgId = "",
            platFormSession = "",
            accountID = "",
            gtmUniqueEventId = "",
            isPaid = "",
        )
        // action is passed as given, so any string the caller supplies becomes the click name,
        // with no check against a known list.
        params.commonClickEventSendApi(params, action, false)
    }

    /**
     * Every input is non-null and used as given, so no empty-string fallback applies. Unlike most
     * methods here, the screen name comes from the caller instead of being fixed. The event name
     * and category are Share, and eventAction is the click name sent.
     */
    fun trackShare(title: String, contentId: String, subjectCode: String,teacherId: String,
                   learPathName:String, screenName:String, featureName: String, eventAction: String ) {
        // Module Live Class and the live class content type are fixed, and contentId again fills
        // both the content id and the slot id.
        val params = buildEventParams(
            featureName = featureName,
            contentType = "live_class",
            contentSubType = "zalnonia_live_class",
            eventName = "Share",
            eventCategory="Share",
            eventLabel= subjectCode,
            contentId = contentId ,
            learnPathName = learPathName,
            screenName =    screenName,
            eventTitle = title,
            videosource = "",
            moduleName = "Live Class",
            teacherID = teacherId,
            slotID = contentId,
            schoolID = "",
            userID = "",
            examCat = "",
            accountType = "",
            orgId = "",
            platFormSession = "",
            accountID = "",
            gtmUniqueEventId = "",
            isPaid = "",
        )
        // Sent under the caller's eventAction.
        params.commonClickEventSendApi(params, eventAction, false)
    }
}
