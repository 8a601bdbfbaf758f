/*
 * Builds analytics click events for the widgets on the user home screen: favourite books, parent
 * assignments, live classes, profile editing, taken tests, downloads, parent invites and big
 * books. Each track method turns nullable inputs into strings, with null becoming "", and calls
 * getEventParams. getEventParams fills a fresh EventParams with module "Home", the primary exam
 * from UserSession, and a screen name that defaults to "User Home". Some methods add extra fields
 * or choose another screen, and then each sends the params through commonClickEventSendApi with
 * its own action name. Nothing is stored between calls.
 */
package com.zalnonia.jioembibe.common.domain.segment.homeScreensSegment

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi

class UserHomeSegment {
    /**
     * featureName has no default, so every caller must name its feature. screenName is a
     * parameter, which lets the downloads and invite events report a different screen. Each call
     * creates a new EventParams.
     */
    fun getEventParams(
        featureName: String,
        contentType: String = "",
        contentSubType: String = "",

        eventName: String,
        eventCategory: String,
        eventLabel: String,

        contentId: String = "",
        learnPathName: String = "",

        eventTitle: String = "",
        screenName : String = "User Home"
    ): EventParams {
        val eventParams = EventParams()

        eventParams.apply {


            content_id = contentId
            content_title = eventTitle
            learnpath_name = learnPathName

            //Module
            moduleName = "Home"
            // Read when the event is built, so the exam recorded is the one UserSession holds at
            // click time.
            examCategory = UserSession.instance.primaryExam

            this.feature_name = featureName
            this.content_type = contentType
            this.content_subtype = contentSubType


            //Screen
            this.screen_name = screenName
            this.eventGTMCategory = eventCategory
            this.eventName = eventName
            this.event_label = eventLabel
            // event_action mirrors event_label, so both carry the same text, such as "Favourite
            // Books".
            this.event_action = eventLabel
        }.also {
            // Replaces the eventName set inside apply, so eventCategory is what the event carries.
            // All callers here pass equal values, such as "Join_Class" for both.
            it.eventName = eventCategory
        }

        return eventParams

    }

    /**
     * @param contentId is fav book id
     */
    fun trackFavouriteBookClickEvent(
        contentId: String?,
        bookId: String?,
        eventTitle: String?,
        readPathName: String? = ""
    ) {

        // content_type and content_subtype are both "book", and the label is the fixed text
        // "Favourite Books" rather than anything taken from input.
        val eventParams = getEventParams(
            featureName = "Favourite Books",
            contentType = "book",
            contentSubType = "book",
            eventName = "Favourite_Book_Click",
            eventCategory = "Favourite_Book_Click",
            eventLabel = "Favourite Books",
            contentId = contentId ?: "",
            learnPathName = readPathName ?: "",
            eventTitle = eventTitle ?: "",
        )

        eventParams.commonClickEventSendApi(eventParams, "UH_Favourite_Book_Click")
    }

    /**
     * Favourite Book Added Button Click event
     */
    fun trackFavouriteBookAddedClickEvent(
        readPathName: String? = ""
    ) {

        // Uses the same feature name as trackAddFavouriteBookClickEvent. The event name
        // "Favourite_Book_Added", the label and the action name tell the two apart.
        val eventParams = getEventParams(
            featureName = "Favourite Books - Add Books",
            eventName = "Favourite_Book_Added",
            eventCategory = "Favourite_Book_Added",
            eventLabel = "Favourite Books Added",
            contentId = "",
            learnPathName = readPathName ?: "",
            eventTitle = "",
        )

        eventParams.commonClickEventSendApi(eventParams, "UH_Favourite_Books_Added")
    }


    /**
     * Passing chapter code to ContentId event param
     */
    fun trackAssignmentClickEvent(
        chapterCode: String?,
        readPathName: String? = ""
    ) {

        // The chapter code goes into content_id, and content_subtype keeps its "" default.
        val eventParams = getEventParams(
            featureName = "Assignment From My Parents",
            contentType = "parent_assignment",
            eventName = "Assignment_Click",
            eventCategory = "Assignment_Click",
            eventLabel = "Parent Assignment",
            contentId = chapterCode ?: "",
            learnPathName = readPathName ?: "",
            eventTitle = "",
        )

        eventParams.commonClickEventSendApi(eventParams, "UH_Parent_Assignment_Click")
    }

    fun trackZalnoniaRenleRelClickEvent(
        action: String?,
        contentId: String?,
        teacherId: String?,
        eventTitle: String?,
        readPathName: String? = ""
    ){
        // The label carries the action argument, or "" when action is null.
        val eventParams = getEventParams(
            featureName = "Zalnonia Live Class",
            contentType = "live_class",
            contentSubType = "zalnonia_live_class",
            eventName = "Join_Class",
            eventCategory = "Join_Class",
            eventLabel = action ?: "",
            contentId = contentId ?: "",
            learnPathName = readPathName ?: "",
            eventTitle = eventTitle ?: ""
        )

        // slot_id receives the raw contentId, not the "" fallback used for content_id, so a null
        // contentId reaches slot_id as null. Both fields must be set before the send call below.
        eventParams.slot_id = contentId
        eventParams.teacher_id = teacherId

        eventParams.commonClickEventSendApi(eventParams, "UH_Join_Live_Class_Click")
    }

