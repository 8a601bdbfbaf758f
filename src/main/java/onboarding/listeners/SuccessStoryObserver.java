/*
 * Starts the launcher fragment's counter from the success-story request. Status ordinal 0 passes
 * the response's total learning outcomes, or null when there is no response, and ordinal 1 passes
 * a fixed literal.
 */
package onboarding.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.onboarding.domain.SuccessStoryResponse;
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_LauncherFragment;

public final class SuccessStoryObserver implements Observer {
    public final WL_LauncherFragment fragment;

    public SuccessStoryObserver(WL_LauncherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        DataWrapper dataWrapper = (DataWrapper) o;
        int statusOrdinal = dataWrapper.getStatus().ordinal();
        if (statusOrdinal == 0) {
            SuccessStoryResponse response = (SuccessStoryResponse) dataWrapper.getData();
            this.fragment.startCounter(response != null ? response.getTotal_learning_outcomes() : null);
        } else if (statusOrdinal == 1) {
            // Ordinal 1 still starts the counter, using this fixed value; other ordinals start
            // nothing.
            this.fragment.startCounter("19594263");
        }
    }
}
