package com.zalnonia.jioembibe.common.domain.segment.utils

import background.runInBackground
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import app.notifications.UserSession

/**
 * Each method builds a fresh EventParams per call, fills it on the calling thread, then hands it
 * to track inside runInBackground. No state is kept between calls. Methods that take an
 * eventAction use the two-argument track overload; the rest call track with the params alone.
 */
class SegmentUtils {

    fun trackEventRecommendedLearningReplayClick(content: Content?) {
        val eventParams = EventParams()
        if (content != null) {
            DataExtension.setScreenParams(eventParams, content, "", "", "Learn - Recommendation (Next Content)", "")
            DataExtension.setContentDetails(eventParams, content)
        }
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = ""
        eventParams.screen_name = "Learn - Recommendation (Next Content)"
        eventParams.screenCode = "LR"
        // On a nullable receiver, toString() gives the string "null" when content or its title is
        // null. So label and title are never Kotlin null here.
        val concctTitle = content?.title.toString()
        eventParams.eventGTMCategory = "RE"
        eventParams.event_label = concctTitle
        eventParams.title = concctTitle
        eventParams.eventName = "RE"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        // getAccessPath only runs with non-null content. getContentId below is called either way
        // and receives the nullable value.
        if (content != null) {
            getAccessPath(eventParams, content)
        }
        getContentId(eventParams, content)
        val learningMap: LearningMap? = content?.learningMap
        // This is null when content or its learningMap is null, and learnpath_name is then
        // assigned null.
        val learnPathName = learningMap?.topicLearnpathName
        eventParams.learnpath_name = learnPathName
        // This fixed subtype is written after setContentDetails, so it replaces any subtype taken
        // from content.
        eventParams.content_subtype = "explainer"
        // page_session_id is only overwritten when the video player id is non-empty. Otherwise it
        // keeps whatever the constructor or helpers left.
        val page_session_id = PageSessionIdData.videoPlayerPageSessionId
        if (!page_session_id.isNullOrEmpty()) eventParams.page_session_id =
            PageSessionIdData.videoPlayerPageSessionId
        // The closure captures this same eventParams object. Every field must be assigned before
        // this line, because writes made after dispatch may or may not reach track.
        runInBackground { track(eventParams) }
    }

    fun trackEventRecommendedLearningStart(content: Content?) {
        val eventParams = EventParams()
        if (content != null) {
            // The screen name passed here is empty, but screen_name is assigned explicitly a few
            // lines below. The later assignment is what gets sent.
            DataExtension.setScreenParams(eventParams, content, "", "", "", "")
            DataExtension.setContentDetails(eventParams, content)
        }
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = ""
        eventParams.screen_name = "Learn - Recommendation (Next Content)"
        eventParams.screenCode = "LR"
        // For this paint event the GTM category, label, title and event name are deliberately
        // empty. Only the source "Paint" and category "Page" identify it.
        eventParams.eventGTMCategory = ""
        eventParams.event_label = ""
        eventParams.title = ""
        eventParams.eventName = ""
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"

        val page_session_id = PageSessionIdData.videoPlayerPageSessionId
        if (!page_session_id.isNullOrEmpty()) eventParams.page_session_id =
            PageSessionIdData.videoPlayerPageSessionId
        runInBackground { track(eventParams) }
    }

