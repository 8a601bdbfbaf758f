package app.viewmodel

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.config.AppConfig
import app.notifications.UserSession
import com.razorpay.Checkout
import com.zalnonia.core.domain.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import org.json.JSONObject

class StateViewModel(application: Application) : PlayerViewModel(application) {
    /**
     * MutableStateFlow skips values equal to the current one, so setting false again emits
     * nothing.
     */
    var flag: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * These four start as null rather than false, so null, true and false are distinct states.
     */
    var isFailure: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(null)
    var isLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var isSaving: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    var isSuccess: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(null)
    var isVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)
    /**
     * No initial value here or in orderSelection, so observers receive nothing until the first
     * set.
     */
    var navigationEvents: MutableLiveData<Pair<String, Bundle>> = MutableLiveData<Pair<String, Bundle>>()
    var orderSelection: MutableLiveData<Pair<Boolean, Order>> = MutableLiveData<Pair<Boolean, Order>>()
    var pendingAction: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(null)
    var pendingResult: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(null)
    /** Turns true when the logo video that LandingActivity plays at the start has played to its end. */
    var loaderVideoEnded: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /** Set by the learn tab: the app's first launch, the tab shown, and a user whose email or token is missing. */
    var firstLaunchEvent: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var learnTabVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var userDataMissing: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * A cold flow that emits false once and completes; reassigning replaces it only for later
     * collectors.
     */
    var sharedFlag: Flow<Boolean> = flowOf(false)

    /**
     * Opens Razorpay's checkout for the order when the pair's flag is set. The gateway's result
     * reaches the activity, which implements PaymentResultWithDataListener; the order is paid only
     * when the server says so.
     */
    fun startPayment(activity: Activity, order: Pair<Boolean, Order>) {
        if (!order.first) return
        val options = JSONObject()
            .put("name", order.second.plan?.name)
            .put("description", order.second.plan?.description)
            .put("order_id", order.second.gatewayTransactionToken)
            .put("currency", "INR")
            .put("amount", order.second.amount)
            .put("prefill", JSONObject().put("email", UserSession.email).put("contact", UserSession.mobile))
        Checkout().apply { setKeyID(AppConfig.razorpayKeyId) }.open(activity, options)
    }
}
