/*
 * Serves the profile screen by calling the learner and sign-up use cases, reading a token from the
 * persistence manager on each call. Each new map set on feedbackFields is turned by switchMap into
 * a fresh submit, and the previous submit's result stops being followed. Connected profiles are
 * fetched as LiveData and saved on an Anko background thread.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.onboarding.domain.UserFeedbackResponse
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import data.usecase.WhoLearningUseCase
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileResponse
import org.jetbrains.anko.doAsync

class ProfileViewModel(application: Application) : PlayerViewModel(application) {

    /**
     * These three lateinit fields must be assigned before any method runs or feedback is set.
     * Reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var whoLearningUseCase: WhoLearningUseCase

    lateinit var persistenceManager: PersistenceManager

    lateinit var signUpUseCase: SignUpUseCase

    var feedbackFields = MutableLiveData<Map<String, String>>()

    /**
     * The lambda runs only once feedbackFields holds a value and this LiveData is observed, so
     * building the model never reads the lateinit fields.
     */
    val submittedFeedbackLiveData: LiveData<DataWrapper<UserFeedbackResponse>> = feedbackFields.switchMap {
        whoLearningUseCase.submitFeedback(it, persistenceManager.getZalnoniaToken())
    }

    // Prefers the master token when one is stored.
    fun loadConnectedProfile(): LiveData<DataWrapper<ConnectedProfileResponse>> =
        if (persistenceManager.getMasterZalnoniaToken().isNotEmpty()) {
            whoLearningUseCase.getConnectedProfiles(persistenceManager.getMasterZalnoniaToken())
        } else {
            whoLearningUseCase.getConnectedProfiles(persistenceManager.getZalnoniaToken())
        }

    /**
     * Saves the connected profiles to the database on a background thread.
     */
    fun setConnectProfilesToDb(response: ConnectedProfileResponse?) {
        // A null response is passed on unchanged, and nothing here reports back when the save
        // finishes or fails.
        doAsync {
            whoLearningUseCase.saveConnectedProfiles(response)
        }
    }

    // Sends the edited profile with the stored token.
    fun editProfile(newEditProfileRequest: NewEditProfileRequest): LiveData<DataWrapper<NewEditProfileResponse>> =
        signUpUseCase.newEditProfile(persistenceManager.getZalnoniaToken(), newEditProfileRequest)
}