    fun trackEventRecommendedPracticeTilesClick(content: Content?) {
        val eventParams = EventParams()
        if (content != null) {
            DataExtension.setScreenParams(eventParams, content, "", "", "Learn - Recommendation (Next Content)", "")
            DataExtension.setContentDetails(eventParams, content)
        }
        eventParams.error_code = ""
        eventParams.error_type = ""
        eventParams.error_message = ""
        eventParams.featureCode = ""
        eventParams.screen_name = "Learn - Recommendation (Next Content)"
        eventParams.screenCode = "LR"
        val conceptTitle = content?.title.toString()
        eventParams.eventGTMCategory = "Practice_carousel"
        eventParams.event_label = conceptTitle
        eventParams.title = conceptTitle
        eventParams.eventName = "Practice_carousel"
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        val page_session_id = PageSessionIdData.videoPlayerPageSessionId
        if (!page_session_id.isNullOrEmpty()) eventParams.page_session_id =
            PageSessionIdData.videoPlayerPageSessionId
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListCarelessTopicCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        // This runs after the direct assignments above, so any field setScreenParams also writes
        // takes the helper's value.
        DataExtension.setScreenParams(eventParams, null, "", "", "User Home", "")
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListChapterClicks(
        eventAction: String,
        eventLabel: String,
        chapter: String,
        content: Content?
    ) {
        val eventParams = EventParams()
        DataExtension.setScreenParams(eventParams, content, "", "", "User Home - Revision Lists", "")
        // Unlike the methods with a null check, this passes content straight through even when it
        // is null.
        DataExtension.setContentDetails(eventParams, content)
        eventParams.eventSource = "Features"
        DataExtension.setGtmEventParams(eventParams, "Chapter_Accordion", eventLabel.toString(), "")
        DataExtension.setFeatureParams(eventParams, "Revision Lists", "adhoc practice", chapter.toString(), "")
        eventParams.content_title = chapter.toString()
        DataExtension.setModuleParams(eventParams, "Home", UserSession.primaryExam)
        DataExtension.setErrorParams(eventParams, "", "", "", "", "User Home - Revision Lists", "UH")
        runInBackground { track(eventAction, eventParams) }
    }

    fun trackEventRevisionListChapterFilterApplied(chapter: String, content: Content?) {
        // The chapter string travels as the subject argument, so it ends up as the GTM label under
        // "Apply_Filter".
        trackEventRevisionListFilterApplied("UH_RL_Chapter_Filter_Applied", chapter, content)
    }

    fun trackEventRevisionListFilterAccordion(
        eventAction: String,
        subject: String,
        content: Content?
    ) {
        val eventParams = EventParams()
        DataExtension.setScreenParams(eventParams, content, "", "", "User Home - Revision Lists", "")
        DataExtension.setContentDetails(eventParams, content)
        eventParams.eventSource = "Features"
        DataExtension.setGtmEventParams(eventParams, "Accordion", subject.toString(), "")
        eventParams.feature_name = "Revision Lists"
        DataExtension.setModuleParams(eventParams, "Home", UserSession.primaryExam)
        DataExtension.setErrorParams(eventParams, "", "", "", "", "User Home - Revision Lists", "UH")
        runInBackground { track(eventAction, eventParams) }
    }

    fun trackEventRevisionListFilterApplied(
        eventAction: String,
        subject: String,
        content: Content?
    ) {
        val eventParams = EventParams()
        DataExtension.setScreenParams(eventParams, content, "", "", "User Home - Revision Lists", "")
        DataExtension.setContentDetails(eventParams, content)
        eventParams.eventSource = "Features"
        DataExtension.setGtmEventParams(eventParams, "Apply_Filter", subject.toString(), "")
        eventParams.feature_name = "Revision Lists"
        DataExtension.setModuleParams(eventParams, "Home", UserSession.primaryExam)
        DataExtension.setErrorParams(eventParams, "", "", "", "", "User Home - Revision Lists", "UH")
        runInBackground { track(eventAction, eventParams) }
    }

    fun trackEventRevisionListImportantQuestionAttemptCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        DataExtension.setScreenParams(eventParams, null, "", "", "User Home", "")
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListOverTimeAttemptCollapse() {
        val eventParams = EventParams()
        DataExtension.setScreenParams(eventParams, null, "", "", "User Home", "")
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListOverTimeIncorrectTopicCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        // screen_name is set before this call, so if setScreenParams writes screen_name, the
        // helper's value is the one sent.
        DataExtension.setScreenParams(eventParams, null, "", "", "User Home", "")
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListOvertimeCorrectTopicCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        DataExtension.setScreenParams(eventParams, null, "", "", "User Home", "")
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListOvertimeIncorrectAttemptCollapse() {
        val eventParams = EventParams()
        DataExtension.setScreenParams(eventParams, null, "", "", "User Home", "")
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListPconVideoClick(
        title: String,
        questionId: String,
        content: Content?
    ) {
        // The arguments are positional: questionId becomes eventLabel. eventCategory, contentType
        // and contentId fall back to "", so content_type and content_id are sent empty.
        trackEventRevisionListQuestionDetailsClicks("UH_RL_Ques_PCON_Video_Click", title, questionId, content)
    }

    fun trackEventRevisionListQuestionClicks(
        eventAction: String,
        title: String,
        eventLabel: String,
        content: Content?,
        eventCategory: String = "",
        contentType: String = "",
        contentId: String = "",
    ) {
        val eventParams = EventParams()
        DataExtension.setScreenParams(eventParams, content, "", "", "User Home - Revision Lists", "")
        DataExtension.setContentDetails(eventParams, content)
        eventParams.eventSource = "Features"
        // eventCategory defaults to "", so the GTM category is empty unless the caller supplies
        // one.
        DataExtension.setGtmEventParams(eventParams, eventCategory, eventLabel.toString(), "")
        // content_id comes from the parameter, not from content. It is written after
        // setContentDetails and replaces anything that helper set.
        eventParams.content_id = contentId.toString()
        eventParams.title = title.toString()
        DataExtension.setErrorParams(eventParams, "", "", "", "", "User Home - Revision Lists", "UH")
        DataExtension.setModuleParams(eventParams, "Home", UserSession.primaryExam)
        // A null content yields the strings "null" for type and subtype.
        DataExtension.setFeatureParams(eventParams, "Revision Lists", content?.type.toString(), content?.subType.toString(), "User Home - Revision Lists")
        // This is assigned after setFeatureParams, so feature_name is "Revision Lists" whatever
        // the helper wrote.
        eventParams.feature_name = "Revision Lists"
        runInBackground { track(eventAction, eventParams) }
    }

    fun trackEventRevisionListQuestionDetailsClicks(
        eventAction: String,
        title: String,
        eventLabel: String,
        content: Content?,
        eventCategory: String = "",
        contentType: String = "",
        contentId: String = "",
    ) {
        val eventParams = EventParams()
        DataExtension.setScreenParams(eventParams, content, "", "", "User Home - Revision Lists - Question Details", "")
        DataExtension.setContentDetails(eventParams, content)
        eventParams.eventSource = "Features"
        // setGtmEventParams is called again further down with "Chapter_Accordion". For every field
        // both calls write, the later call decides what is sent.
        DataExtension.setGtmEventParams(eventParams, "Chapter_Accordion_Question", eventLabel.toString(), "")
        eventParams.content_type = contentType
        // setFeatureParams runs later in this method with content's subtype. If it writes
        // content_subtype, "adhoc practice" is replaced.
        eventParams.content_subtype = "adhoc practice"
        eventParams.content_id = contentId.toString()
        eventParams.title = title.toString()
        DataExtension.setGtmEventParams(eventParams, "Chapter_Accordion", eventLabel.toString(), "")
        DataExtension.setFeatureParams(eventParams, "Revision Lists", content?.type.toString(), content?.subType.toString(), "User Home - Revision Lists")
        // The screen name here includes " - Question Details", matching the setScreenParams call
        // above rather than the list screen.
        DataExtension.setErrorParams(eventParams, "", "", "", "", "User Home - Revision Lists - Question Details", "UH")
        DataExtension.setModuleParams(eventParams, "Home", UserSession.primaryExam)
        eventParams.feature_name = "Revision Lists"
        runInBackground { track(eventAction, eventParams) }
    }

    fun trackEventRevisionListQuestionDetailsLoadEnd() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListQuestionDetailsLoadStart() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListQuestionFilterApplied(content: Content?) {
        val eventParams = EventParams()
        DataExtension.setScreenParams(eventParams, content, "", "", "User Home - Revision Lists", "")
        DataExtension.setContentDetails(eventParams, content)
        eventParams.eventSource = "Features"
        DataExtension.setGtmEventParams(eventParams, "Apply_Filter", "", "")
        eventParams.feature_name = "Revision Lists"
        DataExtension.setModuleParams(eventParams, "Home", UserSession.primaryExam)
        DataExtension.setErrorParams(eventParams, "", "", "", "", "User Home - Revision Lists", "UH")
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListQuestionListLoadEnd() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListQuestionListLoadStart() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListQuestionsToReviseLoadEnd() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListQuestionsToReviseLoadStart() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListSubjectFilterApplied(subject: String, content: Content?) {
        trackEventRevisionListFilterApplied("UH_RL_Subject_Filter_Applied", subject, content)
    }

    fun trackEventRevisionListTopicTilesClick() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListTopicToReviseLoadEnd() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListTopicToReviseLoadStart() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListTopicVideoListLoadEnd() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListTopicVideoListLoadStart() {
        val eventParams = EventParams()
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        eventParams.screenCode = "UH"
        eventParams.screen_name = "User Home"
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListUnitFilterApplied(unit: String, content: Content?) {
        trackEventRevisionListFilterApplied("UH_RL_Unit_Filter_Applied", unit, content)
    }

    fun trackEventRevisionListWastedAttemptCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        DataExtension.setScreenParams(eventParams, null, "", "", "User Home", "")
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListWrongAttemptCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        DataExtension.setScreenParams(eventParams, null, "", "", "User Home", "")
        runInBackground { track(eventParams) }
    }

    fun trackEventRevisionListWrongTopicCollapse() {
        val eventParams = EventParams()
        eventParams.eventSource = "Features"
        eventParams.eventCategory = "Track"
        eventParams.screenCode = "UH"
        DataExtension.setScreenParams(eventParams, null, "", "", "User Home", "")
        runInBackground { track(eventParams) }
    }

    fun trackEventSAexpandedPaintEnd(type: String, tileValue: String) {
        // The screen code for this event is "TFB", not "UH" like the revision-list events.
        val eventParams = buildEventParams(type, "type", tileValue, "tileValue", "TFB")
        // applyTestFeedbackContent is evaluated first and receives the same eventParams. Anything
        // it writes there is in place before setScreenParams runs.
        DataExtension.setScreenParams(eventParams, applyTestFeedbackContent(PageSessionIdData, DataExtension, eventParams), "", "", "Test - Feedback", "")
        // tileValue and type are passed in the reverse order from the method's parameters. Keep
        // this order when changing either side.
        DataExtension.setInputParams(eventParams, "", tileValue, type)
        eventParams.eventSource = "Paint"
        eventParams.eventCategory = "Page"
        runInBackground { track(eventParams) }
    }

    fun trackEventTFBBehaviourTile(behaviourType: String, behaviourName: String, videoUrl: String) {
        val eventParams = EventParams()

            eventParams.behaviourType = behaviourType
            eventParams.behaviourName = behaviourName
            eventParams.video_url = videoUrl

            runInBackground { }

    }
}
