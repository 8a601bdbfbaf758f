/*
 * Handles a wrapped connected-profile result for the account settings screen. On status ordinal 0
 * it hides progress and writes the trial period into the shared static AppConstants.retryCount. It
 * then shows the user detail, or reports failure when there is none. On ordinal 1 it hides
 * progress and reports failure. Any other ordinal is ignored, which leaves the progress indicator
 * as it is.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.constants.AppConstants;
import com.zalnonia.core.data.DataWrapper;
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileData;
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse;
import com.zalnonia.jioembibe.common.domain.segment.UserDetail;
import com.zalnonia.jioembibe.onboarding.view.fragments.AccountSettingsFragment;

import kotlin.Unit;

public final class AccountSettingsObserver implements Observer {
    /**
     * Every UI effect goes through this fragment; the observer keeps no state of its own.
     */
    public final AccountSettingsFragment fragment;

    public AccountSettingsObserver(AccountSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        // The cast assumes each emitted value is a DataWrapper; any other type throws
        // ClassCastException.
        DataWrapper it = (DataWrapper) value;
        ConnectedProfileData connectedProfileResponse2;
        Integer trialPeriod;
        ConnectedProfileData connectedProfileResponse3;
        UserDetail userDetail;
        Unit unit;
        switch (it.status.ordinal()) {
            case 0:
                this.fragment.hideProgress();
                AppConstants.Companion companion = AppConstants.Companion;
                ConnectedProfileResponse connectedProfileResponse = (ConnectedProfileResponse) it.data;
                // A null response, null inner data or null trial period stores 0, so an earlier
                // value is always overwritten; e.g. trialPeriod 7 stores 7.
                AppConstants.retryCount = (connectedProfileResponse == null || (connectedProfileResponse2 = connectedProfileResponse.getConnectedProfileResponse()) == null || (trialPeriod = connectedProfileResponse2.getTrialPeriod()) == null) ? 0 : trialPeriod.intValue();
                ConnectedProfileResponse connectedProfileResponse22 = (ConnectedProfileResponse) it.data;
                if (connectedProfileResponse22 == null || (connectedProfileResponse3 = connectedProfileResponse22.getConnectedProfileResponse()) == null || (userDetail = connectedProfileResponse3.getUserDetails()) == null) {
                    unit = null;
                } else {
                    this.fragment.showUserDetail(userDetail);
                    unit = Unit.INSTANCE;
                }
                // unit is non-null only when showUserDetail ran, so a missing user detail reports
                // failure even though retryCount was already written.
                if (unit == null) {
                    this.fragment.onAccountDetailsFailed();
                    return;
                }
                return;
            case 1:
                this.fragment.hideProgress();
                this.fragment.onAccountDetailsFailed();
                return;
            default:
                return;
        }
    }
}
