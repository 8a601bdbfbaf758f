/*
 * Extension holding RalraNorViewModel's submit step: it sends the request and copies each emitted
 * result into assignmentSubmitState.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

// Submits only once the assignment details have been loaded.
suspend fun RalraNorViewModel.submitAssignmentBlock(assignmentSubmitRequest: AssignmentSubmitRequest) {
    // A null state, or a wrapper whose data is null, skips the call and leaves the submit state as
    // it was.
    assignmentDetailsState.value?.data?.let {
        homeUseCase.repository.submitAssignment(assignmentSubmitRequest)
            .flowOn(Dispatchers.IO).collectLatest {
                assignmentSubmitState.value = it
            }
    }
}