    fun trackEditTelnoLioClickEvent(
        readPathName: String?,
        telnoLio: String?
    ){
        // telnoLio becomes the label, and content type and subtype stay "".
        val eventParams = getEventParams(
            featureName = "Edit Profile",
            eventName = "Edit_Profile",
            eventCategory = "Edit_Profile",
            eventLabel = telnoLio ?: "",
            contentId = "",
            learnPathName = readPathName ?: "",
            eventTitle = ""
            )

        eventParams.commonClickEventSendApi(eventParams, "UH_Edit_Profile_Click")
    }

    fun trackTakenTestClickEvent(
        assignmentId: String?,
        assignmentTypeName: String?,
        assignmentName: String?,
        readPathName: String?,
    ){
        // assignmentTypeName fills content_subtype, assignmentId fills content_id and
        // assignmentName fills content_title. The label is fixed to "Tests I Have Taken".
        val eventParams = getEventParams(
            featureName = "Tests Taken",
            contentType = "test",
            contentSubType = assignmentTypeName ?: "",
            eventName = "Finished_Test_Click",
            eventCategory = "Finished_Test_Click",
            eventLabel = "Tests I Have Taken",
            contentId = assignmentId ?: "",
            learnPathName = readPathName ?: "",
            eventTitle = assignmentName ?: ""
        )
        eventParams.commonClickEventSendApi(eventParams, "UH_Test_Taken_Click")
    }

    fun trackDownloadedVideoClickEvent(
        videoId: String?,
        contentSubType: String?,
        title: String?,
        readPathName: String?
    ) {
        val title_MyDownloads = "My Downloads"
        // The only event here besides the parent-invited one that overrides the screen, reporting
        // "User Home - My Downloads". The label is the fixed "My Downloads".
        val eventParams = getEventParams(
            featureName = "My Downloads",
            contentType = "video",
            contentSubType = contentSubType ?: "",
            eventName = "Video_Click",
            eventCategory = "Video_Click",
            eventLabel = title_MyDownloads,
            contentId = videoId ?: "",
            learnPathName = readPathName ?: "",
            eventTitle = title ?: "",
            screenName = "User Home - My Downloads"
        )

        eventParams.commonClickEventSendApi(eventParams, "UH_Downloaded_Video_Click")
    }

    fun trackInviteParentClickEvent(
        readPathName: String? = ""
    ){

        // The label and feature name are both "Invite Parent", and no content fields are filled.
        val eventParams = getEventParams(
            featureName = "Invite Parent",
            eventName = "Invite_Parent",
            eventCategory = "Invite_Parent",
            eventLabel = "Invite Parent",
            contentId = "",
            learnPathName = readPathName ?: "",
            eventTitle = ""
        )
        eventParams.commonClickEventSendApi(eventParams, "UH_Invite_Parent_Click")
    }

    fun trackParentInvitedClickEvent(
        inviteSource: String?,
        readPathName: String? = ""
    ){

        // Shares the event name "Invite_Parent" with trackInviteParentClickEvent. The feature
        // name, the label "Parent Invited", the "Invite Parent" screen and the "UH_Parent_Invited"
        // action distinguish it.
        val eventParams = getEventParams(
            featureName = "Invite Parent - Invite Sent",
            eventName = "Invite_Parent",
            eventCategory = "Invite_Parent",
            eventLabel = "Parent Invited",
            contentId = "",
            learnPathName = readPathName ?: "",
            eventTitle = "",
            screenName = "Invite Parent"
            )
        eventParams.commonClickEventSendApi(eventParams, "UH_Parent_Invited")
    }

    fun trackManageFavouriteBookClickEvent(
        readPathName: String? = ""
    ){

        // Only fixed strings and the read path go into this event, so each manage click produces
        // the same params apart from learnpath_name and the exam.
        val eventParams = getEventParams(
            featureName = "Favourite Books - Manage Books",
            eventName = "Manage_Favourite_Book",
            eventCategory = "Manage_Favourite_Book",
            eventLabel = "Manage Favourite Books",
            contentId = "",
            learnPathName = readPathName ?: "",
            eventTitle = ""
        )
        eventParams.commonClickEventSendApi(eventParams, "UH_Manage_Favourite_Book_Click")
    }

    fun trackAddFavouriteBookClickEvent(
        readPathName: String? = ""
    ){

        // Shares the "Favourite Books - Add Books" feature name with the books-added event, but
        // uses its own event name, label and action.
        val eventParams = getEventParams(
            featureName = "Favourite Books - Add Books",
            eventName = "Add_Favourite_Book",
            eventCategory = "Add_Favourite_Book",
            eventLabel = "Add Books To Favourite",
            contentId = "",
            learnPathName = readPathName ?: "",
            eventTitle = ""
        )
        eventParams.commonClickEventSendApi(eventParams, "UH_Add_Favourite_Book_Click")
    }

    fun trackZalnoniaBigBookClickEvent(
        contentId: String?,
        bookId: String?,
        title: String?,
        readPathName: String? = ""
    ) {
        val title_ZalnoniaBigBooks = "Big Books"
        val examPattern = "big_book"
        // feature_name and event_label both receive "Big Books", and content_subtype is
        // "big_book".
        val eventParams = getEventParams(
            featureName = title_ZalnoniaBigBooks,
            contentType = "book",
            contentSubType = examPattern,
            eventName = "Big_Book_Click",
            eventCategory = "Big_Book_Click",
            eventLabel = title_ZalnoniaBigBooks,
            contentId = contentId ?: "",
            learnPathName = readPathName ?: "",
            eventTitle = title ?: ""
        )

        eventParams.commonClickEventSendApi(eventParams, "UH_Big_Book_Click")
    }
}
