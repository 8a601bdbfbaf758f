/*
 * Fetches plans, carts, orders, spinner data and coupons through the use case or its repository,
 * and hands each result to a callback from the caller. Every public call launches its own
 * coroutine in viewModelScope, so pending work is cancelled when the view model is cleared. Most
 * calls pass on every emission of the flow, but spinner eligibility and coupons pass on only
 * SUCCESS results. getCartSummary caches its last successful answer in cartSummary, which callers
 * can read later. couponList is one shared list, created on first access.
 */
package com.zalnonia.monetisation.ui.eldeza

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.monetisation.data.model.response.CartSummaryResponse
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import logging.Logger
import app.api.model2.ApplyCouponResponse
import app.api.model2.CouponApiResponse
import app.api.model2.CouponItem
import app.api.model2.CreateSpinnerResponse
import app.api.model2.GetCartResponse
import app.api.model2.PlanApiResponse
import app.api.model2.SpinwheelResponse
import app.api.model2.SpinnerEligibilityResponse
import app.api.model2.UpdateCartResponse
import app.api.model.InitOrderResponse
import app.payment.ApplyCouponRequest
import app.payment.CartRequest
import app.payment.InitOrderRequest
import app.payment.UpdateCartWithCouponRequest
import usecase.MonetisationUseCase
import com.zalnonia.monetisation.data.repositry.*
import app.viewmodel.PlayerViewModel

class EldeZaViewModel(application: Application, private var useCase: MonetisationUseCase) :
    PlayerViewModel(application) {
    /**
     * Stays null until a cart summary call succeeds. It is overwritten by each later success and
     * left unchanged by failures.
     */
    var cartSummary: CartSummaryResponse? = null
    /**
     * Rebuilds each wrapper so that status, message and statusCode always pass through, while the
     * body is kept only on SUCCESS. A loading or error emission therefore carries a null body. An
     * exception thrown by the flow is logged by catch, which ends the collection without calling
     * the callback.
     */
    private fun getPlan(
        planId: String,
        callback: (DataWrapper<PlanApiResponse>) -> Unit
    ) {
        viewModelScope.launch {
            useCase.plan(planId).catch {
                Logger.d(it)
            }.collect {
                if (it.status == DataWrapper.Status.SUCCESS) {
                    callback(
                        DataWrapper(
                            it.status,
                            it.data,
                            it.message,
                            it.statusCode
                        )
                    )
                } else {
                    callback(
                        DataWrapper(
                            it.status,
                            null as PlanApiResponse?,
                            it.message,
                            it.statusCode
                        )
                    )
                }
            }
        }
    }

    /** The checkout screen's form: the status and the plans answer, taken apart. */
    fun getPlan(planId: String, callback: (DataWrapper.Status, PlanApiResponse?) -> Unit) =
        getPlan(planId) { it: DataWrapper<PlanApiResponse> -> callback(it.status, it.data) }

    /** The deep link's form: the status, the cart and the cart's id, taken apart. */
    fun getCart(deepLinkCallback: (DataWrapper.Status, GetCartResponse?, String?) -> Unit) =
        getCart { it: DataWrapper<GetCartResponse> -> deepLinkCallback(it.status, it.data, it.data?.data?.id) }

    /**
     * Forwards every cart emission as it is, non-success ones included. Unlike the plan call,
     * there is no catch here.
     */
    fun getCart(callback: (DataWrapper<GetCartResponse>) -> Unit) {
        viewModelScope.launch {
            useCase.cart().collectLatest {
                callback(it)
            }
        }
    }

    /**
     * The order result goes to the callback unfiltered, so the caller must check the status
     * itself.
     */
    fun initOrder(
        request: InitOrderRequest,
        callback: (DataWrapper<InitOrderResponse>) -> Unit
    ) {
        viewModelScope.launch {
            useCase.repository.initOrder(
                request
            ).collectLatest {
                callback(it)
            }
        }
    }

    fun getSpinWheelData(callback: (DataWrapper<SpinwheelResponse>) -> Unit) {
        viewModelScope.launch {
            useCase.repository.getSpinWheelData().collectLatest {
                callback(it)

            }
        }

    }

    fun createSpinner(callback: (DataWrapper<CreateSpinnerResponse>) -> Unit) {
        viewModelScope.launch {

            useCase.repository.createSpinner().collectLatest {
                callback(it)
            }
        }

    }

    /**
     * Only SUCCESS emissions reach the callback. Loading and failure emissions are dropped, so the
     * caller hears nothing unless eligibility succeeds.
     */
    fun getSpinnerEligibility(cartId: String, callback: (DataWrapper<SpinnerEligibilityResponse>) -> Unit,) {
        viewModelScope.launch {
            useCase.repository.spinnerEligibility(
                cartId
            ).collectLatest {
                if (it.status == DataWrapper.Status.SUCCESS) {
                    callback(it)
                }

            }
        }
    }

    fun getCartSummary(cartId: String, callback: (DataWrapper<CartSummaryResponse>) -> Unit) {
        viewModelScope.launch {
            useCase.repository.cartSummary(
                cartId
            ).collectLatest {
                // The cache is set before the callback runs, so a callback that reads cartSummary
                // sees the new value. Non-success emissions still reach the callback but leave the
                // cache untouched.
                if (it.status == DataWrapper.Status.SUCCESS) {
                    cartSummary = it.data
                }
                callback(it)
            }
        }
    }

    fun updateCart(
        cartRequest: CartRequest,
        callback: (DataWrapper<UpdateCartResponse>) -> Unit
    ) {
        viewModelScope.launch {
            useCase.updateCart(cartRequest).collectLatest {
                callback(it)
            }
        }
    }

    /**
     * The coupon request goes straight to the repository, and every emission is forwarded.
     */
    fun updateCartWithCoupon(applyCouponRequest: UpdateCartWithCouponRequest,callback: (DataWrapper<UpdateCartResponse>) -> Unit) {
        viewModelScope.launch {
            useCase.repository.updateCartWithCoupon(
                applyCouponRequest
            ).collectLatest {
                callback(it)
            }
        }
    }

    fun getCoupon(
        cartValue: String,itemId: String,
        planDuration: Int,
        planDurationUnit: String,
        callback: (DataWrapper<CouponApiResponse>) -> Unit
    ) {
        viewModelScope.launch {
            useCase.repository.getCoupons(
                cartValue, itemId,
                planDuration,
                planDurationUnit,
            ).collectLatest {
                // As with spinner eligibility, only successful coupon lists are delivered. Loading
                // and error states are silently skipped.
                if (it.status == DataWrapper.Status.SUCCESS) {
                    callback(it)
                }
            }
        }
    }

    fun applyCoupon(
        applyCouponRequest: ApplyCouponRequest,
        callback: (DataWrapper<ApplyCouponResponse>) -> Unit
    ) {
        viewModelScope.launch {
            useCase.repository.applyCoupon(
                applyCouponRequest
            ).collectLatest {
                callback(it)
            }
        }

    }


    /**
     * Created empty on first read. The same instance is then returned for the view model's
     * lifetime, so changes made through it are visible to every reader.
     */
    val couponList: ArrayList<CouponItem> by lazy {
        ArrayList()
    }


}
