/*
 * Observes a launcher request and, only when its status ordinal is 1, overwrites the "org_token"
 * entry with an empty string through the fragment's persistence manager; other statuses are
 * ignored.
 */
package onboarding.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LauncherFragment;

public final class LauncherTokenObserver implements Observer {
    public final WL_LauncherFragment fragment;

    public LauncherTokenObserver(WL_LauncherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        if (((DataWrapper) o).getStatus().ordinal() == 1) {
            this.fragment.getPersistenceManager().putString2("org_token", "");
        }
    }
}
