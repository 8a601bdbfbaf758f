/*
 * Runnable that passes its stored callback to the owner's refresh method when run, skipping the
 * call if CrashShieldHandler has flagged this object and reporting any Throwable instead of
 * letting it escape.
 */
package app.social;

import com.facebook.AccessToken;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

  public final class CallbackRunner implements Runnable {
    public CallbackRunner(TokenRefresher owner, final AccessToken.a_2 callback) {
      this.owner = owner;
      this.callback = callback;
    }

    @Override
    public final void run() {
      if (CrashShieldHandler.isObjectCrashing(this)) {
        return;
      }
      try {
        this.owner.refresh(this.callback);
      } catch (Throwable e) {
        CrashShieldHandler.handleThrowable(e, this);
      }
    }

    public final TokenRefresher owner;
    public final AccessToken.a_2 callback;
  }
