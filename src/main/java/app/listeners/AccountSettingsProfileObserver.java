/*
 * Handles a wrapped connected-profile result by showing its user detail when status ordinal 0
 * carries one. Otherwise it asks the fragment to load account details. Ordinal 1 also leads to
 * loadAccountDetails, and any other ordinal is ignored. So both a failed result and an empty
 * success fall back to the same load path.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileData;
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse;
import com.zalnonia.jioembibe.common.domain.segment.UserDetail;
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountSettingsFragment;

import kotlin.Unit;

public final class AccountSettingsProfileObserver implements Observer {
    public final AccountSettingsFragment fragment;

    public AccountSettingsProfileObserver(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        DataWrapper it = (DataWrapper) value;
        int ordinal = it.status.ordinal();
        Unit unit = null;
        ConnectedProfileData connectedProfileResponse2;
        UserDetail userDetail;
        if (ordinal != 0) {
            if (ordinal != 1) {
                return;
            }
            // Ordinal 1 goes to loadAccountDetails instead of showing an error.
            this.fragment.loadAccountDetails();
            return;
        }
        ConnectedProfileResponse connectedProfileResponse = (ConnectedProfileResponse) it.data;
        if (!(connectedProfileResponse == null || (connectedProfileResponse2 = connectedProfileResponse.getConnectedProfileResponse()) == null || (userDetail = connectedProfileResponse2.getUserDetails()) == null)) {
            this.fragment.showUserDetail(userDetail);
            unit = Unit.INSTANCE;
        }
        // unit stays null when any link in the response chain is null, which routes an empty
        // ordinal-0 result to loadAccountDetails as well.
        if (unit == null) {
            this.fragment.loadAccountDetails();
        }
    }
}
