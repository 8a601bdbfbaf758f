package app.home.observers

import app.notifications.UserSession
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile

/**
 * The first name a chosen profile greets the learner with; the callers store it as "first_name"
 * and in the session. Null when the profile has none, so nothing is stored over the old name.
 */
object FirstNameResolver {
    fun resolve(
        session: UserSession,
        persistenceManager: PersistenceManager,
        examDisplayNameKey: String,
        profile: LinkedProfile
    ): String? = profile.firstName?.takeIf { it.isNotBlank() }
}
