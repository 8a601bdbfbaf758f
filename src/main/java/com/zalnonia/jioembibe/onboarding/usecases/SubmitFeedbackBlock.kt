/*
 * Submits the feedback fields with the token through the repository's flow and passes each result
 * into the LiveData scope. It emits LOADING first, retries a failing flow after one-second pauses
 * with a fresh LOADING each time, and turns the last failure into an ERROR wrapper carrying its
 * message.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.UserFeedbackResponse
import data.usecase.WhoLearningUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.retryWhen

class SubmitFeedbackBlock(
    private val repository: WhoLearningUseCase,
    private val fields: Map<String, String>,
    private val token: String
) {
    suspend operator fun invoke(scope: LiveDataScope<DataWrapper<UserFeedbackResponse>>) {

        scope.emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))

        repository.repository.submitFeedback(fields, token)
            .retryWhen { _, attempt ->
                // Give up after two retries
                if (attempt >= 2) {
                    return@retryWhen false
                }
                // Attempt counts from zero, so the upstream flow runs at most three times; values
                // emitted here go downstream and are relayed to the scope by collect.
                delay(1000)
                emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
                true
            }
            .catch { cause: Throwable ->
                emit(DataWrapper(DataWrapper.Status.ERROR, null, cause.message.toString(), 0))
            }
            .collect { scope.emit(it) }
    }
}
