/*
 * A view model that passes each request straight to ReadinessUseCase and returns that use case's
 * LiveData<DataWrapper<...>> unchanged, so loading and error states come from the use case. Both
 * lateinit collaborators must be assigned before any fetch method runs, or Kotlin throws
 * UninitializedPropertyAccessException. The state of the diagnostic form's button is kept in two
 * places: a mutable DiagnosticButtonStatus instance and a separate MutableLiveData. The class
 * never pushes that instance into the LiveData, so code that changes the flags must publish them
 * itself.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.achieve.ReadinessUseCase
import app.request.GenerateTestResult
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.mobile.domain.AchieveDiagnosticForm
import com.zalnonia.jioembibe.mobile.domain.GeneratePajRequest
import com.zalnonia.jioembibe.mobile.domain.GeneratedPajResponse
import com.zalnonia.jioembibe.mobile.domain.Step3Response

class AchieveDiagnosticViewModel(
    application: Application
) : PlayerViewModel(application) {

    /**
     * Every fetch method reads this property, so it has to be set right after construction.
     */
    lateinit var achieveUseCase: ReadinessUseCase
    lateinit var persistenceManager: PersistenceManager

    /**
     * All four flags start false, and since the fields are var they are changed in place on this
     * one instance.
     */
    var diagnosticButtonStatusClass: DiagnosticButtonStatus = (DiagnosticButtonStatus(
        isGradeSelected = false,
        isDateSelected = false,
        isJourneyNamed = false,
        isDateHintShown = false
    ))
    /**
     * Holds no value until one is set, so observers get nothing before the first setValue or
     * postValue.
     */
    var diagnosticButtonStatusLiveData = MutableLiveData<DiagnosticButtonStatus>()

    fun getAchieveFormDiagnostic(
        examCode: String,
        goalCode: String,
        userSession: String
    ): LiveData<DataWrapper<AchieveDiagnosticForm>> {
        return achieveUseCase.getAchieveFormDiagnostic(
            examCode,
            goalCode,
            userSession
        )
    }

    fun getAcademicSuccessStory(
        sessionId: String
    ): LiveData<DataWrapper<AcademicSuccessStoryResponse>> {
        return achieveUseCase.getAcademicSuccessStory(
            sessionId)
    }

    /**
     * Sends a fixed JSON UTF-8 content-type string along with the request body.
     */
    fun generatePajId(
        generatePajRequest: GeneratePajRequest
    ): LiveData<DataWrapper<GeneratedPajResponse>> {
        return achieveUseCase.generatePajId(
            "application/json;charset=UTF-8",
            generatePajRequest
        )
    }

    fun getPajStatus(
        sessionId: String
    ): LiveData<DataWrapper<GenerateTestResult>> {
        return achieveUseCase.fetchPajStatus(
            sessionId,
        )
    }

    /**
     * Equality compares the four flags, so two separate instances with the same flags are equal.
     */
    data class DiagnosticButtonStatus(
        var isGradeSelected: Boolean,
        var isDateSelected: Boolean,
        var isJourneyNamed: Boolean,
        var isDateHintShown: Boolean
    )

    fun getAchieveTestReport(
        projId: String
    ): LiveData<DataWrapper<Step3Response>> {
        return achieveUseCase.getAchieveTestReport(
            projId,
        )
    }
}
