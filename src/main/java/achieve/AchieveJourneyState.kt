package achieve

/**
 * What the Achieve journey asks LandingActivity to open when it next resumes: the milestone slider
 * or the journey summary, for this step and session. LandingActivity clears each flag once used.
 */
object AchieveJourneyState {
    var openSlider = false
    var openSummary = false
    var stepId: String? = null
    var sessionId: String? = null
    var currentGrade: String? = null
    var targetGrade: String? = null
    var isSummaryContinued = false
}
