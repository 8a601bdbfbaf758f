/*
 * Emits an edit-profile result on editProfileFlow as a suspending call, unlike the collectors that
 * set state values.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse

suspend fun HomeWorkOnboardViewModel.newEditProfileCollector(
    response: DataWrapper<NewEditProfileResponse>,
) {
    editProfileFlow.emit(response)
}
