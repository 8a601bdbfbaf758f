/*
 * Stateless Runnable shared through INSTANCE whose run reads LoginFragment.defaultInt and returns
 * without acting on it.
 */
package app.listeners;

import com.zalnonia.jioembibe.onboarding.view.fragments.LoginFragment;

public final class LoginNoopRunnable implements Runnable {
    public static final LoginNoopRunnable INSTANCE = new LoginNoopRunnable();

    public LoginNoopRunnable() {
    }

    @Override
    public final void run() {
        int i = LoginFragment.defaultInt;
    }
}
