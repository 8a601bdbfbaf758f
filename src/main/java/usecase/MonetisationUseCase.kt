/*
 * Each method is a one-line suspend forward to an extension function of Repository, with its
 * arguments unchanged. Each must therefore be called from a coroutine and returns whatever that
 * extension returns. The class holds only repository.
 */
package usecase

import app.datasource.holder.Repository
import app.payment.BenefitRequest
import app.payment.BillingDetailsRequest
import app.payment.CartRequest
import com.zalnonia.monetisation.data.repositry.billingDetails
import com.zalnonia.monetisation.data.repositry.cancelOrder
import com.zalnonia.monetisation.data.repositry.createCart
import com.zalnonia.monetisation.data.repositry.getBenefits
import com.zalnonia.monetisation.data.repositry.getCart
import com.zalnonia.monetisation.data.repositry.getOrderStatus
import com.zalnonia.monetisation.data.repositry.getOrderWithId
import com.zalnonia.monetisation.data.repositry.getPinCodeDetails
import com.zalnonia.monetisation.data.repositry.getPlan
import com.zalnonia.monetisation.data.repositry.updateCart

/**
 * The plans, cart and order steps of the monetisation screens, each a flow of DataWrapper from the
 * repository; the view models reach the rarer calls through repository itself.
 */
class MonetisationUseCase(val repository: Repository) {
    /**
     * getPlans and plan both call getPlan, and only the parameter name differs, so an exam id and
     * a plan id end up in the same call.
     */
    suspend fun getPlans(examId: String) = repository.getPlan(examId)
    suspend fun plan(planId: String) = repository.getPlan(planId)
    suspend fun getBenefits(request: BenefitRequest) = repository.getBenefits(request)
    suspend fun createCart(request: CartRequest) = repository.createCart(request)
    /**
     * getCart and cart are the same call under two names.
     */
    suspend fun getCart() = repository.getCart()
    suspend fun cart() = repository.getCart()
    suspend fun updateCart(request: CartRequest) = repository.updateCart(request)
    /**
     * Order status, cancel and lookup each take only the order id string.
     */
    suspend fun getOrderStatus(orderId: String) = repository.getOrderStatus(orderId)
    suspend fun cancelOrder(orderId: String) = repository.cancelOrder(orderId)
    suspend fun getOrderWithId(orderId: String) = repository.getOrderWithId(orderId)
    suspend fun billingDetails(orderId: String, request: BillingDetailsRequest) = repository.billingDetails(orderId, request)
    suspend fun getPinCodeDetails(pinCode: String) = repository.getPinCodeDetails(pinCode)
}
