/*
 * Starts monitoring when the feature turns on; a disabled callback does nothing. Under a lock on
 * MonitorHandler.class it sets MonitorHandler.enabled, calls sendReports when auto logging is on,
 * then schedules MonitorDetector.checkTask every 500 ms from time zero. CrashShieldHandler guards
 * each class, skipping work already marked crashing and reporting any Throwable.
 */
package app.instrument;

import com.facebook.internal.FeatureManager;

import java.util.concurrent.TimeUnit;

import app.social.SdkConfig;
import qn.MonitorDetector;
import qn.MonitorHandler;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

/** Listen to changes in feature configurations. */
public final class FeatureChangeListener implements FeatureManager.a_2 {
  public static final FeatureChangeListener INSTANCE = new FeatureChangeListener();

  @Override
  public final void a(boolean enabled) {
    if (enabled) {
      synchronized (MonitorHandler.class) {
        if (CrashShieldHandler.isObjectCrashing(MonitorHandler.class)) {
          return;
        }
        try {
          // getAndSet turns this into a one-time start: a later enable sees true and returns, so
          // the check task is never scheduled twice.
          if (MonitorHandler.enabled.getAndSet(true)) {
            return;
          }
          if (SdkConfig.isAutoLogEnabled()) {
            MonitorHandler.sendReports();
          }
          // start periodic checks every 500 ms
          if (!CrashShieldHandler.isObjectCrashing(MonitorDetector.class)) {
            try {
              MonitorDetector.executor.scheduleAtFixedRate(
                  MonitorDetector.checkTask, 0L, 500, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
              CrashShieldHandler.handleThrowable(e, MonitorDetector.class);
            }
          }
        } catch (Throwable e) {
          CrashShieldHandler.handleThrowable(e, MonitorHandler.class);
        }
      }
    }
  }
}
