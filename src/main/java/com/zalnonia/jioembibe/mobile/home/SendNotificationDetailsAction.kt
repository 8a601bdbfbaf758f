/*
 * Sends an edited profile through ProfileSyncViewModel's updateProfile with the stored master
 * token. ProfileUpdateObserver receives the answer for as long as the activity's lifecycle lasts.
 */
package com.zalnonia.jioembibe.mobile.home

import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import observers.ProfileUpdateObserver

class SendNotificationDetailsAction(private val fragment: MainFragment) :
        Function1<NewEditProfileRequest, Unit> {
    override fun invoke(newEditProfileRequest: NewEditProfileRequest) {
        fragment.versionViewModel.updateProfile(
            newEditProfileRequest,
            fragment.persistenceManager.getString2("key_master_zalnonia_token")
        )
            .observe(fragment.requireActivity(), ProfileUpdateObserver())
    }
}
