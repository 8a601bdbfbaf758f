package com.zalnonia.jioembibe.common.domain.segment.utils

import background.runAsync
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

class SegmentUtils {

    /**
     * Holds the label, action, value and screen for the click events as shared mutable state. Each
     * click method overwrites part of it and then calls sendEvent, so a field a method does not
     * set keeps the value from the previous call.
     */
    object MyProgress {

        private var eventName = "My_Progress"
        private var eventCategory = "My_Progress"
        private var eventAction = "UH_MP_Tab_Click"
        /**
         * Starts empty. After that, it holds whatever label the last click method assigned.
         */
        private var eventLabel = ""
        private var eventValue=0
        private var screenName = "User Home - My Progress"

        /**
         * Builds the click event from the current shared fields. The label, screen name and
         * category are copied into the new EventParams on the calling thread, before the async
         * hop. A later call that changes eventLabel therefore cannot alter an event that is
         * already queued.
         */
        fun sendEvent() {

            val eventPropertiesBuilder = EventParams()

            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.event_label = eventLabel
            eventPropertiesBuilder.screen_name = screenName
            eventPropertiesBuilder.eventGTMCategory = eventCategory

            // A null or empty session id leaves page_session_id at whatever EventParams starts
            // with, rather than sending an empty string.
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            // The event is sent off the calling thread
            runAsync { EventSender.send(event = MyProgressSendEvent(eventPropertiesBuilder)) }
        }


        /**
         * Every click method follows the same order: set the action, update the label and value,
         * then send. sendEvent must run last so it reads the fields this call just wrote.
         */
        fun tabClick(eventLabel: String, eventValue: Int) {
            eventAction = "UH_MP_Tab_Click"
            this.eventLabel = eventLabel
            this.eventValue = eventValue
            sendEvent()
        }
        /**
         * Unlike the other Start/End methods, this one uses the shared screenName ("User Home - My
         * Progress") and eventCategory ("My_Progress") instead of "User Home" and "MP_Start".
         */
        fun trackEventStart() {
            // Each tracking method builds its own EventParams. The object captured by the
            // background send is never reused by another call.
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = screenName
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = eventCategory
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            runAsync { EventSender.send(event = MyProgressTrackEventStart(eventPropertiesBuilder)) }

        }

        /**
         * Pairs with trackEventStart. It is the same event shape with category "MP_End" and screen
         * "User Home".
         */
        fun trackEventEnd() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_End"
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            runAsync { EventSender.send(event = MyProgressTrackEventEnd(eventPropertiesBuilder)) }

        }

