/*
 * Sends an FCM token request and streams its states into live data. Loading comes first, then the
 * repository flow's results. Failures are retried, and a failure that remains is turned into an
 * error state.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.NewFcmTokenRequest
import com.zalnonia.jioembibe.onboarding.domain.NewFcmTokenResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.Dispatchers

class NewFcmTokenFlow(
    private val usecase: SignUpUseCase,
    private val token: String,
    private val request: NewFcmTokenRequest
) {

    suspend fun collectInto(scope: LiveDataScope<DataWrapper<NewFcmTokenResponse?>>) {
        scope.emit(DataWrapper.loading(null))
        // flowOn moves only the repository flow to the IO dispatcher, while retryWhen and catch
        // run in the collecting context. Because catch comes after retryWhen, it sees only the
        // failure left once retries end.
        usecase.repository.newFcmToken(token, request)
            .flowOn(Dispatchers.IO)
            .retryWhen { cause, attempt ->
                // Up to two retries, each after a one second pause and a new loading state
                val numAttempts = 2
                if (attempt < numAttempts) {
                    delay(1000)
                    emit(DataWrapper.loading(null))
                    return@retryWhen true
                } else {
                    return@retryWhen false
                }
            }
            .catch { cause ->
                emit(DataWrapper.error((cause.message).toString(), null))
            }
            .collect(NewFcmTokenCollector(scope))
    }

}
