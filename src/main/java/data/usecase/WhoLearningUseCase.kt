/*
 * Forwards profile, session, invoice, reward, exam, payment, order and sign-out requests to an
 * injected OnBoardingLocalStore and returns its LiveData or results unchanged. Feedback submission
 * is the one call that builds its own LiveData, through SubmitFeedbackBlock. saveConnectedProfiles
 * goes the other way. It copies the login count into UserSession, turns the whole response into
 * JSON, and puts it into the store's page-response box as the who-is-learning page record. It
 * reuses the record from findWhoIsLearning when there is one.
 */
package data.usecase

import android.util.Log
import androidx.lifecycle.LiveData
import app.notifications.UserSession
import app.onboarding.data.OnBoardingLocalStore
import app.rewards.RewardListResponse
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.ApiResponseOB
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.GetSessionIdResponse
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import app.viewmodel.PlayerViewModel.OnSuccessListener2
import androidx.lifecycle.liveData
import com.zalnonia.jioembibe.onboarding.domain.SignOutRequest
import com.zalnonia.jioembibe.onboarding.usecases.SubmitFeedbackBlock
import javax.inject.Inject
import okhttp3.ResponseBody

class WhoLearningUseCase @Inject constructor(val repository: OnBoardingLocalStore) {
    fun getConnectedProfiles(zalnoniaToken: String): LiveData<DataWrapper<ConnectedProfileResponse>> {
        return repository.getConnectedProfiles(zalnoniaToken)
    }

    fun getSession(zalnoniaToken: String): LiveData<DataWrapper<GetSessionIdResponse>> {
        return repository.getSession(zalnoniaToken)
    }

    fun getInvoice(zalnoniaToken: String, orderId: String): LiveData<DataWrapper<ResponseBody>> {
        return repository.getInvoice(zalnoniaToken, orderId)
    }

    fun getEmbiumServicePoints(zalnoniaToken: String): LiveData<DataWrapper<RewardListResponse>> {
        return repository.getEmbiumServicePoints(zalnoniaToken)
    }

    /**
     * The return type is inferred from the store's method, so it follows any change in that
     * signature.
     */
    fun getExamDetails(locale: String, orgToken: String) = repository.getExamDetails(locale, orgToken)

    fun ssoTokenForPaymentsWebviewAPI(zalnoniaToken: String) = repository.getSsoTokenForPaymentsWebView(zalnoniaToken)

    fun getSubscriptionOrders(zalnoniaToken: String, queryMap: Map<String, String>) =
        repository.getSubscriptionOrders(zalnoniaToken, queryMap)

    fun signOutApiCall(zalnoniaToken: String, request: SignOutRequest) = repository.signOutApi(zalnoniaToken, request)

    /**
     * Up to three tries (SubmitFeedbackBlock), LOADING before each.
     */
    fun submitFeedback(fields: Map<String, String>, zalnoniaToken: String) =
        liveData { SubmitFeedbackBlock(this@WhoLearningUseCase, fields, zalnoniaToken)(this) }

    fun getConnectedProfilesFromDb(): LiveData<DataWrapper<ConnectedProfileResponse>> {
        return repository.getConnectedProfilesFromDb()
    }

    /**
     * A null response does nothing at all: the login count is not updated, nothing is written and
     * nothing is logged.
     */
    fun saveConnectedProfiles(connectedProfileResponse: ConnectedProfileResponse?) {
        val listener = SaveLogCallback()
        connectedProfileResponse?.let {
            val loginCount = it.connectedProfileResponse.loginCount
            // The login count is set before the save, so it changes even when the entity box turns
            // out to be unavailable.
            UserSession.loginCount = loginCount
            // The existing record is updated in place; a new ApiResponseOB is made only when none
            // is found.
            var user = repository.findWhoIsLearning()
            if (user == null) {
                user = ApiResponseOB()
            }
            // The whole outer response object is serialised, not only its inner
            // connectedProfileResponse.
            user.response = GsonInstrumentation.toJson(Gson(), it)
            user.page = "page_who_is_learning"
            // Success is only reported when the entity box is available
            repository.pageResponseBox?.let { box ->
                box.put(user)
                listener.onSuccess("user data put in db success")
            }
        }
    }

    /**
     * The value passed in must be a non-null String because of the cast. The message logged is
     * fixed, and the value itself is never printed.
     */
    class SaveLogCallback : OnSuccessListener2<Any?> {
        override fun onSuccess(data: Any?) {
            val s: String = data as String
            Log.i(SaveLogCallback::class.java.simpleName, "saved connected profiles to DB")
        }
    }
}
