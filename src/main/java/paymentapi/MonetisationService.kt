/*
 * Declares, for Retrofit, the subscription endpoints of the payment screens: plans and benefits,
 * the cart and its coupons, orders with their status, cancellation, invoices and billing, pincode
 * lookup, the trial and the spin wheel. Every method is a suspend function returning
 * retrofit2.Response. A non-2xx answer therefore arrives as a Response whose isSuccessful is
 * false, while transport failures throw from the suspended call. Paths are relative and resolve
 * against the base URL of the Retrofit instance that builds the service.
 */
package paymentapi

import app.api.model.InitOrderResponse
import app.api.model2.ApplyCouponResponse
import app.api.model2.TrailApiResponse
import app.api.model2.BillingDetailsResponse
import app.api.model2.CouponApiResponse
import app.api.model2.CreateSpinnerResponse
import app.api.model2.GetCartResponse
import app.api.model2.PincodeApiResponse
import app.api.model2.PlanApiResponse
import app.api.model2.SpinwheelResponse
import app.api.model2.SpinnerEligibilityResponse
import app.api.model2.UpdateCartResponse
import app.payment.ApplyCouponRequest
import app.payment.BillingDetailsRequest
import app.payment.CartRequest
import app.payment.InitOrderRequest
import app.payment.TransactionStatusResponse
import app.payment.UpdateCartWithCouponRequest
import benefits.BenefitResponse
import com.zalnonia.jioembibe.onboarding.domain.ApiSuccessResponse
import com.zalnonia.jioembibe.onboarding.domain.SubscribedOrderResponse
import com.zalnonia.monetisation.data.model.response.CartSummaryResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** The plans, cart, order and billing calls of the monetisation screens (MonetisationModule builds it). */
interface MonetisationService {
    /**
     * examId fills the path segment, e.g. getPlans("e1") requests subscription/plans/e1.
     */
    @GET("subscription/plans/{examId}")
    suspend fun getPlans(@Path("examId") id: String): Response<PlanApiResponse>

    /**
     * Both values go into the query string: getBenefits("g", "e") requests
     * subscription/benefits?goal=g&exam=e.
     */
    @GET("subscription/benefits")
    suspend fun getBenefits(@Query("goal") goal: String, @Query("exam") examId: String): Response<BenefitResponse>

    /**
     * createCart POSTs and updateCart PUTs the same CartRequest body to one path; getCart sends no
     * body.
     */
    @POST("subscription/cart")
    suspend fun createCart(@Body request: CartRequest): Response<GetCartResponse>

    @GET("subscription/cart")
    suspend fun getCart(): Response<GetCartResponse>

    @PUT("subscription/cart")
    suspend fun updateCart(@Body request: CartRequest): Response<UpdateCartResponse>

    @PUT("subscription/cart/coupon")
    suspend fun updateCartWithCoupon(@Body request: UpdateCartWithCouponRequest): Response<UpdateCartResponse>

    /**
     * The cart id goes into the path; the summary has its own response type, unlike the other cart
     * calls.
     */
    @GET("subscription/cart/{id}/summary")
    suspend fun cartSummary(@Path("id") id: String): Response<CartSummaryResponse>

    /**
     * All four values are query parameters: ("p1", "12", 2, "asc") gives
     * subscription/coupons?planId=p1&planDuration=12&page=2&sort=asc.
     */
    @GET("subscription/coupons")
    suspend fun getCoupons(
        @Query("planId") planId: String,
        @Query("planDuration") planDuration: String,
        @Query("page") page: Int,
        @Query("sort") sort: String
    ): Response<CouponApiResponse>

    @POST("subscription/coupon/apply")
    suspend fun applyCoupon(@Body request: ApplyCouponRequest): Response<ApplyCouponResponse>

    @POST("subscription/order/init")
    suspend fun initOrder(@Body request: InitOrderRequest): Response<InitOrderResponse>

    @GET("subscription/order/{id}/status")
    suspend fun getOrderStatus(@Path("id") id: String): Response<TransactionStatusResponse>

    /**
     * A PUT with no body: the id in the path is the whole request.
     */
    @PUT("subscription/order/{id}/cancel")
    suspend fun cancelOrder(@Path("id") id: String): Response<ApiSuccessResponse>

    /**
     * Lists orders; getOrderWithId answers with the same response type for a single order.
     */
    @GET("subscription/order")
    suspend fun getInvoices(): Response<SubscribedOrderResponse>

    @GET("subscription/order/{id}")
    suspend fun getOrderWithId(@Path("id") id: String): Response<SubscribedOrderResponse>

    /**
     * Takes both an order id in the path and the billing details as the request body.
     */
    @PUT("subscription/order/{id}/billing")
    suspend fun billingDetails(@Path("id") id: String, @Body request: BillingDetailsRequest): Response<BillingDetailsResponse>

    @GET("subscription/pincode/{pinCode}")
    suspend fun getPinCodeDetails(@Path("pinCode") pinCode: String): Response<PincodeApiResponse>

    /**
     * Like createSpinner, a POST with no body and no parameters.
     */
    @POST("subscription/trial")
    suspend fun registerForTrial(): Response<TrailApiResponse>

    @GET("subscription/spinner/{id}/eligibility")
    suspend fun spinnerEligibility(@Path("id") id: String): Response<SpinnerEligibilityResponse>

    @POST("subscription/spinner")
    suspend fun createSpinner(): Response<CreateSpinnerResponse>

    @GET("subscription/spinner")
    suspend fun getSpinWheelData(): Response<SpinwheelResponse>
}
