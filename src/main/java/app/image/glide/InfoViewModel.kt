package app.image.glide

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.onboarding.domain.SubscribedOrderResponse
import com.zalnonia.monetisation.ui.paymentsuccessinvoice.getOrderWithId
import kotlinx.coroutines.launch
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.persitance.PersistenceManager
import data.usecase.WhoLearningUseCase
import usecase.MonetisationUseCase

class InfoViewModel(
    application: Application,
    var infoUseCase: MonetisationUseCase
) : PlayerViewModel(application) {
    /**
     * Both stay null until assigned from outside; readers must handle null.
     */
    @JvmField var persistenceManager: PersistenceManager? = null
    var tracker: WhoLearningUseCase? = null

    /** The order's invoice file, under the account's (master) token; null until tracker is assigned. */
    fun getInvoice(orderId: String) = tracker?.getInvoice(persistenceManager?.getMasterZalnoniaToken().orEmpty(), orderId)

    /** The order with the given id, as the server has it, for the payment result screen. */
    fun getOrderWithId(orderId: String, callback: (DataWrapper<SubscribedOrderResponse>) -> Unit) {
        viewModelScope.launch { getOrderWithId(this@InfoViewModel, orderId, callback) }
    }
}
