package com.zalnonia.jioembibe.common.domain.segment.utils

import background.runAsync
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams

// Sends tracking events for the loader, learn summary, login and more screens.
class SegmentUtils(private val analytics: Analytics) {

  // Loader video end play on the product landing screen
  fun trackLSLoaderVideoEndPlay() {
    val params = EventParams()

    params.apply {
      screen_name = "Product Landing Screen"
      screenCode = "WL"
      eventSource = "Features"
      eventCategory = "Track"
      input_value = ""
      title_value = ""
      title_label = ""
      eventGTMCategory = "Loader_Video"
      event_label = "Loader Video End Play"
      title = "Loader Video End Play"
      eventName = "Loader_Video"

      feature_name = "Zalnonia Loader"
      eventName = "Loader_Video"
      moduleName = "Landing"
      examCategory = ""

      // The session id is copied only when it is non-null and non-empty. Otherwise page_session_id
      // keeps whatever EventParams starts with. The loader events read the switch-user id, not a
      // landing-specific one.
      if (PageSessionIdData.switchUserPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.switchUserPageSessionId
      }
    }

    // Params are fully built before being handed to runAsync, so the event builder only ever reads
    // the final values.
    runAsync {
      analytics.track(AnalyticsMessage(pageEvent = trackLSLoaderVideoEndPlayEvent(params)))
    }
  }

  fun trackLSLoaderVideoPlay() {
    val params = EventParams()
    params.apply {
      screen_name = "Product Landing Screen"
      screenCode = "WL"
      eventSource = "Features"
      eventCategory = "Track"
      input_value = ""
      title_value = ""
      title_label = ""
      feature_name = "Zalnonia Loader"
      eventName = "Loader_Video"
      eventGTMCategory = "Loader_Video"
      event_label = "Loader Video Play"
      title = "Loader Video Play"
      eventName = "Loader_Video"

      moduleName =  "Landing"
      examCategory = ""
      if (PageSessionIdData.switchUserPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.switchUserPageSessionId
      }

    }

    runAsync {
      analytics.track(AnalyticsMessage(pageEvent = trackLSLoaderVideoPlayEvent(params)))
    }
  }

  fun trackLanguageChangeClick(locale: String) {
    val params = EventParams()
    // getAccessPath runs first, so the fields set in apply below take precedence over any it fills
    // in on the same params.
    getAccessPath(params)
    params.apply {
      screen_name = "Select_Language"
      event_label = locale
      event_action = "GS_Select_Language_Click"
      event_name = "Select_Language"
      eventCategory = "Select_Language"
    }
    runAsync {
      analytics.track(AnalyticsMessage(pageEvent = trackLanguageChangeClickEvent(params)))
    }
  }


