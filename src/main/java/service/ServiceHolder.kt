/*
 * Exposes the monetisation API calls as flows: plans, benefits, cart, coupons, orders, invoices,
 * billing details, pin codes, trial and spinner. Each flow is cold, so no request is made until it
 * is collected. Every collection builds a new remote data source and invokes it inside execute,
 * inherited from ApiErrorHandler. Each data source receives this holder, and through it the
 * service. The functions are marked suspend, so they can only be called from a coroutine, even
 * though building a flow does not itself suspend.
 */
package service

import app.payment.ApplyCouponRequest
import app.payment.BenefitRequest
import app.payment.BillingDetailsRequest
import app.payment.CartRequest
import app.payment.InitOrderRequest
import app.payment.UpdateCartWithCouponRequest
import com.zalnonia.monetisation.data.datasource.*
import data.remote.ApiErrorHandler
import kotlinx.coroutines.flow.flow
import paymentapi.MonetisationService

/**
 * Pairs the MonetisationService with the error handling inherited from ApiErrorHandler.
 */
class ServiceHolder(val service: MonetisationService) : ApiErrorHandler() {
    // Each call runs through its remote data source and execute, as a flow of one DataWrapper.
    suspend fun getPlans(id: String?) = flow { emit(execute { MelsaBexRemoteDataSourceGetPlans(this@ServiceHolder, id.orEmpty())() }) }
    /**
     * The request object is passed to the data source unchanged.
     */
    suspend fun getBenefits(request: BenefitRequest) = flow { emit(execute { MelsaBexRemoteDataSourceGetBenefits(this@ServiceHolder, request)() }) }
    suspend fun createCart(request: CartRequest) = flow { emit(execute { MelsaBexRemoteDataSourceCreateCart(this@ServiceHolder, request)() }) }
    /**
     * Takes no arguments; the data source works only through the holder.
     */
    suspend fun getCart() = flow { emit(execute { MelsaBexRemoteDataSourceGetCart(this@ServiceHolder)() }) }
    suspend fun updateCart(request: CartRequest) = flow { emit(execute { MelsaBexRemoteDataSourceUpdateCart(this@ServiceHolder, request)() }) }
    /**
     * Goes through its own data source, separate from updateCart.
     */
    suspend fun updateCartWithCoupon(request: UpdateCartWithCouponRequest) = flow { emit(execute { MelsaBexRemoteDataSourceUpdateCartWithCoupon(this@ServiceHolder, request)() }) }
    suspend fun cartSummary(id: String) = flow { emit(execute { MelsaBexRemoteDataSourceCartSummary(this@ServiceHolder, id)() }) }
    /**
     * The plan, duration, page and sort values are passed to the data source in this order.
     */
    suspend fun getCoupons(planId: String, planDuration: String, page: Int, sort: String) =
        flow { emit(execute { MelsaBexRemoteDataSourceGetCoupons(this@ServiceHolder, planId, planDuration, page, sort)() }) }
    suspend fun applyCoupon(request: ApplyCouponRequest) = flow { emit(execute { MelsaBexRemoteDataSourceApplyCoupon(this@ServiceHolder, request)() }) }
    suspend fun initOrder(request: InitOrderRequest) = flow { emit(execute { MelsaBexRemoteDataSourceInitOrder(this@ServiceHolder, request)() }) }
    /**
     * Collecting the same flow twice sends the request again, because the builder block runs on
     * each collection.
     */
    suspend fun getOrderStatus(id: String) = flow { emit(execute { MelsaBexRemoteDataSourceGetOrderStatus(this@ServiceHolder, id)() }) }
    suspend fun cancelOrder(id: String) = flow { emit(execute { MelsaBexRemoteDataSourceCancelOrder(this@ServiceHolder, id)() }) }
    suspend fun getInvoices() = flow { emit(execute { MelsaBexRemoteDataSourceGetInvoices(this@ServiceHolder)() }) }
    suspend fun getOrderWithId(id: String) = flow { emit(execute { MelsaBexRemoteDataSourceGetOrderWithId(this@ServiceHolder, id)() }) }
    /**
     * The order id and the billing request are both passed to the data source.
     */
    suspend fun billingDetails(id: String, request: BillingDetailsRequest) = flow { emit(execute { MelsaBexRemoteDataSourceBillingDetails(this@ServiceHolder, id, request)() }) }
    suspend fun getPinCodeDetails(pinCode: String) = flow { emit(execute { MelsaBexRemoteDataSourceGetPinCodeDetails(this@ServiceHolder, pinCode)() }) }
    suspend fun registerForTrial() = flow { emit(execute { MelsaBexRemoteDataSourceRegisterForTrial(this@ServiceHolder)() }) }
    /**
     * A null id becomes an empty string through orEmpty, the same as in getPlans.
     */
    suspend fun spinnerEligibility(id: String?) = flow { emit(execute { MelsaBexRemoteDataSourceSpinnerEligibility(this@ServiceHolder, id.orEmpty())() }) }
    suspend fun createSpinner() = flow { emit(execute { MelsaBexRemoteDataSourceCreateSpinner(this@ServiceHolder)() }) }
    /**
     * Takes no arguments, and its block runs each time the flow is collected.
     */
    suspend fun getSpinWheelData() = flow { emit(execute { MelsaBexRemoteDataSourceGetSpinWheelData(this@ServiceHolder)() }) }
}
