/*
 * Observer for LauncherFragment. When the wrapped status has ordinal 1, it stores an empty string
 * under "org_token" through the fragment's persistence manager; every other status is ignored.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.onboarding.view.fragments.LauncherFragment;

public final class LauncherTokenObserver implements Observer {

    public final LauncherFragment fragment;

    public LauncherTokenObserver(LauncherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        if (((DataWrapper) value).status.ordinal() == 1) {
            LauncherFragment fragment = this.fragment;
            fragment.getPersistenceManager().putString("org_token", "");
        }
    }
}
