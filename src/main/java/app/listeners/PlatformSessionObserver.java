/*
 * Shared observer that, on status ordinal 0, takes the session id from the GetSessionIdResponse's
 * platform session and stores it in the UserSession singleton, then logs the update. A null
 * response, platform session or id leaves the stored session untouched, and other statuses are
 * ignored.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.common.domain.segment.GetSessionIdResponse;
import com.zalnonia.jioembibe.common.domain.segment.PlatformSession;

import app.notifications.UserSession;
import logging.Logger;

public final class PlatformSessionObserver implements Observer {
    /**
     * The observer has no fields, so this single instance can serve every subscription.
     */
    public static final PlatformSessionObserver instance = new PlatformSessionObserver();

    @Override
    public void onChanged(Object value) {
        DataWrapper wrapper = (DataWrapper) value;
        if (wrapper.getStatus().ordinal() == 0) {
            GetSessionIdResponse getSessionIdResponse = (GetSessionIdResponse) wrapper.getData();
            PlatformSession platformSession = getSessionIdResponse != null ? getSessionIdResponse.getPlatformSession() : null;
            if (platformSession != null) {
                String sessionId = platformSession.getSessionId();
                if (sessionId != null) {
                    UserSession.INSTANCE.setSessionId(sessionId);
                    Logger.e("user session id updated");
                }
            }
        }
    }
}
