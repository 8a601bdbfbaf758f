package app.home.observers

import app.notifications.UserSession
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager

/**
 * The learn path of a profile's primary exam, from the goals and exams catalogue; it becomes the
 * session's learnPathName and is returned for the callers to store as "learn_path_name". A
 * missing exam gives the text "null", as the other catalogue lookups the callers store do.
 */
object LearnPathResolver {
    fun resolve(
        profile: LinkedProfile,
        goalsExamDataManager: GoalsExamDataManager,
        session: UserSession
    ): String {
        val learnPathName = goalsExamDataManager.getLearnPathByExamCodeV2(profile.primaryExamCode).toString()
        session.learnPathName = learnPathName
        return learnPathName
    }
}