        /**
         * The UWC, SA, QA and CWC methods come in Start/End pairs. Within a pair, only the
         * category ("MP_Start" or "MP_End") and the event class differ.
         */
        fun trackEventUWCStart() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_Start"
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            runAsync { EventSender.send(event = MyProgressTrackEventUWCStart(eventPropertiesBuilder)) }
        }

        fun trackEventUWCEnd() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_End"
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            runAsync { EventSender.send(event = MyProgressTrackEventUWCEnd(eventPropertiesBuilder)) }
        }

        /**
         * The SA pair is the only one that sends a non-empty label, "SpeedAndAccuracy".
         */
        fun trackEventSAStart() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_Start"
            eventPropertiesBuilder.event_label = "SpeedAndAccuracy"
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            runAsync { EventSender.send(event = MyProgressTrackEventSAStart(eventPropertiesBuilder)) }

        }

        fun trackEventSAEnd() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_End"
            eventPropertiesBuilder.event_label = "SpeedAndAccuracy"
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            runAsync { EventSender.send(event = MyProgressTrackEventSAEnd(eventPropertiesBuilder)) }
        }

        fun trackEventQAStart() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_Start"
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            runAsync { EventSender.send(event = MyProgressTrackEventQAStart(eventPropertiesBuilder)) }
        }

        fun trackEventQAEnd() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_End"
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            runAsync { EventSender.send(event = MyProgressTrackEventQAEnd(eventPropertiesBuilder)) }
        }

        /**
         * A null label is ignored here. The event then goes out with the label left by the
         * previous click, not an empty one.
         */
        fun trackEVentChapterWiseContinueLPT_Click(eventLabel: String?, eventValue: Int) {
            eventAction = "UH_MP_CWC_Continue_Click"
            if (eventLabel != null) this.eventLabel = eventLabel
            this.eventValue = eventValue
            sendEvent()
        }

        fun trackEVentMoreClick(eventLabel: String?, eventValue: Int) {
            eventAction = "UH_MP_CWC_More_Click"
            if (eventLabel != null) this.eventLabel = eventLabel
            this.eventValue = eventValue
            sendEvent()
        }

        /**
         * Same null handling as trackEVentChapterWiseContinueLPT_Click: a null label keeps the
         * previous label.
         */
        fun trackEventQAJarClick(eventLabel: String?, eventValue: Int) {
            eventAction = "UH_MP_Quality_Attempts_Jar_Click"
            if (eventLabel != null) this.eventLabel = eventLabel
            this.eventValue = eventValue
            sendEvent()
        }

        /**
         * The label is non-null here and always replaces the shared one.
         */
        fun trackEventUnitWiseCoverageClick(eventLabel: String, eventValue: Int) {
            eventAction = "UH_MP_Unitwise_Coverage_Click"
            this.eventLabel = eventLabel
            this.eventValue = eventValue
            sendEvent()
        }

        fun trackEventChapterWiseCoverageClick(
            eventLabel: String,
            eventValue: Int
        ) {
            eventAction = "UH_MP_Chapterwise_Coverage_Click"
            this.eventLabel = eventLabel
            this.eventValue = eventValue
            sendEvent()
        }

        /**
         * The subject and back-click methods take no label.
         */
        fun trackEventSubjectWiseClick(eventValue: Int) {
            eventAction = "UH_MP_Subjectwise_Coverage_Click"
            // Clears the label so that one set by an earlier chapter or unit click is not sent
            // with this event.
            eventLabel = ""
            this.eventValue = eventValue
            sendEvent()
        }

        fun trackEventSubjectWiseBackClick(eventValue: Int) {
            eventAction = "UH_MP_Subject_Back_Click"
            eventLabel = ""
            this.eventValue = eventValue
            sendEvent()
        }

        fun trackEventUnitWiseCoverageBackClick(eventValue: Int) {
            eventAction = "UH_MP_UWC_Back_Click"
            eventLabel = ""
            this.eventValue = eventValue
            sendEvent()
        }

        fun trackEventChapterWiseCoverageBackClick(eventValue: Int) {
            eventAction = "UH_MP_CWC_Back_Click"
            eventLabel = ""
            this.eventValue = eventValue
            sendEvent()
        }

        /**
         * Only the action and label are updated here. eventValue keeps whatever the previous call
         * set.
         */
        fun trackEventSubjectPollygoClick(eventLabel: String) {
            eventAction = "UH_MP_SA_Subject_Polygon_Click"
            this.eventLabel = eventLabel
            sendEvent()
        }

        /**
         * Same shape as the other Start methods, with screen "User Home" and category "MP_Start".
         */
        fun trackEventCWCStart() {
            val eventPropertiesBuilder = EventParams()

            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_Start"
            eventPropertiesBuilder.event_label = ""

            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            runAsync { EventSender.send(event = MyProgressTrackEventCWCStart(eventPropertiesBuilder)) }
        }

        fun trackEventCWCEnd() {
            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.error_code = ""
            eventPropertiesBuilder.error_type = ""
            eventPropertiesBuilder.errorResponse = ""
            eventPropertiesBuilder.featureCode = "Paint"
            eventPropertiesBuilder.screen_name = "User Home"
            eventPropertiesBuilder.screenCode = "UH_MP"
            eventPropertiesBuilder.eventGTMCategory = "MP_End"
            eventPropertiesBuilder.event_label = ""
            if (!PageSessionIdData.myHomePageSessionId.isNullOrEmpty()) {
                eventPropertiesBuilder.page_session_id = PageSessionIdData.myHomePageSessionId
            }
            runAsync { EventSender.send(event = MyProgressTrackEventCWCEnd(eventPropertiesBuilder)) }
        }

        /**
         * Scroll events do not use the shared state or the page session id. All fields come from
         * the arguments and fixed strings.
         */
        fun trackEventSWCoverageListScrollH(
            sectionIndex: Int,
            eventValue: Int,
            scrollPercentage: Int
        ) {


            val eventPropertiesBuilder = EventParams()
            // sectionIndex goes into the horizontal depth and eventValue into the vertical depth,
            // both as decimal strings. For example, 2 and 5 become "2" and "5".
            eventPropertiesBuilder.scroll_depth_horizontal = "$sectionIndex"
            eventPropertiesBuilder.scroll_depth_vertical = "$eventValue"
            // The percentage gets a literal percent sign and is used as both label and title. For
            // example, 40 becomes "40%", and -1 becomes "-1%" because the value is not checked.
            val scrollSlider = "$scrollPercentage%"
            eventPropertiesBuilder.eventGTMCategory = "Subject_List_Carousal"
            eventPropertiesBuilder.event_label = scrollSlider
            eventPropertiesBuilder.title = scrollSlider
            eventPropertiesBuilder.eventName = "Subject_List_Carousal"
            eventPropertiesBuilder.eventCategory = "Track"
            eventPropertiesBuilder.eventSource = "Features"
            runAsync { EventSender.send(event = MyProgressTrackEventSWCoverageListScrollH(eventPropertiesBuilder)) }

        }

        /**
         * This matches trackEventSWCoverageListScrollH; only the category and event name
         * "Unit_List_Carousal" and the event class differ.
         */
        fun trackEventUWCoverageListScrollH(
            sectionIndex: Int,
            eventValue: Int,
            scrollPercentage: Int
        ) {


            val eventPropertiesBuilder = EventParams()
            eventPropertiesBuilder.scroll_depth_horizontal = "$sectionIndex"
            eventPropertiesBuilder.scroll_depth_vertical = "$eventValue"
            val scrollSlider = "$scrollPercentage%"
            eventPropertiesBuilder.eventGTMCategory = "Unit_List_Carousal"
            eventPropertiesBuilder.event_label = scrollSlider
            eventPropertiesBuilder.title = scrollSlider
            eventPropertiesBuilder.eventName = "Unit_List_Carousal"
            eventPropertiesBuilder.eventCategory = "Track"
            eventPropertiesBuilder.eventSource = "Features"

            runAsync { EventSender.send(event = MyProgressTrackEventUWCoverageListScrollH(eventPropertiesBuilder)) }

        }

        /**
         * This matches trackEventSWCoverageListScrollH; only the category and event name
         * "Chapter_List_Carousal" and the event class differ.
         */
        fun trackEventCWCoverageListScrollH(
            sectionIndex: Int,
            eventValue: Int,
            scrollPercentage: Int
        ) {


            val eventPropertiesBuilder = EventParams()


            eventPropertiesBuilder.scroll_depth_horizontal = "$sectionIndex"
            eventPropertiesBuilder.scroll_depth_vertical = "$eventValue"
            val scrollSlider = "$scrollPercentage%"
            eventPropertiesBuilder.eventGTMCategory = "Chapter_List_Carousal"
            eventPropertiesBuilder.event_label = scrollSlider
            eventPropertiesBuilder.title = scrollSlider
            eventPropertiesBuilder.eventName = "Chapter_List_Carousal"
            eventPropertiesBuilder.eventCategory = "Track"
            eventPropertiesBuilder.eventSource = "Features"


            runAsync { EventSender.send(event = MyProgressTrackEventCWCoverageListScrollH(eventPropertiesBuilder)) }

        }


    }

}
