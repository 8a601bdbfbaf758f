package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Data
import com.zalnonia.jioembibe.common.domain.model.PracticeCommomParam
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import org.json.JSONObject
import app.notifications.UserSession
import tasks.runInBackground

/**
 * Stateless helper with one method per tracked event. Each method builds a fresh EventParams,
 * fills it from arguments and PageSessionIdData, and hands it to EventSender via runInBackground.
 */
class SegmentUtils() {

  //trackEvent functions

  fun trackMoreSignOut() {
    val eventParams = EventParams().apply {
      screen_name = "More_Option"
      screenCode = "MO"
      eventSource = "Features"
      eventCategory = "Track"
      eventGTMCategory = "More_options"
      event_label = "Sign_Out"
      title = "Sign_Out"
      eventName = "More_options"
    }

    // The page session id is only copied when non-empty. Otherwise page_session_id keeps whatever
    // EventParams holds by default.
    if (!PageSessionIdData.switchUserPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId
    }
    // Params are fully built on the calling thread, so the background lambda only captures the
    // finished object and reads no session state itself.
    runInBackground { EventSender.send(TrackMoreSignOut(eventParams)) }
  }

  fun trackMoreSignoutProfileClick() {
    val eventParams = EventParams().apply {
      screen_name = "More Options Screen"
      screenCode = "MO"
      eventSource = "Features"
      eventCategory = "Track"
      eventGTMCategory = "More_options"
      event_label = "Manage_Profile"
      title = "Manage_Profile"
      eventName = "More_options"
    }

    if (!PageSessionIdData.switchUserPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.switchUserPageSessionId
    }
    runInBackground { EventSender.send(TrackMoreSignoutProfileClick(eventParams)) }
  }

  fun trackPasswordLoginMobileEmailClick() {
    val eventParams = EventParams().apply {
      screenCode = "LS"
      screen_name = "Landing Screen"
      eventSource = "Features"
      eventCategory = "Track"
    }
    // These three fields are explicitly set to empty strings rather than left at their EventParams
    // defaults.
    eventParams.run {
      input_value = ""
      title_value = ""
      title_label = ""
    }
    eventParams.run {
      eventGTMCategory = "Sign_In"
      event_label = "Email_Mobile"
      title = "Email_Mobile"
      eventName = "Sign_In"
    }

    if (!PageSessionIdData.passwordLoginPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.passwordLoginPageSessionId
    }

    runInBackground { EventSender.send(TrackPasswordLoginMobileEmailClick(eventParams)) }
  }

  fun trackPasswordLoginMobileEmailType() {
    val eventParams = EventParams().apply {
      screenCode = "LS"
      screen_name = "Landing Screen"
      eventSource = "Features"
      eventCategory = "Track"
      eventGTMCategory = "Sign_In"
      event_label = "Email_Mobile"
      title = "Email_Mobile"
      eventName = "Sign_In"
    }

    if (!PageSessionIdData.passwordLoginPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.passwordLoginPageSessionId
    }

    runInBackground { EventSender.send(TrackPasswordLoginMobileEmailType(eventParams)) }
  }

  fun trackPasswordLoginPaintEnd() {
    // No screen or GTM fields are set, so this event carries only the page session id when one
    // exists.
    val eventParams = EventParams().apply {}

    if (!PageSessionIdData.passwordLoginPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.passwordLoginPageSessionId
    }

    runInBackground { EventSender.send(TrackPasswordLoginPaintEnd(eventParams)) }
  }

  fun trackPasswordLoginPaintStart() {
    val eventParams = EventParams().apply {}

    if (!PageSessionIdData.passwordLoginPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.passwordLoginPageSessionId
    }

    runInBackground { EventSender.send(TrackPasswordLoginPaintStart(eventParams)) }
  }

  fun trackPasswordLoginPasswordType() {
    val eventParams = EventParams().apply {}

    if (!PageSessionIdData.passwordLoginPageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.passwordLoginPageSessionId
    }

    runInBackground { EventSender.send(TrackPasswordLoginPasswordType(eventParams)) }
  }

  /**
   * Forwarded unchanged, and no page session id is attached here.
   */
  fun trackPracticeEvent(
      obj: JSONObject, param: PracticeCommomParam?,
      extra: EventParams
  ) {
    runInBackground { EventSender.send(TrackPracticeEvent(obj, param, extra)) }
  }

