/*
 * Exposes order-status and order-cancel requests to the UI. Each one runs in viewModelScope
 * through a top-level helper that receives this view model, the order id and the callback. Work
 * still pending when the view model is cleared is cancelled along with the scope.
 */
package app.eldeza.ui

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.payment.TransactionStatusResponse
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.ApiSuccessResponse
import com.zalnonia.monetisation.ui.eldeza.cancelOrder
import com.zalnonia.monetisation.ui.eldeza.getOrderStatus
import kotlinx.coroutines.launch
import usecase.MonetisationUseCase
import app.viewmodel.PlayerViewModel
import com.zalnonia.monetisation.data.model.response.ZalnoniaPlan

class PlanSelectionViewModel(
    application: Application,
    var useCase: MonetisationUseCase,
) : PlayerViewModel(application) {

    var plan: ZalnoniaPlan? = null

    /** The payment status of the order, as the server has it. */
    fun getOrderStatus(orderId: String, callback: (DataWrapper<TransactionStatusResponse>) -> Unit) {
        // The three-argument call resolves to the imported top-level getOrderStatus, not back to
        // this method.
        viewModelScope.launch { getOrderStatus(this@PlanSelectionViewModel, orderId, callback) }
    }

    fun cancelOrder(orderId: String, callback: (DataWrapper<ApiSuccessResponse>) -> Unit) {
        viewModelScope.launch { cancelOrder(this@PlanSelectionViewModel, orderId, callback) }
    }
}
