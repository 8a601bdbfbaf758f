/*
 * Completion callback that starts automatic event logging for the given app id. It does so only
 * when the supplied settings are present and enabled and a user setting, read through UserSettings
 * under a crash shield, is also true.
 */
package app.analytics2;

import com.facebook.LoggingBehavior;

import java.util.HashSet;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import app.social.AppContextHolder;
import sdk.UserSettings;
import settings.AppSettings;

public final class AppEventFlushTask implements BaseFragment.Callback {
    public final AppSettings session;
    public final String appId;
    public AppEventFlushTask(AppSettings session, String appId) {
        this.session = session;
        this.appId = appId;
    }
    @Override
    public final void onCompleted() {
        // Stays false if the crash shield skips the read or the read throws, which keeps logging
        // off.
        boolean hasChanged = false;
        AppSettings settings = session;
        boolean settingsEnabled = true;
        // A null settings object is treated the same as disabled.
        if (settings == null || !settings.enabled) {
            settingsEnabled = false;
        }
        HashSet<LoggingBehavior> behaviors = AppContextHolder.loggingBehaviors;
        String applicationId = UserSettings.applicationId;
        if (!CrashShieldHandler.isObjectCrashing(UserSettings.class)) {
            try {
                UserSettings.loader.load();
                hasChanged = UserSettings.autoLogSetting.getValue();
            } catch (Throwable th) {
                CrashShieldHandler.handleThrowable(th, UserSettings.class);
            }
        }
        // Starts only when both the fetched settings and the user setting allow it.
        if (settingsEnabled && hasChanged) {
            AutoEventLogger.start(appId);
        }
    }
}