  /**
   * Fills content, banner and chapter fields from data, subject and topic from content, and goal
   * and exam from UserSession. Attaches the practice home page session id when present.
   */
  fun trackPracticeHomeMuteIconClick(
      content: Content, buttonName: String,
      data: Data, volume: String, currentState: String
  ) {
    val eventParams = EventParams().apply {
      // The learning map is sent in its toString() form, not as a structured object.
      learning_map = data.learningMap.toString()
      content_id = data.id
      content_type = data.type
      content_subtype = data.subject
      button_name = buttonName
      embiums_to_be_earned = data.embiumCoins
      banner_type = data.type
      banner_id = data.book_id
      goal = UserSession.goal
      exam = UserSession.exam
      subject = content.subject
      // unit is explicitly sent as null for this event.
      unit = null
      chapter = data.title
      topic = content.type

      // Inside apply, the bare name volume would resolve to the function parameter, so this.volume
      // is needed to reach the EventParams property.
      this.volume = volume
      current_state = currentState
    }

    if (!PageSessionIdData.practiceHomePageSessionId.isNullOrEmpty()) {
      eventParams.page_session_id = PageSessionIdData.practiceHomePageSessionId
    }

    runInBackground { EventSender.send(TrackPracticeHomeMuteIconClick(eventParams)) }
  }

  fun trackPracticeSummaryAttemptQualityVideoEndPlay() {
    val eventParams = EventParams()
    // applyPracticeSummaryContent receives eventParams and is evaluated as an argument before
    // setScreenParams runs. Any writes it makes to eventParams therefore happen first.
    DataExtension.setScreenParams(
        eventParams,
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )

    runInBackground { EventSender.send(TrackPracticeSummaryAttemptQualityVideoEndPlay(eventParams)) }
  }

  fun trackPracticeSummaryAttemptQualityVideoPause() {
    val eventParams = EventParams()

    DataExtension.setErrorParams(
        eventParams, "", "",
        "", "PSum_Attempt_Qa_Pause",
        "Practice Summary", "PSum"
    )

    DataExtension.setScreenParams(
        eventParams,
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )
    DataExtension.setGtmEventParams(eventParams, "Attempt_Quality",
        PageSessionIdData.practiceSummaryContent?.title.toString(),
        "")

    // Assigned after all helper calls, so this value is the one that reaches the event.
    eventParams.learnpath_name = PageSessionIdData.practiceSummaryContent?.learnpathName

    runInBackground { EventSender.send(TrackPracticeSummaryAttemptQualityVideoPause(eventParams)) }
  }

  fun trackPracticeSummaryAttemptQualityVideoPlay() {
    val eventParams = EventParams()

    DataExtension.setErrorParams(
        eventParams, "", "",
        "", "PSum_Attempt_Qa_Play",
        "Practice Summary", "PSum"
    )

    DataExtension.setScreenParams(
        eventParams,
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )
    DataExtension.setGtmEventParams(eventParams, "Attempt_Quality",
        PageSessionIdData.practiceSummaryContent?.title.toString(),
        "")

    eventParams.content_id = PageSessionIdData.practiceSummaryContent?.contentId
    eventParams.learnpath_name = PageSessionIdData.practiceSummaryContent?.learnpathName

    runInBackground { EventSender.send(TrackPracticeSummaryAttemptQualityVideoPlay(eventParams)) }
  }

  fun trackPracticeSummaryBooksClick(content: SummaryResponseItem) {
    val eventParams = EventParams()
    DataExtension.setErrorParams(
        eventParams, "", "",
        "", "PSum_Books", "Practice Summary",
        "PSum"
    )
    // Content details are applied before the fields below, so the values taken from content
    // replace any overlapping ones set from practiceSummaryContent.
    DataExtension.setContentDetails(eventParams, PageSessionIdData.practiceSummaryContent)

    eventParams.formatId = content.learningMap?.formatId
    eventParams.title = content.title
    eventParams.unit = content.learningMap?.unit
    eventParams.learnpath_name = content.learnpathName
    DataExtension.setScreenParams(
        eventParams, PageSessionIdData.practiceSummaryContent, "", "",
        "Practice Summary", ""
    )
    DataExtension.setGtmEventParams(
        eventParams,
        "Books",
        content.title.toString(),
        ""
    )

    // learnpath_name is written again after the screen and GTM helpers, and content_type after
    // them too. Whatever those helpers put in these fields is replaced by the values from content.
    eventParams.learnpath_name = content.learnpathName
    eventParams.content_type = content.type

    runInBackground { EventSender.send(TrackPracticeSummaryBooksClick(eventParams)) }
  }

