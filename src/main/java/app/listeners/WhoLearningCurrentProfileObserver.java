package app.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse;
import com.zalnonia.jioembibe.onboarding.view.fragments.WhoLearningFragment;

/**
 * Forwards a successful connected-profile response to the fragment. Other states and null data are
 * ignored.
 */
public final class WhoLearningCurrentProfileObserver implements Observer {
    public final WhoLearningFragment whoLearningFragment;

    public WhoLearningCurrentProfileObserver(WhoLearningFragment whoLearningFragment) {
        this.whoLearningFragment = whoLearningFragment;
    }

    // Only the success status (ordinal 0) is handled
    @Override
    public void onChanged(Object value) {
        DataWrapper dataWrapper = (DataWrapper) value;
        if (dataWrapper.status.ordinal() == 0) {
            ConnectedProfileResponse connectedProfileResponse = (ConnectedProfileResponse) dataWrapper.data;
            if (connectedProfileResponse != null) {
                // The current profile's token, from the server's answer: the device's cache that
                // WhoLearningProfileObserver stores it from holds none where no store opens.
                this.whoLearningFragment.getViewModel().saveCachedEmbibetoken(dataWrapper);
                this.whoLearningFragment.updateProfileList(connectedProfileResponse, false);
            }
        }
    }
}
