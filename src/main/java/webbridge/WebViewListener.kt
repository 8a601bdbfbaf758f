/*
 * Every member is abstract, so an implementing screen must supply all of them. The getters hand
 * their data back as the call's return value, so they answer synchronously. The rest return
 * nothing and only report an event to the screen.
 */
package webbridge

/**
 * What a question-list web page asks of the screen that hosts it (TestFBQuestionsFragment): its
 * data and settings as JSON strings, and its navigation, loading and feedback events.
 */
interface WebViewListener {
    fun getUserData(): String
    /**
     * Parameters typed String? here and in later members may arrive as null, so implementations
     * must accept it.
     */
    fun openPage(page: String?)
    fun logError(message: String?)
    fun getToken(): String
    fun updateProgress(progress: String?)
    fun logEvent(event: String)
    fun onPageReady()
    fun onPageError()
    fun playVideo(videoData: String)
    fun playVoice(voiceData: String?)
    /**
     * Despite its name it returns nothing; the list comes in through qListJson.
     */
    fun getSelectedQuestion(qListJson: String)
    fun showToast(toastMsg: String?)
    fun onRetry()
    fun onWebBackPressed()
    fun selectOption(option: String)
    fun onSubmit()
    fun reloadWebContent()
    fun performAction(actionPerforms: String?)
    fun openAssessment(assessmentCode: String?)
    fun onNetworkStatusChanged(isNetworkAvailable: Boolean)
    fun getAppVersion(): String
    fun getHeaders(): String
    fun getQuestionData(questionCode: String?): String
    fun getSubjectData(subject: String?): String
    fun getBaseUrl(): String
    fun shareText(str: String)
    fun getDeviceInfo(): String
    fun getUserProfile(): String
    fun usePreSignedUrl(preSignedUrl: Boolean)
    fun onDismiss()
    fun getConfig(): String
    fun getChildData(): String
    fun getSessionData(): String
    fun updateAttempt(attempt: String?)
    fun setSingleQuestion(singQuestionJson: String)
    fun showMessage(msg: String)
    fun updateValue(value: String)
    fun openUrl(url: String?)
    fun onSessionExpired()
    fun hideLoader()
    fun updateTitle(title: String?)
    /**
     * The only member returning Int; every other member that returns a value returns String.
     */
    fun getQuestionCount(): Int
    fun getSelectedLanguage(): String
}