  fun trackPracticeSummaryBooksSideMenuClick() {
    val eventParams = EventParams()

    DataExtension.setErrorParams(
        eventParams, "", "",
        "", "PSum_Books", "Practice Summary", "PSum"
    )

    DataExtension.setScreenParams(
        eventParams,
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )
    DataExtension.setGtmEventParams(
        eventParams,
        "Books",
        PageSessionIdData.practiceSummaryContent?.title
            ?: PageSessionIdData.practiceSummaryContent?.data?.get(0)?.title
            ?: PageSessionIdData.practiceSummaryContent?.id
            ?: "",
        ""
    )

    runInBackground { EventSender.send(TrackPracticeSummaryBooksSideMenuClick(eventParams)) }
  }

  fun trackPracticeSummaryCheatSheetClick() {
    val eventParams = EventParams()

    DataExtension.setErrorParams(
        eventParams, "", "",
        "", "PSum_SSC", "Practice Summary",
        "PSum"
    )

    DataExtension.setScreenParams(
        eventParams,
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "","Practice Summary", ""
    )

    runInBackground { EventSender.send(TrackPracticeSummaryCheatSheetClick(eventParams)) }
  }

  fun trackPracticeSummaryRecommendedClick(content: Content?) {
    val eventParams = EventParams()

    DataExtension.setErrorParams(
        eventParams, "", "",
        "", "PSum_Recom_Videos", "Practice Summary", "PSum"
    )
    DataExtension.setScreenParams(
        eventParams,
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )

    // Null when content or its length is null. Otherwise the length is converted to Long.
    eventParams.video_total_length = content?.length?.toLong()
    eventParams.video_views = "Full screen mode"
    DataExtension.setGtmEventParams(
        eventParams,
        "Recommended_Videos_Tile",
        if (!content?.title.isNullOrEmpty()) content?.title.toString() else content?.data?.get(
            0
        )?.title.toString(), ""
    )

    eventParams.learnpath_name = content?.learnpathName
    // Fixed subtype set last, after the helpers, so it is what gets sent.
    eventParams.content_subtype = "Topic Explainer"
    runInBackground { EventSender.send(TrackPracticeSummaryRecommendedClick(eventParams)) }
  }

  fun trackPracticeSummaryRecommendedSideMenuClick() {
    val eventParams = EventParams()

    DataExtension.setErrorParams(
        eventParams, "", "",
        "", "PSum_Recom_Videos", "Practice Summary", "PSum-27"
    )
    DataExtension.setScreenParams(
        eventParams,
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )
    // This fallback order is title, then id, then the first data entry's title, so id takes
    // priority over the data entry here.
    DataExtension.setGtmEventParams(
        eventParams,
        "Recommended_Videos",
        PageSessionIdData.practiceSummaryContent?.title ?: PageSessionIdData.practiceSummaryContent?.id
        ?: PageSessionIdData.practiceSummaryContent?.data?.get(0)?.title ?: "",
        ""
    )

    runInBackground { EventSender.send(TrackPracticeSummaryRecommendedSideMenuClick(eventParams)) }
  }

  /**
   * Content is forwarded as-is and may be null. No EventParams are built for this event here.
   */
  fun trackPracticeSummaryScreenAtemptSeekBackBackward(content: Content?) {
    runInBackground { EventSender.send(TrackPracticeSummaryScreenAtemptSeekBackBackward(content)) }
  }

  fun trackPracticeSummaryScreenAtemptSeekBackForward(content: Content?) {
    runInBackground { EventSender.send(TrackPracticeSummaryScreenAtemptSeekBackForward(content)) }
  }

