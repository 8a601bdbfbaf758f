/*
 * Loads assignment details and submits answers, exposing each result through a StateFlow that
 * starts at null and can be written only inside this model. Both calls launch in viewModelScope,
 * so their work stops when the model is cleared. The submit step lives in an extension that first
 * checks the loaded details.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentDetailsResponse
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitRequest
import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import data.usecase.SettingsUseCase

class RalraNorViewModel(application: Application) : PlayerViewModel(application) {


    /**
     * Must be assigned before either call, or the launched coroutine throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeUseCase: SettingsUseCase

    var assignmentDetailsState =
        MutableStateFlow<DataWrapper<AssignmentDetailsResponse>?>(null)
        private set

    fun getAssignmentDetails(assignmentId: String, type: String) {
        viewModelScope.launch {
            homeUseCase.repository.getAssignmentDetails(assignmentId, type)
                .flowOn(Dispatchers.IO).collectLatest {
                    assignmentDetailsState.value = it
                }
        }
    }

    var assignmentSubmitState =
        MutableStateFlow<DataWrapper<AssignmentSubmitResponse>?>(null)
        private set

    /** The submit dialog's answer: submitAssignmentBlock runs in this model's scope. */
    fun submitAssignment(request: AssignmentSubmitRequest) {
        viewModelScope.launch { submitAssignmentBlock(request) }
    }
}