  /**
   * The nullable content is passed unchanged to the event builder, which decides what a null
   * produces.
   */
  fun trackLearnEventKnowledgeGraphExpandedClick(
    content: Content?
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnEventKnowledgeGraphExpandedClickEvent(content)))
    }
  }


  /**
   * The index is passed to the builder together with the content, so the event can carry the
   * tile's position.
   */
  fun trackLearnSumPracticeInInChapterClick(
    content: Content?,
    index: Int
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSumPracticeInInChapterClickEvent(content, index)))
    }
  }


  fun trackLearnSumPrerequisiteTopicsTopicInChapterClick(
    content: Content?,
    index: Int
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSumPrerequisiteTopicsTopicInChapterClickEvent(content, index)))
    }
  }


  fun trackLearnSumTestsInChapterClick(
    content: Content?,
    index: Int
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSumTestsInChapterClickEvent(content, index)))
    }
  }


  fun trackLearnSumTopicInChapterClick(
    content: Content?,
    index: Int
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSumTopicInChapterClickEvent(content, index)))
    }
  }


  fun trackLearnSumVideoInChapterClick(
    content: Content?,
    index: Int
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSumVideoInChapterClickEvent(content, index)))
    }
  }

  fun trackLearnSummaryAttemptQualityVideoEndPlay(
    content: Content?
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryAttemptQualityVideoEndPlayEvent(content)))
    }
  }


  fun trackLearnSummaryAttemptQualityVideoPause(
    content: Content?
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryAttemptQualityVideoPauseEvent(content)))
    }
  }


  fun trackLearnSummaryAttemptQualityVideoPlay(
    content: Content?
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryAttemptQualityVideoPlayEvent(content)))
    }
  }


  /**
   * The builder takes index before section here, the reverse of this method's parameters.
   */
  fun trackLearnSummaryPracticeTileClick(
    section: Section?,
    index: Int
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryPracticeTileClickEvent(index, section)))
    }
  }


  fun trackLearnSummaryPrerequisiteClick(
    prerequisite: Section?,
    index: Int
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryPrerequisiteClickEvent(prerequisite)))
    }
  }


  fun trackLearnSummaryScreenAtemptSeekBackBackward(title: String) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryScreenAtemptSeekBackBackwardEvent(title)))
    }
  }


  fun trackLearnSummaryScreenAtemptSeekBackForward(title: String) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryScreenAtemptSeekBackForwardEvent(title)))
    }
  }


  fun trackLearnSummaryScreenAttemptQualityClick(title: String) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryScreenAttemptQualityClickEvent()))
    }
  }


  /**
   * Builds the params from the content through the DataExtension helpers before adding the learn
   * summary session id.
   */
  fun trackLearnSummaryScreenCheckProgressAchievementClick(
    content: Content?
  ) {
    val params = EventParams()
    params.apply {
      // Inside with(DataExtension), the helpers it declares are called with params as the implicit
      // receiver, so they write straight into this EventParams.
      with(DataExtension) {
        setContentDetails(content)
        setScreenParams(content, "", "", "Learn Summary ", "")
        setErrorParams("", "", "", "LSum_PA", "Learn Summary", "LSum")
        // A null content or null title becomes the text "null" here, because toString() on a null
        // reference returns "null".
        setGtmEventParams("Progress_And_Achievement", content?.title.toString().toString(), "")
      }
      // Learn Summary events take their session id from the learn summary page, only when it is
      // non-empty.
      if (PageSessionIdData.learnSummaryPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.learnSummaryPageSessionId
      }
    }

    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryScreenCheckProgressAchievementClickEvent(params)))
    }
  }


  /**
   * The content must be non-null here, unlike the other Learn Summary trackers.
   */
  fun trackLearnSummaryScreenMainButtonClick(content: Content, video_category: String) {
    val params = EventParams()
    params.apply {
    with(DataExtension) {
    setContentDetails(content)
    setScreenParams(content, "", "", "Learn Summary ", "")
    setErrorParams("", "", "", "LSum_Play", "Learn Summary", "LSum")
    // Falls back to the first data item's title when the content has none
    val eventTitle = if (content.title?.isNotEmpty() == true) content.title.toString() else content.data?.getOrNull(0)?.title.toString()
     setGtmEventParams("Learn_Summary", eventTitle, "")
    }
     // These are set after the DataExtension helpers, so they hold the content's learnpath name
     // and the caller's category whatever the helpers assigned.
     learnpath_name = content.learnpathName
    // The explicit this is required because the parameter has the same name as the property.
    // Without it the parameter would be assigned to itself.
    this.video_category = video_category

      if (PageSessionIdData.learnSummaryPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.learnSummaryPageSessionId
      }
  }

    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryScreenMainButtonClickEvent(params)))
    }
  }

  fun trackLearnSummaryScreenSincerityScoreClick(title: String) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryScreenSincerityScoreClickEvent()))
    }
  }


  fun trackLearnSummaryScreenSincerityScoreVideoEndPlay(content: Content?) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryScreenSincerityScoreVideoEndPlayEvent(content)))
    }
  }


  fun trackLearnSummaryScreenSincerityScoreVideoPause(content: Content?) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryScreenSincerityScoreVideoPauseEvent(content)))
    }
  }


  fun trackLearnSummaryScreenSincerityScoreVideoPlay(content: Content?) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryScreenSincerityScoreVideoPlayEvent(content)))
    }
  }

  fun trackLearnSummarySinceritySeekBackBackward(title: String) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummarySinceritySeekBackBackwardEvent(title)))
    }
  }


  fun trackLearnSummarySinceritySeekBackForward() {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummarySinceritySeekBackForwardEvent()))
    }
  }


  /**
   * The test tile event is built from a SummaryResponseItem rather than Content.
   */
  fun trackLearnSummaryTestTileClick(
    content: SummaryResponseItem,
    index: Int
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryTestTileClickEvent(content)))
    }
  }


  fun trackLearnSummaryTopicInChapterClick(
    section: Section?,
    index: Int
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryTopicInChapterClickEvent(index, section)))
    }
  }


  fun trackLearnSummaryVideoTileClick(
    content: Content?,
    index: Int
  ) {
    runAsync {
      analytics.track(AnalyticsMessage(trackLearnSummaryVideoTileClickEvent(content, index)))
    }
  }


  /**
   * The Continue click on the landing screen is tagged under the Sign_In category with the login
   * page session id.
   */
  fun trackLoginContinueLearningCTAClick() {
    val params = EventParams()
    params.apply {
      screenCode = "LS"
      screen_name = "Landing Screen"
      eventSource = "Features"
      eventCategory = "Track"
      eventGTMCategory = "Sign_In"
      event_label = "Continue"
      title = "Continue"
      eventName = "Sign_In"
      if (PageSessionIdData.loginPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.loginPageSessionId
      }
    }
    runAsync {
      analytics.track(AnalyticsMessage(trackLoginContinueLearningCTAClickEvent(params)))
    }
  }

  /**
   * Email, mobile and error name are passed through as given and may be null.
   */
  fun trackLoginScreenSignInClick( email: String?, mobile: String?,errorName: String?) {
    val params = EventParams()
    params.apply {

      email_id = email
      // The explicit this separates the property from the parameter of the same name.
      this.mobile = mobile

      error_name = errorName

      screenCode = "LS"
      screen_name = "Landing Screen"
      screen_name = "SignUp - User Details"
      eventCategory = "Track"
      eventSource = "Features"

      eventName = "Sign_Up"

      feature_name = "SignUp - User Details"
      moduleName = " Sign Up"

      eventGTMCategory = "Sign_Up"
      event_label = "Existing User Sign In"
      title = "Existing User Sign In"
      eventName = "Sign_Up"

      if (PageSessionIdData.loginPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.loginPageSessionId
      }

    }
    runAsync {
      analytics.track(AnalyticsMessage(trackLoginScreenSignInClickEvent(params)))
    }
  }

  /**
   * Only the session id is set here. Every other field keeps its EventParams default, so the event
   * builder must supply anything else it needs.
   */
  fun trackLoginScreenSignInInputKey() {
    val params = EventParams()
    params.apply {

      if (PageSessionIdData.loginPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.loginPageSessionId
      }
    }
    runAsync {
      analytics.track(AnalyticsMessage(trackLoginScreenSignInInputKeyEvent(params)))
    }
  }


  /**
   * Records the raw input text in input_value, title_label, event_label and title alike, while
   * title_value is left empty.
   */
  fun trackLoginScreenSignInInputValidation(inputValue: String) {
    val params = EventParams()
    params.apply {
      screenCode = "LS"
      screen_name = "Landing Screen"
      eventSource = "Features"
      eventCategory = "Track"
      input_value = inputValue
      title_value = ""
      title_label = inputValue
      eventGTMCategory = "Sign_In"
      event_label = inputValue
      title = inputValue
      eventName = "Sign_In"
      if (PageSessionIdData.loginPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.loginPageSessionId
      }
    }
    runAsync {
      analytics.track(AnalyticsMessage(trackLoginScreenSignInInputValidationEvent(params)))
    }
  }


  /**
   * Records the OTP value together with whether it was auto-filled.
   */
  fun trackLoginScreenSignInOtpFill(value: String,autoFill: Boolean) {
    val params = EventParams()
    params.apply {

      // The explicit this is needed on both lines because the parameters shadow the properties.
      this.value = value
      this.autoFill = autoFill
      if (PageSessionIdData.loginPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.loginPageSessionId
      }
    }
    runAsync {
      analytics.track(AnalyticsMessage(trackLoginScreenSignInOtpFillEvent(params)))
    }
  }

  /**
   * Records whether the entered user already exists, together with the login page session id.
   */
  fun trackLoginScreenSignInUserExists(userExits: Boolean) {
    val params = EventParams()
    params.apply {

      // The explicit this separates the property from the parameter of the same name.
      this.userExits = userExits
      if (PageSessionIdData.loginPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.loginPageSessionId
      }
    }
    runAsync {
      analytics.track(AnalyticsMessage(trackLoginScreenSignInUserExistsEvent(params)))
    }
  }


  /**
   * The OTP verify event takes its session id from the OTP page, not the login page.
   */
  fun trackLoginVerifyOtpBtnClick() {
    val params = EventParams()
    params.apply {
      screenCode = "LS"
      screen_name = "Landing Screen"
      eventSource = "Features"
      eventCategory = "Track"

      eventGTMCategory = "Sign_In"
      event_label = "Proceed"
      title = "Proceed"
      eventName = "Sign_In"

      // The id is copied only when it is non-empty, as with the other screens.
      if (PageSessionIdData.otpPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.otpPageSessionId
      }
    }

    runAsync {
      analytics.track(AnalyticsMessage(trackLoginVerifyOtpBtnClickEvent(params)))
    }
  }


  /**
   * The More-screen events share screen code "MO" and differ only in label and title. They take
   * their session id from the switch-user page.
   */
  fun trackMoreAddManageProfileClick() {
    val params = EventParams()
    params.apply {
      screen_name = "More_Option"
      screenCode = "MO"
      eventSource = "Features"
      eventCategory = "Track"
      eventGTMCategory = "More_options"
      event_label = "Add_Profile"
      title = "Add_Profile"
      eventName = "More_options"

      if (PageSessionIdData.switchUserPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.switchUserPageSessionId
      }
    }

    runAsync {
      analytics.track(AnalyticsMessage(trackMoreAddManageProfileClickEvent(params)))
    }
  }


  /**
   * No params are built here, so the event builder supplies every field.
   */
  fun trackMoreEventModulePanelItemClick() {
    runAsync {
      analytics.track(AnalyticsMessage(trackMoreEventModulePanelItemClickEvent()))
    }
  }


  fun trackMoreManageProfileClick() {
    val params = EventParams()
    params.apply {
      screen_name = "More_Option"
      screenCode = "MO"
      eventSource = "Features"
      eventCategory = "Track"

      eventGTMCategory = "More_options"
      event_label = "Manage_Profile"
      title = "Manage_Profile"
      eventName = "More_options"

      if (PageSessionIdData.switchUserPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.switchUserPageSessionId
      }
    }

    runAsync {
      analytics.track(AnalyticsMessage(trackMoreManageProfileClickEvent(params)))
    }
  }


  fun trackMoreManageProfileParticularProfileClick() {
    val params = EventParams()
    params.apply {
      screen_name = "More_Option"
      screenCode = "MO"
      eventSource = "Features"
      eventCategory = "Track"

      eventGTMCategory = "More_options"
      event_label = "Profile"
      title = "Profile"
      eventName = "More_options"

      if (PageSessionIdData.switchUserPageSessionId?.isNotEmpty() == true)  {
        page_session_id = PageSessionIdData.switchUserPageSessionId
      }
    }

    runAsync {
      analytics.track(AnalyticsMessage(trackMoreManageProfileParticularProfileClickEvent(params)))
    }
  }

}