  fun trackPracticeSummaryScreenAttemptQualityClick() {
    val eventParams = EventParams()
    DataExtension.setScreenParams(
        eventParams,
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )

    // These fields are filled before the error and GTM helpers run, so any of these fields those
    // helpers write will overwrite them.
    eventParams.formatId = PageSessionIdData.practiceSummaryContent?.learningMap?.formatId
    eventParams.title = PageSessionIdData.practiceSummaryContent?.title
    eventParams.unit = PageSessionIdData.practiceSummaryContent?.learningMap?.unit
    eventParams.learnpath_name = PageSessionIdData.practiceSummaryContent?.learnpathName

    DataExtension.setErrorParams(
        eventParams, "", "",
        "", "PSum_Attempt_Qa", "Practice Summary",
        "PSum"
    )

    DataExtension.setGtmEventParams(
        eventParams, "Attempt_Quality",
        PageSessionIdData.practiceSummaryContent?.title.toString(), ""
    )

    runInBackground { EventSender.send(TrackPracticeSummaryScreenAttemptQualityClick(eventParams)) }
  }

  /**
   * Sent with no per-call data, since no params or arguments are passed.
   */
  fun trackPracticeSummaryScreenKnowledgeGraphClick() {
    runInBackground { EventSender.send(TrackPracticeSummaryScreenKnowledgeGraphClick) }
  }

  fun trackPracticeSummaryScreenKnowledgeGraphNodeClick() {
    runInBackground { EventSender.send(TrackPracticeSummaryScreenKnowledgeGraphNodeClick) }
  }

  fun trackPracticeSummaryScreenMainButtonClick(dataModel: Content) {
    runInBackground { EventSender.send(TrackPracticeSummaryScreenMainButtonClick(dataModel)) }
  }

  fun trackPracticeSummaryScreenSincerityScoreClick() {
    val eventParams = EventParams()

    DataExtension.setErrorParams(
        eventParams, "", "",
        "", "PSum_SSC", "Practice Summary", "PSum"
    )
    DataExtension.setScreenParams(
        eventParams,
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )

    runInBackground { EventSender.send(TrackPracticeSummaryScreenSincerityScoreClick(eventParams)) }


  }

  fun trackPracticeSummaryScreenSincerityScoreVideoEndPlay() {
    val eventParams = EventParams()

    // Unlike its sibling methods, this one fills content details directly from
    // practiceSummaryContent. It also passes that object to setScreenParams itself rather than
    // going through applyPracticeSummaryContent.
    DataExtension
        .setContentDetails(eventParams, PageSessionIdData.practiceSummaryContent)
    DataExtension.setErrorParams(
        eventParams, "", "",
        "", "PSum_SSC_End", "Practice Summary", "PSum"
    )
    DataExtension.setScreenParams(
        eventParams, PageSessionIdData.practiceSummaryContent, "", "",
        "Practice Summary", ""
    )

    runInBackground { EventSender.send(TrackPracticeSummaryScreenSincerityScoreVideoEndPlay(eventParams)) }
  }

  fun trackPracticeSummaryScreenSincerityScoreVideoPause() {
    val eventParams = EventParams()

    DataExtension.setErrorParams(
        eventParams, "", "",
        "", "PSum_SSC", "Practice Summary", "PSum"
    )
    DataExtension.setScreenParams(
        eventParams,
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "",
        "Practice Summary", ""
    )

    runInBackground { EventSender.send(TrackPracticeSummaryScreenSincerityScoreVideoPause(eventParams)) }

  }

  fun trackPracticeSummaryScreenSincerityScoreVideoPlay() {
    val eventParams = EventParams()

    DataExtension.setErrorParams(
        eventParams,
        "",
        "",
        "", "PSum_SSC", "Practice Summary", "PSum"
    )
    DataExtension.setScreenParams(
        eventParams,
        PracticeSummaryEvents.applyPracticeSummaryContent(PageSessionIdData, DataExtension, eventParams),
        "", "", "Practice Summary", ""
    )

    runInBackground { EventSender.send(TrackPracticeSummaryScreenSincerityScoreVideoPlay(eventParams)) }
  }

  /**
   * Only the title string is forwarded, and no EventParams are built here.
   */
  fun trackPracticeSummarySinceritySeekBackBackward(title: String) {
    runInBackground { EventSender.send(TrackPracticeSummarySinceritySeekBackBackward(title)) }
  }

  fun trackPracticeSummarySinceritySeekBackForward() {
    runInBackground { EventSender.send(TrackPracticeSummarySinceritySeekBackForward) }
  }

}
