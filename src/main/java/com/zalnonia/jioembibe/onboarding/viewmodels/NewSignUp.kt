/*
 * Submits a sign-up request with the stored org_token and forwards each result to
 * newSignUpCollector.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import androidx.lifecycle.asFlow
import com.zalnonia.jioembibe.onboarding.domain.NewSignUpBodyRequest
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeWorkOnboardViewModel.newSignUp(requestBody: NewSignUpBodyRequest) {
    signUpUseCase.newSignUp(
        requestBody,
        persistenceManager.getString2("org_token"),
    ).asFlow().collectLatest {
        newSignUpCollector(it)
    }
}
