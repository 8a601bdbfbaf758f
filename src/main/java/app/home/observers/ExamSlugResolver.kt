package app.home.observers

import app.notifications.UserSession
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2

/**
 * The slug of the exam a profile studies for; the callers store it as "exam_slug_name" and in the
 * session. Null when the catalogue entry has none, so the old slug stays.
 */
object ExamSlugResolver {
    fun resolve(
        session: UserSession,
        persistenceManager: PersistenceManager,
        examDisplayNameKey: String,
        exam: TelnoLioDataV2
    ): String? = exam.slug.takeIf { it.isNotBlank() }
}
