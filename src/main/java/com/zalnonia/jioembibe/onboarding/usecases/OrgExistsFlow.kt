/*
 * Drives the organisation-exists check. It first emits LOADING to the LiveData scope, then runs
 * OrgExistsSource on the IO dispatcher. Failures are retried through OrgExistsRetry, and a failure
 * that survives the retries becomes an ERROR through OrgExistsError. Every value is collected
 * through OrgExistsCollector.
 */
package com.zalnonia.jioembibe.onboarding.usecases

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.data.sigup.OrgExistsSource
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.Dispatchers

class OrgExistsFlow(
    private val useCase: SignUpUseCase,
) {

    suspend operator fun invoke(collector: LiveDataScope<DataWrapper<Any>>) {
        collector.emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
        val remote = useCase.repository
        val source = OrgExistsSource(remote, "https://beta.example")
        // retryWhen comes before catch, so catch only sees an error after retrying has stopped.
        flow { source(this) }.flowOn(Dispatchers.IO)
            .retryWhen { cause, attempt -> OrgExistsRetry().invoke(this, cause, attempt) }
            .catch { error -> OrgExistsError().invoke(this, error) }
            .collect(OrgExistsCollector(collector))
    }
}
