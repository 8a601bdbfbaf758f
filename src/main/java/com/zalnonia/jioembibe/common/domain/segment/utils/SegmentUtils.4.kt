package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import tasks.runTask

/**
 * Builds one EventParams per analytics event and sends it through runTask. Each call creates a
 * fresh EventParams, so events never share field values.
 */
object SegmentUtils {

    fun trackEventLHBooksLongPressPlay(content: Content) {
        val eventParams = EventParams()
        val datadata = DataExtension
        datadata.setContentDetails(eventParams, content)
        eventParams.setScreenCode("LH")
        datadata.setScreenParams(
            eventParams,
            content,
            "",
            "",
            "Learn Home",
            ""
        )
        // This is set after the DataExtension helpers, so it stands even if a helper wrote the
        // same field.
        eventParams.setEventGTMCategory("Books")
        // A titled item is labelled with the title of its first data entry
        if (!content.title.isNullOrEmpty()) {
            // get(0) throws on an empty data list. A null list or a null first entry leaves the
            // label null.
            eventParams.setEvent_label(content.data?.get(0)?.title)
        } else {
            // Reached only when title is null or empty, so that null or empty value becomes the
            // label.
            eventParams.setEvent_label(content.title)
        }
        val session = PageSessionIdData
        // The page session field is set only for a non-empty learn home session id. Otherwise it
        // keeps whatever EventParams starts with.
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.setPage_session_id(session.learnHomePageSessionId)
        }
        // Every field is written before the params are handed to runTask.
        runTask {
            trackEventLHBooksLongPressPlayEvent(eventParams)
        }
    }

    fun trackEventLHContinueLearningClick(content: Content, pos: Int) {
        val eventParams = EventParams()
        val datadata = DataExtension
        datadata.setScreenParams(eventParams, content, "", "", "Learn Home", "")
        datadata.setContentDetails(eventParams, content)
        datadata.setErrorParams(eventParams, "", "", "", "", "Learn Home", "LH")
        eventParams.setEventGTMCategory("Continue")
        eventParams.setEvent_label(content.title)
        eventParams.setContent_subtype("CONTINUELEARNING")
        eventParams.setLearnpath_name(content.learningMap?.topicLearnpathName)
        runTask { trackEventLHContinueLearningClickEvent(eventParams) }
    }

    fun trackEventLHZalnoniaExplainersClick(content: Content, pos: Int) {
        val eventParams = EventParams()
        val datadata = DataExtension
        datadata.setScreenParams(eventParams, content, "", "", "Learn Home", "")
        datadata.setContentDetails(eventParams, content)
        datadata.setErrorParams(eventParams, "", "", "", "", "Learn Home", "LH")
        eventParams.setEventGTMCategory("Zalnonia_Explainer")
        eventParams.setEvent_label(content.title)
        eventParams.setContent_subtype("EMBIBEEXPLAINERSVIDEOS")
        eventParams.setLearnpath_name(content.learningMap?.topicLearnpathName)
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.setPage_session_id(session.learnHomePageSessionId)
        }
        runTask {
            trackEventLHZalnoniaExplainersClickEvent(eventParams)
        }
    }

    fun trackEventLHZalnoniaExplainersSubjectClick(content: Content) {
        var eventParams: EventParams = EventParams()
        val datadata = DataExtension
        datadata.setScreenParams(eventParams, content, "", "", "Learn Home", "")
        datadata.setContentDetails(eventParams, content)
        datadata.setErrorParams(eventParams, "", "", "", "", "Learn Home", "LH")
        eventParams.setEventGTMCategory("Zalnonia_Explainer_subject")
        eventParams.setEvent_label(content.title)
        eventParams.setContent_subtype("EMBIBEEXPLAINERSVIDEOS_S0")
        eventParams.setLearnpath_name(content.learningMap?.topicLearnpathName)
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.setPage_session_id(session.learnHomePageSessionId)
        }
        runTask {
            trackEventLHZalnoniaExplainersSubjectClickEvent(eventParams)
        }
    }

    fun trackEventLHZalnoniaSyllabusCarouselClick(content: Content) {
        var eventParams: EventParams = EventParams()
        val datadata = DataExtension
        datadata.setScreenParams(eventParams, content, "", "", "Learn Home", "")
        datadata.setContentDetails(eventParams, content)
        datadata.setErrorParams(eventParams, "", "", "", "", "Learn Home", "LH")
        eventParams.setEventGTMCategory("chapter_E_Syllabus")
        eventParams.setEvent_label(content.title)
        eventParams.setContent_subtype("EMBIBESYLLABUSLEARN_SO")
        eventParams.setLearnpath_name(content.learnpathName)
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.setPage_session_id(session.learnHomePageSessionId)
        }
        runTask {
            trackEventLHZalnoniaSyllabusCarouselClickEvent(eventParams)
        }
    }

    fun trackEventLHFeaturesClick(content: Content, pos: Int) {
        val eventParams = EventParams()
        // A normal event without errors fills the error fields with empty strings.
        eventParams.setError_code("")
        eventParams.setError_type("")
        eventParams.setErrorResponse("")
        eventParams.setFeatureCode("LH_Features")
        eventParams.setScreen_name("Learn Home")
        eventParams.setScreenCode("LH")
        eventParams.setEventSource("Features")
        eventParams.setEventCategory("Track")
        val datadata = DataExtension
        datadata.setContentDetails(eventParams, content)
        // The position is sent 1-based, so pos 0 goes out as "1" and pos 4 as "5".
        datadata.setScreenParams(
            eventParams,
            content,
            "",
            (pos + 1).toString(),
            "Learn Home",
            ""
        )
        eventParams.setEventGTMCategory("Features")
        // A titled item is labelled with the title of its first data entry
        if (!content.title.isNullOrEmpty()) {
            // get(0) throws on an empty data list. A null list or a null first entry leaves the
            // label null.
            eventParams.setEvent_label(content.data?.get(0)?.title)
        } else {
            eventParams.setEvent_label(content.title)
        }
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.setPage_session_id(session.learnHomePageSessionId)
        }
        runTask {
            trackEventLHFeaturesClickEvent(eventParams)
        }
    }

    /**
     * Records the end of the Learn Home onboarding video with a fixed "OB" label. It needs no
     * content.
     */
    fun trackEventLHOnBoardingEnd() {
        val eventParams = EventParams()
        eventParams.setError_code("")
        eventParams.setError_type("")
        eventParams.setErrorResponse("")
        eventParams.setFeatureCode("LH_OB")
        eventParams.setScreen_name("Learn Home")
        eventParams.setScreenCode("LH")
        eventParams.setEventGTMCategory("Onboarding_Video")
        eventParams.setEvent_label("OB")
        eventParams.setEventCategory("Track")
        eventParams.setEventSource("Features")
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.setPage_session_id(session.learnHomePageSessionId)
        }
        runTask {
            trackEventLHOnBoardingEndEvent(eventParams)
        }
    }

    /**
     * The params are passed on empty, with content handed over alongside them.
     */
    fun trackEventLearnHomeBigBookClick(content: Content) {
        var eventParams: EventParams = EventParams()
        runTask {
            trackEventLearnHomeBigBookClickEvent(eventParams, content)
        }
    }

    fun trackEventLearnHomeBookSubjectClick(content: Content) {
        var eventParams: EventParams = EventParams()
        val datadata = DataExtension
        datadata.setContentDetails(eventParams, content)
        datadata.setScreenParams(eventParams, content, "", "", "Learn Home", "")
        eventParams.setEventGTMCategory("Books_subject")
        eventParams.setEvent_label(content.title)
        eventParams.setContent_subtype("BOOKS_S0")
        val session = PageSessionIdData
        // These Learn Home book events read the practice home session id, not the learn home one.
        if (!session.practiceHomePageSessionId.isNullOrEmpty()) {
            eventParams.setPage_session_id(session.practiceHomePageSessionId)
        }
        runTask { trackEventLearnHomeBookSubjectClickEvent(eventParams) }
    }

    fun trackEventLearnHomeBookSubjectHoverLongPress(content: Content) {
        var eventParams: EventParams = EventParams()
        val datadata = DataExtension
        datadata.setContentDetails(eventParams, content)
        datadata.setScreenParams(eventParams, content, "", "", "Learn Home", "")
        eventParams.setEventGTMCategory("Books_subject")
        // A titled item is labelled with the title of its first data entry
        if (!content.title.isNullOrEmpty()) {
            // get(0) throws on an empty data list. A null list or a null first entry leaves the
            // label null.
            eventParams.setEvent_label(content.data?.get(0)?.title)
        } else {
            eventParams.setEvent_label(content.title)
        }
        val session = PageSessionIdData
        if (!session.practiceHomePageSessionId.isNullOrEmpty()) {
            eventParams.setPage_session_id(session.practiceHomePageSessionId)
        }
        runTask {
            trackEventLearnHomeBookSubjectHoverLongPressEvent(eventParams)
        }
    }

    fun trackEventLearnHomeBookSubjectHoverLongPressPlay(content: Content) {
        var eventParams: EventParams = EventParams()
        val datadata = DataExtension
        datadata.setContentDetails(eventParams, content)
        datadata.setScreenParams(eventParams, content, "", "", "Learn Home", "")
        eventParams.setEventGTMCategory("Books_subject")
        // A titled item is labelled with the title of its first data entry
        if (!content.title.isNullOrEmpty()) {
            // get(0) throws on an empty data list. A null list or a null first entry leaves the
            // label null.
            eventParams.setEvent_label(content.data?.get(0)?.title)
        } else {
            eventParams.setEvent_label(content.title)
        }
        val session = PageSessionIdData
        if (!session.practiceHomePageSessionId.isNullOrEmpty()) {
            eventParams.setPage_session_id(session.practiceHomePageSessionId)
        }
        runTask {
            trackEventLearnHomeBookSubjectHoverLongPressPlayEvent(eventParams)
        }
    }

    fun trackEventLearnHomeEnd() {
        val eventParams = EventParams()
        eventParams.setError_code("")
        eventParams.setError_type("")
        eventParams.setErrorResponse("")
        eventParams.setFeatureCode("Paint")
        eventParams.setScreen_name("Learn Home")
        eventParams.setScreenCode("LH")
        eventParams.setEventGTMCategory("")
        eventParams.setEvent_label("")
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.setPage_session_id(session.learnHomePageSessionId)
        }
        runTask {
            trackEventLearnHomeEndEvent(eventParams)
        }
    }

    /**
     * Start and end of Learn Home set the same fields. Only the event they send differs.
     */
    fun trackEventLearnHomeStart() {
        val eventParams = EventParams()
        eventParams.setError_code("")
        eventParams.setError_type("")
        eventParams.setErrorResponse("")
        eventParams.setFeatureCode("Paint")
        eventParams.setScreen_name("Learn Home")
        eventParams.setScreenCode("LH")
        eventParams.setEventGTMCategory("")
        eventParams.setEvent_label("")
        val session = PageSessionIdData
        if (!session.learnHomePageSessionId.isNullOrEmpty()) {
            eventParams.setPage_session_id(session.learnHomePageSessionId)
        }
        runTask {
            trackEventLearnHomeStartEvent(eventParams)
        }
    }

    /**
     * Unlike the start event, the end event is sent without any params.
     */
    fun trackEventLearnSummaryHomeEnd() {
        runTask {
            trackEventLearnSummaryHomeEndEvent()
        }
    }

    fun trackEventLearnSummaryHomeStart() {
        val eventParams = EventParams()
        eventParams.setError_code("")
        eventParams.setError_type("")
        eventParams.setError_message("")
        eventParams.setFeatureCode("LSum_Paint")
        eventParams.setScreen_name("Learn Summary")
        eventParams.setScreenCode("LSum")
        eventParams.setEventGTMCategory("")
        eventParams.setEvent_label("")
        eventParams.setTitle("")
        eventParams.setEventName("")
        val session = PageSessionIdData
        if (!session.learnSummaryPageSessionId.isNullOrEmpty()) {
            eventParams.setPage_session_id(session.learnSummaryPageSessionId)
        }
        runTask {
            trackEventLearnSummaryHomeStartEvent(eventParams)
        }
    }

    /**
     * Records a sign-in tap on the landing screen. It carries no content and no page session id.
     */
    fun trackEventLocationPopUpClick() {
        val eventParams = EventParams()
        eventParams.setScreenCode("LS")
        eventParams.setScreen_name("Landing Screen")
        eventParams.setEventSource("Features")
        eventParams.setEventCategory("Track")
        eventParams.setEventGTMCategory("Sign_In")
        eventParams.setEvent_label("")
        eventParams.setTitle("")
        eventParams.setEventName("Sign_In")
        runTask {
            trackEventLocationPopUpClickEvent(eventParams)
        }
    }

    /**
     * Start and end of the manage books load share every field. Only the event they send differs.
     */
    fun trackEventManageBooksScreenLoadEnd() {
        val eventParams = EventParams()
        eventParams.setError_code("")
        eventParams.setError_type("")
        eventParams.setError_message("")
        eventParams.setFeatureCode("UH_MH_ABK_Subj")
        eventParams.setScreen_name("User Home")
        eventParams.setScreenCode("UH")
        eventParams.setEventGTMCategory("")
        eventParams.setEvent_label("")
        eventParams.setTitle("")
        eventParams.setEventName("")
        eventParams.setEventCategory("Page")
        eventParams.setEventSource("Paint")
        runTask {
            trackEventManageBooksScreenLoadEndEvent(eventParams)
        }
    }

    fun trackEventManageBooksScreenLoadStart() {
        val eventParams = EventParams()
        eventParams.setError_code("")
        eventParams.setError_type("")
        eventParams.setError_message("")
        eventParams.setFeatureCode("UH_MH_ABK_Subj")
        eventParams.setScreen_name("User Home")
        eventParams.setScreenCode("UH")
        eventParams.setEventGTMCategory("")
        eventParams.setEvent_label("")
        eventParams.setTitle("")
        eventParams.setEventName("")
        eventParams.setEventCategory("Page")
        eventParams.setEventSource("Paint")
        runTask {
            trackEventManageBooksScreenLoadStartEvent(eventParams)
        }
    }

    fun trackEventMyHomeAssignmentLoadEnd(content: Content) {
        var eventParams: EventParams = EventParams()
        val datadata = DataExtension
        datadata.setContentDetails(eventParams, content)
        // A null title reaches the screen params as the text "null" through toString, not as an
        // empty value.
        datadata.setScreenParams(
            eventParams,
            content,
            "",
            "",
            "User Home",
            content.title.toString()
        )
        datadata.setErrorParams(eventParams, "", "", "", "UH_MH_ASN_TS", "User Home", "UH")
        datadata.setGtmEventParams(eventParams, "", "", "")
        eventParams.setEventCategory("Page")
        eventParams.setEventSource("Paint")
        runTask {
            trackEventMyHomeAssignmentLoadEndEvent(eventParams)
        }
    }

    fun trackEventMyHomeAssignmentLoadStart(content: Content) {
        var eventParams: EventParams = EventParams()
        val datadata = DataExtension
        datadata.setContentDetails(eventParams, content)
        // A null title reaches the screen params as the text "null" through toString, not as an
        // empty value.
        datadata.setScreenParams(
            eventParams,
            content,
            "",
            "",
            "User Home",
            content.title.toString()
        )
        datadata.setErrorParams(eventParams, "", "", "", "UH_MH_ASN_TS", "User Home", "UH")
        datadata.setGtmEventParams(eventParams, "", "", "")
        eventParams.setEventCategory("Page")
        eventParams.setEventSource("Paint")
        runTask {
            trackEventMyHomeAssignmentLoadStartEvent(eventParams)
        }
    }

    fun trackEventMyHomeAssignmentTileClick(
        content: Content,
        carouselTitle: String
    ) {
        var eventParams: EventParams = EventParams()
        val datadata = DataExtension
        datadata.setScreenParams(
            eventParams,
            content,
            "",
            "",
            "User Home",
            carouselTitle
        )
        datadata.setContentDetails(eventParams, content)
        datadata.setErrorParams(eventParams, "", "", "", "UH_MH_ASN", "User Home", "UH")
        // carouselTitle goes into both the screen params and the GTM params.
        datadata.setGtmEventParams(eventParams, "Assignment_Tile", carouselTitle, "")
        eventParams.setEventCategory("Track")
        eventParams.setEventSource("Features")
        runTask {
            trackEventMyHomeAssignmentTileClickEvent(eventParams)
        }
    }

    fun trackEventMyHomeBigBookTileClick(
        content: Content,
        carouselName: String
    ) {
        var eventParams: EventParams = EventParams()
        val datadata = DataExtension
        datadata.setScreenParams(
            eventParams,
            content,
            "",
            "",
            "User Home",
            carouselName
        )
        eventParams.setEventSource("Features")
        datadata.setContentDetails(eventParams, content)
        datadata.setErrorParams(
            eventParams,
            "",
            "",
            "",
            "UH_MH_BBK",
            "User Home ",
            "UH"
        )
        // Both GTM values here are fixed, so carouselName reaches only the screen params.
        datadata.setGtmEventParams(eventParams, "Big_Book_carousel", "The Big Books", "")
        runTask {
            trackEventMyHomeBigBookTileClickEvent(eventParams)
        }
    }

    /**
     * The nullable arguments are written through unchanged, so a null stays null in the event.
     */
    fun trackEventMyHomeRevisionListAttemptTypePracticeAllBtnClk(
        index: Int?,
        levelType: String?,
        id: String?
    ) {
        var eventParams: EventParams = EventParams()
        eventParams.setIndex(index)
        eventParams.setAttempt_type(levelType)
        eventParams.setIdeal_time(id)
        runTask {
            trackEventMyHomeRevisionListAttemptTypePracticeAllBtnClkEvent(eventParams)
        }
    }

    fun trackEventMyHomeRevisionListQuestionsReviseClk() {
        var eventParams: EventParams = EventParams()
        runTask {
            trackEventMyHomeRevisionListQuestionsReviseClkEvent(eventParams)
        }
    }

    /**
     * data may be null and is handed to both helpers as it is.
     */
    fun trackEventMyHomeRevisionListScreenLoadEnd(data: Content?) {
        var eventParams: EventParams = EventParams()
        eventParams.setEventSource("Paint")
        eventParams.setEventCategory("Page")
        val datadata = DataExtension
        datadata.setScreenParams(eventParams, data, "", "", "User Home", "")
        datadata.setContentDetails(eventParams, data)
        datadata.setErrorParams(eventParams, "", "", "", "", "User Home", "UH")
        runTask {
            trackEventMyHomeRevisionListScreenLoadEndEvent(eventParams)
        }
    }

}
