package user

import app.notifications.UserSession

/** The signed-in learner's exam and app session, as a test session request names them. */
class AppUserUtil {
    fun getPrimaryExam(): String = UserSession.primaryExam

    fun getExamCode(): String = UserSession.examCode

    fun getSessionId(): String = UserSession.sessionId

    companion object {
        val instance = AppUserUtil()
    }
}
