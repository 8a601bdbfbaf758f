package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import tasks.runAsync

/**
 * Every tracker follows one pattern. EventParams is filled in synchronously on the calling thread.
 * Only building the segment map and calling EventSender run inside runAsync. So values read from
 * PageSessionIdData are fixed when the tracker is called, not when the event goes out.
 */
object SegmentUtils {

    /**
     * The CYOT hover trackers all send EVENT_OVERLAY_TRANSPARENT with the same screenCode and
     * screen_name. Only the segment builder passed as eventMap tells them apart, so each hover
     * needs its own builder.
     */
    fun trackEventCYOTSelectSubjectNextButtonHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        // eventParams is captured by the lambda, and the segment map is built from it inside the
        // async block rather than before it.
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_OVERLAY_TRANSPARENT,
                eventMap = trackEventCYOTSelectSubjectNextButtonHoverSegment(eventParams)
            )
        }
    }

    fun trackEventCYOTSettingsBackHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_OVERLAY_TRANSPARENT,
                eventMap = trackEventCYOTSettingsBackHoverSegment(eventParams)
            )
        }
    }

    fun trackEventCYOTSettingsCorrectAnswerHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_OVERLAY_TRANSPARENT,
                eventMap = trackEventCYOTSettingsCorrectAnswerHoverSegment(eventParams)
            )
        }
    }

    fun trackEventCYOTSettingsCreatTestBtnHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_OVERLAY_TRANSPARENT,
                eventMap = trackEventCYOTSettingsCreatTestBtnHoverSegment(eventParams)
            )
        }
    }

    fun trackEventCYOTSettingsDifficultyLevelHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_OVERLAY_TRANSPARENT,
                eventMap = trackEventCYOTSettingsDifficultyLevelHoverSegment(eventParams)
            )
        }
    }

    fun trackEventCYOTSettingsDurationHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_OVERLAY_TRANSPARENT,
                eventMap = trackEventCYOTSettingsDurationHoverSegment(eventParams)
            )
        }
    }

    fun trackEventCYOTSettingsInCorrectAnswerHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_OVERLAY_TRANSPARENT,
                eventMap = trackEventCYOTSettingsInCorrectAnswerHoverSegment(eventParams)
            )
        }
    }

    /**
     * Unlike the hover trackers, the CYOT load start and end events also carry eventSource and
     * eventCategory.
     */
    fun trackEventCYOTSettingsLoadEnd() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
            eventSource = "Paint"
            eventCategory = "Page"
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_PAGE_LOAD_END,
                eventMap = trackEventCYOTSettingsLoadEndSegment(eventParams)
            )
        }
    }

    fun trackEventCYOTSettingsLoadStart() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
            eventSource = "Paint"
            eventCategory = "Page"
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_PAGE_LOAD_START,
                eventMap = trackEventCYOTSettingsLoadStartSegment(eventParams)
            )
        }
    }

    fun trackEventCYOTSettingsTestNameHover() {
        val eventParams = EventParams().apply {
            screenCode = "CYOT"
            screen_name = "Create Your Own Test"
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_OVERLAY_TRANSPARENT,
                eventMap = trackEventCYOTSettingsTestNameHoverSegment(eventParams)
            )
        }
    }

    /**
     * test_id is read through a safe call, so if createYourOwnTestContent is null the event goes
     * out with a null test_id instead of failing.
     */
    fun trackEventCreateSelectChaptersScreenLoadEnd() {
        val eventParams = EventParams().apply {
            test_id = PageSessionIdData.createYourOwnTestContent?.id
            // page_session_id is assigned only for a non-null, non-empty session id. Otherwise
            // EventParams keeps whatever value it starts with, so a blank id never replaces it.
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_PAGE_LOAD_END,
                eventMap = trackEventCreateSelectChaptersScreenLoadEndSegment(eventParams)
            )
        }
    }

    fun trackEventCreateSelectChaptersScreenLoadStart() {
        val eventParams = EventParams().apply {
            test_id = PageSessionIdData.createYourOwnTestContent?.id
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_PAGE_LOAD_START,
                eventMap = trackEventCreateSelectChaptersScreenLoadStartSegment(eventParams)
            )
        }
    }

    /**
     * Every content field is read through a safe call on the same nullable
     * createYourOwnTestContent. If it is null, content_id, content_type and learning_map all go
     * out null together.
     */
    fun trackEventCreateTestGeneratingCustomScreenLoadEnd() {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_PAGE_LOAD_END,
                eventMap = trackEventCreateTestGeneratingCustomScreenLoadEndSegment(eventParams)
            )
        }
    }

    fun trackEventCreateTestGeneratingCustomScreenLoadStart() {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_PAGE_LOAD_START,
                eventMap = trackEventCreateTestGeneratingCustomScreenLoadStartSegment(eventParams)
            )
        }
    }

    fun trackEventCreateTestScreenLoadEnd() {
        val eventParams = EventParams().apply {
            test_id = PageSessionIdData.createYourOwnTestContent?.id
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_PAGE_LOAD_END,
                eventMap = trackEventCreateTestScreenLoadEndSegment(eventParams)
            )
        }
    }

    fun trackEventCreateTestScreenLoadStart() {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_PAGE_LOAD_START,
                eventMap = trackEventCreateTestScreenLoadStartSegment(eventParams)
            )
        }
    }

    fun trackEventCreateTestSelectChaptersBackClick(chapterListSize: Int) {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            // The count is sent as a string, for example a list of 3 chapters gives "3".
            chapter_count = chapterListSize.toString()
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_SCREEN_LOAD,
                eventMap = trackEventCreateTestSelectChaptersBackClickSegment(eventParams)
            )
        }
    }

    fun trackEventCreateTestSelectChaptersExpansionMinusClick(text: CharSequence) {
        val eventParams = EventParams().apply {
            // toString() copies the text at call time, so later edits to a mutable CharSequence,
            // such as a view's text, cannot change what the async send reports.
            subject = text.toString()
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_SUBJECT_COLLAPSED,
                eventMap = trackEventCreateTestSelectChaptersExpansionMinusClickSegment(eventParams)
            )
        }
    }

    fun trackEventCreateTestSelectChaptersExpansionPlusClick(text: CharSequence) {
        val eventParams = EventParams().apply {
            subject = text.toString()
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_SUBJECT_EXPANDED,
                eventMap = trackEventCreateTestSelectChaptersExpansionPlusClickSegment(eventParams)
            )
        }
    }

    /**
     * Both arguments are copied into the params unchanged. chapterList is already a single String,
     * so any joining of several chapters is left to the caller.
     */
    fun trackEventCreateTestSelectChaptersLearntFromZalnonia(
        chapterList: String,
        subjectName: String
    ) {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
            chapter = chapterList
            subject_name = subjectName
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_ELEMENT_CLICK,
                eventMap = trackEventCreateTestSelectChaptersLearntFromZalnoniaSegment(eventParams)
            )
        }
    }

    /**
     * This event sets subjects rather than subject and carries no content fields. Only the
     * selected subject text and the session id are filled in.
     */
    fun trackEventCreateTestSelectChaptersSubjectClick(text: CharSequence) {
        val eventParams = EventParams().apply {
            subjects = text.toString()
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.BUTTON_CLICK,
                eventMap = trackEventCreateTestSelectChaptersSubjectClickSegment(eventParams)
            )
        }
    }

    fun trackEventCreateTestSelectTestSettingCorrectAnswerMarksClick(correctAnswer: String?) {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
            // A null correctAnswer is passed through as is, with no default substituted.
            correct_ans_marks = correctAnswer
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_OPTION_CLICK,
                eventMap = trackEventCreateTestSelectTestSettingCorrectAnswerMarksClickSegment(
                    eventParams
                )
            )
        }
    }

    fun trackEventCreateTestSelectTestSettingCreateTestClick() {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName

            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.BUTTON_CLICK,
                eventMap = trackEventCreateTestSelectTestSettingCreateTestClickSegment(eventParams)
            )
        }
    }

    /**
     * The params start from StringEventParamsFactory with the "difficulty" key instead of a bare
     * EventParams. The content and session fields below are then added on top of the object it
     * returns.
     */
    fun trackEventCreateTestSelectTestSettingDifficultyLevelClick(difficultyLevel: String?) {
        val eventParams = StringEventParamsFactory.buildEventParams(
            value = difficultyLevel,
            eventParam = "difficulty"
        ).apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
            // Assigned after the factory call, so it replaces any difficulty_level the factory may
            // have set. A null difficultyLevel is stored as null.
            difficulty_level = difficultyLevel
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_CHOOSE_DIFFICULTY_LEVEL,
                eventMap = trackEventCreateTestSelectTestSettingDifficultyLevelClickSegment(eventParams)
            )
        }
    }

    fun trackEventCreateTestSelectTestSettingDurationClick(
        durationSelected: Int
    ) {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
            // The duration goes out as the decimal string of the Int, for example 30 becomes "30".
            // No unit is attached here.
            duration = durationSelected.toString()
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_OPTION_CLICK,
                eventMap = trackEventCreateTestSelectTestSettingDurationClickSegment(eventParams)
            )
        }
    }

    fun trackEventCreateTestSelectTestSettingIncorrectAnswerMarksClick(incorrectAnswer: String?) {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
            // A null incorrectAnswer is passed through as is, with no default substituted.
            incorrect_ans_marks = incorrectAnswer
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_OPTION_CLICK,
                eventMap = trackEventCreateTestSelectTestSettingIncorrectAnswerMarksClickSegment(
                    eventParams
                )
            )
        }
    }

    fun trackEventCreateTestSelectTestSettingLoadEnd() {
        val eventParams = EventParams().apply {
            content_id = PageSessionIdData.createYourOwnTestContent?.id
            content_type = PageSessionIdData.createYourOwnTestContent?.type
            learning_map = PageSessionIdData.createYourOwnTestContent?.learnpathName
            if (!PageSessionIdData.createOwnTestPageSessionId.isNullOrEmpty()) {
                page_session_id = PageSessionIdData.createOwnTestPageSessionId
            }
        }
        runAsync {
            EventSender.sendEvent(
                eventName = EventAction.EVENT_PAGE_LOAD_END,
                eventMap = trackEventCreateTestSelectTestSettingLoadEndSegment(eventParams)
            )
        }
    }

}
