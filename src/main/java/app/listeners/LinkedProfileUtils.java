/*
 * Static helpers that store a linked profile's user id as a string in the given PersistenceManager
 * under the caller's key. saveUserIdToSharedPref simply delegates to saveUserId.
 */
package app.listeners;

import com.zalnonia.core.persitance.PersistenceManager;
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile;

public final class LinkedProfileUtils {
    public static void saveUserId(LinkedProfile linkedProfile, PersistenceManager persistenceManager, String key) {
        // getUserId() must not return null; otherwise toString throws NullPointerException.
        persistenceManager.putString2(key, linkedProfile.getUserId().toString());
    }

    public static void saveUserIdToSharedPref(LinkedProfile linkedProfile, PersistenceManager persistenceManager, String key) {
        saveUserId(linkedProfile, persistenceManager, key);
    }
}
