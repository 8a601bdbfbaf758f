/*
 * Stores a sign-up result, which may be null, in signUpState and replaces any earlier value.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyResponse
import com.zalnonia.core.data.DataWrapper

suspend fun HomeWorkOnboardViewModel.newSignUpCollector(dataWrapper: DataWrapper<NewSignUpBodyResponse>?) {
    signUpState.value = dataWrapper
}
