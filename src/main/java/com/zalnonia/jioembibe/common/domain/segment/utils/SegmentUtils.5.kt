package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession
import tasks.runTask

// Screen-load, click and ad-playback tracking for the home and practice home screens.
object SegmentUtils {

    /*************************************************** Start Event My Home Revision ***************************************************************************/

    fun trackEventMyHomeRevisionListScreenLoadStart(content: Content?) {
        // The content is nullable here and is passed to both DataExtension helpers as is; the
        // other screen params are blank and only the screen name is fixed.
        val prop = EventParams()
        DataExtension.setScreenParams(prop, content, "", "", "User Home", "")
        DataExtension.setContentDetails(prop, content)
        DataExtension.setErrorParams(
            prop,
            "",
            "",
            "",
            "",
            "User Home",
            "UH"
        )
        // These two are set after the DataExtension helpers, so they are the values sent even if a
        // helper writes the same fields.
        prop.eventSource = "Paint"
        prop.eventCategory = ""

        runTask {
            // prop is fully built before runTask and never touched afterwards, so the task sends
            // exactly what was set above.
            EventDispatcher.EventSender.sendEvent(EventObject("revision_screen_list_load", prop))
        }
    }

    fun trackEventMyHomeRevisionListTopicsReviseClk() {
        // No fields are set on this EventParams; only the event name is sent with it.
        val prop = EventParams()

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject("Revise_clk", prop))
        }
    }

    fun trackEventMyHomeRevisionListTopicsReviseLearnClk(
        index: Int?,
        attempt_type: String?,
        ideal_time: String?
    ) {
        val prop = EventParams()
        // The three arguments are copied as given, so a null argument goes out as a null field.
        prop.index = index
        prop.attempt_type = attempt_type
        prop.ideal_time = ideal_time

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject("revision_topic_revise_clk", prop))
        }
    }

    /*************************************************** End Event My Home Revision ***************************************************************************/


    /*************************************************** Start Event My Home Screen ***************************************************************************/

    fun trackEventMyHomeScreenLoadEnd() {
        // Apart from the event name, the fields match trackEventMyHomeScreenLoadStart; change both
        // together so start and end stay comparable.
        val prop = EventParams()
        prop.error_code = ""
        prop.error_type = ""
        prop.error_message = ""
        prop.featureCode = "UH"
        prop.screen_name = "User Home"
        prop.screenCode = "UH"
        prop.eventGTMCategory = "Page Load"
        prop.event_label = ""
        prop.title = ""
        prop.eventName = "Page Load"
        prop.eventCategory = "Page"
        prop.eventSource = "Paint"

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_SCREEN_LOAD_END, prop))
        }
    }

    fun trackEventMyHomeScreenLoadStart() {
        // Apart from the event name, the fields match trackEventMyHomeScreenLoadEnd; change both
        // together so start and end stay comparable.
        val prop = EventParams()
        prop.error_code = ""
        prop.error_type = ""
        prop.error_message = ""
        prop.featureCode = "UH"
        prop.screen_name = "User Home"
        prop.screenCode = "UH"
        prop.eventGTMCategory = "Page Load"
        prop.event_label = ""
        prop.title = ""
        prop.eventName = "Page Load"
        prop.eventCategory = "Page"
        prop.eventSource = "Paint"

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_SCREEN_LOAD_START, prop))
        }
    }

    fun trackEventMyHomeSearchIconClick(logType: String) {
        val prop = EventParams()
        // If PageSessionIdData.myHomeContent is null, all three fields are sent as null rather
        // than skipped.
        prop.content_id = PageSessionIdData.myHomeContent?.contentId
        prop.embiums_to_be_earned = PageSessionIdData.myHomeContent?.embiumCoins
        prop.user_id = PageSessionIdData.myHomeContent?.id

        runTask {
            // There is no separator after "clicked", so a logType of "X" gives the event name
            // "clickedX_search_icon".
            EventDispatcher.EventSender.sendEvent(EventObject("clicked" + logType + "_search_icon", prop))
        }
    }

    fun trackEventMyHomeSubjectAddBooksClick(content: Content) {
        val prop = EventParams()
        DataExtension.setContentDetails(prop, content)
        prop.eventCategory = "Track"
        prop.eventSource = "Features"
        DataExtension.setScreenParams(
            prop,
            content,
            "",
            "",
            "User Home",
            content.title.toString()
        )
        DataExtension.setErrorParams(
            prop,
            "",
            "",
            "",
            "UH_MH_ABK_Subj_BKSLT",
            "User Home",
            "UH"
        )
        DataExtension.setGtmEventParams(
            prop,
            "Favourite_Books",
            "Manage Favourite Books",
            ""
        )
        // These are set after setContentDetails, so they win if that helper writes the same
        // fields.
        prop.content_type = content.type
        prop.feature_name = "Favourite Books"

        // The exam value is read from UserSession when the event is built, not when it is sent.
        DataExtension.setModuleParams(prop, "Home", UserSession.primaryExam)

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_CONTENT_CLICK, prop))
        }
    }

    /*************************************************** End Event My Home Screen ***************************************************************************/


    /*************************************************** Start Event Practice Home Screen ***************************************************************************/

    fun trackEventPracticeHomeAchieveAdClick(
        scrollDepthVertical: String,
        scrollDepthHorizontal: String,
        content: Content
    ) {
        // Only the event name depends on the arguments. A null title turns it into
        // "null_ad_click".
        val prop = EventParams()

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject("${content.title.toString()}_ad_click", prop))
        }
    }

    fun trackEventPracticeHomeAchieveAdEndPlay(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String
    ) {
        // The scroll depths go to setScreenParams unchanged. Play, pause and end-play build
        // identical params and differ only in the label constant in the event name.
        val prop = EventParams()
        DataExtension.setScreenParams(
            prop,
            content,
            scrollDepthVertical,
            scrollDepthHorizontal,
            "Practice Home",
            ""
        )
        DataExtension.setGtmEventParams(
            prop,
            "Ad_Achieve",
            content.title.toString(),
            ""
        )
        prop.content_subtype = "AD_BANNER_ACHIEVE"
        // page_session_id is set only when the stored id is non-null and non-empty. Otherwise the
        // field keeps whatever EventParams starts with.
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject("play_achieve_ad_${EventsConstants.EVENT_LABEL_END}", prop))
        }
    }

    fun trackEventPracticeHomeAchieveAdPause(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String
    ) {
        val prop = EventParams()
        DataExtension.setScreenParams(
            prop,
            content,
            scrollDepthVertical,
            scrollDepthHorizontal,
            "Practice Home",
            ""
        )
        DataExtension.setGtmEventParams(
            prop,
            "Ad_Achieve",
            content.title.toString(),
            ""
        )
        prop.content_subtype = "AD_BANNER_ACHIEVE"
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject("play_achieve_ad_${EventsConstants.EVENT_LABEL_PAUSE}", prop))
        }
    }

    fun trackEventPracticeHomeAchieveAdPlay(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String
    ) {
        val prop = EventParams()
        DataExtension.setScreenParams(
            prop,
            content,
            scrollDepthVertical,
            scrollDepthHorizontal,
            "Practice Home",
            ""
        )
        DataExtension.setGtmEventParams(
            prop,
            "Ad_Achieve",
            content.title.toString(),
            ""
        )
        prop.content_subtype = "AD_BANNER_ACHIEVE"
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject("play_achieve_ad_${EventsConstants.EVENT_LABEL_PLAY}", prop))
        }
    }

    fun trackEventPracticeHomeBigBookClick(content: Content) {
        val prop = EventParams()
        // The feature code is "PH_BBK" and the last setErrorParams argument is blank, unlike the
        // "UH" and "PH-13" values used elsewhere.
        DataExtension.setScreenParams(prop, content, "", "", "Practice Home", "")
        DataExtension.setContentDetails(prop, content)
        DataExtension.setErrorParams(
            prop,
            "",
            "",
            "",
            "PH_BBK",
            "Practice Home",
            ""
        )
        DataExtension.setGtmEventParams(
            prop,
            "Big_Book_carousal",
            content.title.toString(),
            ""
        )
        // These direct assignments come after every helper call, so title, id, type and the fixed
        // subtype are what get sent.
        prop.content_title = content.title
        prop.event_label = content.title
        prop.content_id = content.id
        prop.content_type = content.type
        prop.content_subtype = "ZALNONIA_BIG_BOOKS"

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject("clicked_big_book", prop))
        }
    }

    fun trackEventPracticeHomeBookClick(
        content: Content,
        scrollDepthVertical: String,
        scrollDepthHorizontal: String,
        screenName: String,
        carousleName: String
    ) {
        // The screen, carousel and scroll-depth arguments are not copied into prop; the event name
        // alone carries the title, with a null title giving "null_book_click".
        val prop = EventParams()

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject("${content.title.toString()}_book_click", prop))
        }
    }

    fun trackEventPracticeHomeBookEndPlay(content: Content) {
        val prop = EventParams()
        DataExtension.setContentDetails(prop, content)
        DataExtension.setScreenParams(prop, content, "", "", "Practice Home", "")
        // The session id is attached on the same non-null, non-empty rule as the ad events.
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_BOOK_END_PLAY, prop))
        }
    }

    fun trackEventPracticeHomeBookHoverPlay(content: Content) {
        val prop = EventParams()
        DataExtension.setContentDetails(prop, content)
        DataExtension.setScreenParams(prop, content, "", "", "Practice Home", "")
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_BOOK_HOVER_END_PLAY, prop))
        }
    }

    fun trackEventPracticeHomeBookLongPress(content: Content) {
        val prop = EventParams()
        DataExtension.setContentDetails(prop, content)
        DataExtension.setScreenParams(prop, content, "", "", "Practice Home", "")
        DataExtension.setErrorParams(
            prop,
            "",
            "",
            "",
            "PH_Books",
            "Practice Home",
            "PH-13"
        )
        // The label uses the content title when it is non-empty, otherwise the title of data's
        // first entry. If data is null or that title is null, the label is the text "null".
        DataExtension.setGtmEventParams(
            prop,
            "Books",
            if (!content.title.isNullOrEmpty()) content.title.toString() else content.data?.get(
                0
            )?.title.toString(),
            ""
        )
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_BOOK_LONG_PRESS, prop))
        }
    }

    fun trackEventPracticeHomeBookLongPressEndPlay(content: Content) {
        val prop = EventParams()
        DataExtension.setContentDetails(prop, content)
        DataExtension.setScreenParams(prop, content, "", "", "Practice Home", "")
        // Same title fallback as the long-press event, so a changed rule must be copied to the
        // play, pause and end-play variants too.
        DataExtension.setGtmEventParams(
            prop,
            "Books",
            if (!content.title.isNullOrEmpty()) content.title.toString() else content.data?.get(
                0
            )?.title.toString(),
            ""
        )
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_LONG_PRESS_BOOK_END_PLAY, prop))
        }
    }

    fun trackEventPracticeHomeBookLongPressPause(content: Content) {
        val prop = EventParams()
        DataExtension.setContentDetails(prop, content)
        DataExtension.setScreenParams(prop, content, "", "", "Practice Home", "")
        DataExtension.setGtmEventParams(
            prop,
            "Books",
            if (!content.title.isNullOrEmpty()) content.title.toString() else content.data?.get(
                0
            )?.title.toString(),
            ""
        )
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_LONG_PRESS_BOOK_PAUSE, prop))
        }
    }

    fun trackEventPracticeHomeBookLongPressPlay(content: Content) {
        val prop = EventParams()
        DataExtension.setContentDetails(prop, content)
        DataExtension.setScreenParams(prop, content, "", "", "Practice Home", "")
        DataExtension.setGtmEventParams(
            prop,
            "Books",
            if (!content.title.isNullOrEmpty()) content.title.toString() else content.data?.get(
                0
            )?.title.toString(),
            ""
        )
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_LONG_PRESS_BOOK_PLAY, prop))
        }
    }

    fun trackEventPracticeHomeBookPause(content: Content) {
        val prop = EventParams()
        DataExtension.setContentDetails(prop, content)
        DataExtension.setScreenParams(prop, content, "", "", "Practice Home", "")
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_BOOK_PAUSE, prop))
        }
    }

    fun trackEventPracticeHomeBookSubjectClick(content: Content) {
        // This event name has the same "clicked_<title>" shape as the carousel tile click, so both
        // produce the same name for the same title.
        val prop = EventParams()

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject("clicked_${content.title.toString()}", prop))
        }
    }

    fun trackEventPracticeHomeBookSubjectHoverEndPlay(content: Content) {
        val prop = EventParams()
        DataExtension.setContentDetails(prop, content)
        DataExtension.setScreenParams(prop, content, "", "", "Practice Home", "")
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_SUBJECT_END_PLAY, prop))
        }
    }

    fun trackEventPracticeHomeBookSubjectHoverLongPress(content: Content) {
        val prop = EventParams()
        DataExtension.setContentDetails(prop, content)
        DataExtension.setScreenParams(prop, content, "", "", "Practice Home", "")
        // The GTM category is "Books_subject" rather than "Books", but the label fallback is the
        // same as for the book long-press events.
        DataExtension.setGtmEventParams(
            prop,
            "Books_subject",
            if (!content.title.isNullOrEmpty()) content.title.toString() else content.data?.get(
                0
            )?.title.toString(),
            ""
        )
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_BOOK_SUBJECT_HOVER_LONG_PRESS, prop))
        }
    }

    fun trackEventPracticeHomeBookSubjectHoverPause(content: Content) {
        val prop = EventParams()
        DataExtension.setContentDetails(prop, content)
        DataExtension.setScreenParams(prop, content, "", "", "Practice Home", "")
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_SUBJECT_PAUSE, prop))
        }
    }

    fun trackEventPracticeHomeBookSubjectHoverPlay(content: Content) {
        val prop = EventParams()
        DataExtension.setContentDetails(prop, content)
        DataExtension.setScreenParams(prop, content, "", "", "Practice Home", "")
        if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
            prop.page_session_id = PageSessionIdData.practiceHomePageSessionId
        }

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject(EventsConstants.EVENT_SUBJECT_PLAY, prop))
        }
    }

    fun trackEventPracticeHomeCarouselTileClick(content: Content) {
        // This event name has the same "clicked_<title>" shape as
        // trackEventPracticeHomeBookSubjectClick, and a null title gives "clicked_null".
        val prop = EventParams()

        runTask {
            EventDispatcher.EventSender.sendEvent(EventObject("clicked_${content.title.toString()}", prop))
        }
    }

}
