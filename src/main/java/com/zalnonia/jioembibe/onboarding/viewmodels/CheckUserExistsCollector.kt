/*
 * Writes a user-exists result, which may be null, into userExistsState and overwrites any earlier
 * value instead of queuing it.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.jioembibe.onboarding.domain.UserExistsResponseNew
import com.zalnonia.core.data.DataWrapper

suspend fun HomeWorkOnboardViewModel.checkUserExistsCollector(dataWrapper: DataWrapper<UserExistsResponseNew>?) {
    userExistsState.value = dataWrapper
}
