/*
 * Gives the onboarding screens access to their data. It holds the remote service bundle and an
 * optional ObjectBox box of cached page responses. Each remote call is wrapped in a liveData
 * builder that emits LOADING and then the result of the matching wholearning function. That
 * function receives this store, so it can reach both remoteSource and the box. The database read
 * and the feedback call differ: their functions get the LiveData or Flow scope and emit into it
 * themselves.
 */
package app.onboarding.data

import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.ApiResponseOB
import com.zalnonia.jioembibe.common.domain.model.ApiResponseOB_
import com.newrelic.agent.android.instrumentation.Instrumented
import io.objectbox.Box
import androidx.lifecycle.liveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.data.wholearning.getConnectedProfilesFromDb as readConnectedProfiles
import com.zalnonia.jioembibe.onboarding.data.wholearning.getConnectedProfiles as fetchConnectedProfiles
import com.zalnonia.jioembibe.onboarding.data.wholearning.getEmbiumServicePoints as fetchEmbiumServicePoints
import com.zalnonia.jioembibe.onboarding.data.wholearning.getExamDetails as fetchExamDetails
import com.zalnonia.jioembibe.onboarding.data.wholearning.getInvoice as fetchInvoice
import com.zalnonia.jioembibe.onboarding.data.wholearning.getSession as fetchSession
import com.zalnonia.jioembibe.onboarding.data.wholearning.getSsoTokenForPaymentsWebView as fetchSsoToken
import com.zalnonia.jioembibe.onboarding.data.wholearning.getSubscriptionOrders as fetchSubscriptionOrders
import com.zalnonia.jioembibe.onboarding.data.wholearning.signOutApi as sendSignOut
import com.zalnonia.jioembibe.onboarding.data.wholearning.submitFeedback as sendFeedback
import com.zalnonia.jioembibe.onboarding.domain.SignOutRequest
import kotlinx.coroutines.flow.flow

@Instrumented
class OnBoardingLocalStore(val remoteSource: OnBoardingServiceBundle) {

    /**
     * The box stays null if the box store was not ready or was already closed at construction.
     * Nothing here opens it later.
     */
    var pageResponseBox: Box<ApiResponseOB>? = null

    init {
        // The box is only opened when the store has been set up and is still open
        if (AppGlobals.isBoxStoreInitialized && !AppGlobals.boxStore.isClosed) {
            pageResponseBox =
                AppGlobals.boxStore.boxFor(ApiResponseOB::class.java)
        }
    }

    /**
     * Finds the first cached response whose page field equals the who-is-learning key. It returns
     * null when the box is null or nothing matches.
     */
    fun findWhoIsLearning(): ApiResponseOB? {
        var builder = pageResponseBox?.query()
        // The condition is added to the same builder, which build then uses.
        builder?.equal(ApiResponseOB_.page, "page_who_is_learning")
        return builder
            ?.build()?.findFirst()
    }

    /**
     * The who's-learning calls (the functions in onboarding.data.wholearning) as LiveData that
     * starts with LOADING and then gives the remote source's answer.
     */
    fun getConnectedProfiles(token: String) = liveData { emit(DataWrapper.loading()); emit(fetchConnectedProfiles(this@OnBoardingLocalStore, token)) }

    /**
     * Each call returns a new LiveData. Its block runs when the LiveData gets an active observer,
     * not when this method is called.
     */
    fun getSession(token: String) = liveData { emit(DataWrapper.loading()); emit(fetchSession(this@OnBoardingLocalStore, token)) }

    fun getInvoice(token: String, orderId: String) = liveData { emit(DataWrapper.loading()); emit(fetchInvoice(this@OnBoardingLocalStore, token, orderId)) }

    fun getEmbiumServicePoints(token: String) = liveData { emit(DataWrapper.loading()); emit(fetchEmbiumServicePoints(this@OnBoardingLocalStore, token)) }

    fun getExamDetails(locale: String, orgToken: String) = liveData { emit(DataWrapper.loading()); emit(fetchExamDetails(this@OnBoardingLocalStore, locale, orgToken)) }

    fun getSsoTokenForPaymentsWebView(token: String) = liveData { emit(DataWrapper.loading()); emit(fetchSsoToken(this@OnBoardingLocalStore, token)) }

    /**
     * The query map is passed through unchanged to the subscription-orders function.
     */
    fun getSubscriptionOrders(token: String, queryMap: Map<String, String>) =
        liveData { emit(DataWrapper.loading()); emit(fetchSubscriptionOrders(this@OnBoardingLocalStore, token, queryMap)) }

    fun signOutApi(token: String, request: SignOutRequest) = liveData { emit(DataWrapper.loading()); emit(sendSignOut(this@OnBoardingLocalStore, token, request)) }

    /**
     * No LOADING value is emitted here; what gets emitted, and when, is left entirely to
     * readConnectedProfiles.
     */
    fun getConnectedProfilesFromDb() = liveData { readConnectedProfiles(this, this@OnBoardingLocalStore) }

    /**
     * This is a cold flow. The feedback request runs only when the flow is collected, and again on
     * each new collection.
     */
    fun submitFeedback(fields: Map<String, String>, token: String) = flow { sendFeedback(this, this@OnBoardingLocalStore, fields, token) }
}
