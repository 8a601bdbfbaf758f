package server

import server.DataSet.Plan
import java.util.Locale
import java.util.UUID

/**
 * The stand-in's plan, cart and order answers for the monetisation screens, on the paths of
 * paymentapi.MonetisationService: subscription/plans/{examId}, subscription/benefits,
 * subscription/cart (POST, GET, PUT), subscription/cart/{id}/summary, subscription/coupons,
 * subscription/coupon/apply, subscription/cart/coupon (the coupons of data/coupons.json), subscription/spinner (GET, POST),
 * subscription/spinner/{id}/eligibility, subscription/order/init, subscription/order/{id},
 * subscription/order/{id}/status, subscription/order/{id}/cancel, subscription/order/{id}/billing
 * and subscription/trial. No payment is ever taken: an order stays IN_PROGRESS until cancelled, and
 * the trial stays as the account has it.
 */
object MonetisationRoutes {
    private const val GST = 0.18
    private val LOCALES = setOf("en", "hi", "as", "bn", "gu", "kn", "ml", "mr", "or", "pa", "ta", "te")
    private val carts = mutableMapOf<Int, MutableMap<String, Any?>>()
    /** The spins each account has used. */
    private val spinsUsed = mutableMapOf<Int, Int>()

    fun register(server: StandInServer) = with(server) {
        on("GET", "subscription/plans/{examId}") { call ->
            call.profile() ?: return@on Reply.unauthorized()
            // The exam is named by its goal's vertical (as the app sends it) or by its code: the plans are its vertical's.
            val exam = call.param("examId")
            val vertical = data.goals.firstOrNull { goal -> goal.vertical == exam || goal.exams.any { it.code == exam } }?.vertical
                ?: return@on Reply.error(404, "No such exam")
            Reply.ok(mapOf("success" to true, "statusCode" to 200, "message" to "ok", "data" to data.plans.filter { it.vertical == vertical }.map { plan ->
                plan(plan) + mapOf("name" to plan.title, "label" to plan.title, "planBg" to 0, "amountSaved" to 0, "validTill" to 0L)
            }))
        }
        on("POST", "subscription/cart") { call -> putCart(call) }
        on("PUT", "subscription/cart") { call ->
            val reply = putCart(call)
            if (reply.code != 200) reply else Reply.ok(mapOf("success" to true, "data" to "Cart updated"))
        }
        on("GET", "subscription/cart") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val cart = synchronized(carts) { carts[user.id] } ?: return@on Reply.error(404, "No cart")
            Reply.ok(mapOf("success" to true, "data" to cart))
        }
        on("GET", "subscription/cart/{id}/summary") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val cart = synchronized(carts) { carts[user.id]?.takeIf { it["id"] == call.param("id") } } ?: return@on Reply.error(404, "No such cart")
            val plan = data.plans.first { it.id == cart["planId"] }
            // The cart's coupon takes its discount off the plan's price, and GST is charged on what is left.
            val off = couponOff(cart, plan)
            Reply.ok(mapOf("success" to true, "statusCode" to 200, "message" to "ok", "data" to cart + mapOf(
                "plan" to plan(plan), "mrpPrice" to plan.amount.toDouble(), "couponDiscount" to off, "checkoutValue" to plan.amount - off,
                "gstPrice" to (plan.amount - off) * GST, "totalPriceWithGst" to (plan.amount - off) * (1 + GST))))
        }
        on("POST", "subscription/order/init") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val cart = synchronized(carts) { carts[user.id]?.takeIf { it["id"] == call.str("cartId") } } ?: return@on Reply.error(404, "No such cart")
            val plan = data.plans.first { it.id == cart["planId"] }
            // Priced as the cart's summary is: the coupon's discount off, GST on what is left.
            val amount = plan.amount - couponOff(cart, plan)
            val now = System.currentTimeMillis()
            val order = mutableMapOf<String, Any?>(
                "orderId" to "order-" + UUID.randomUUID(), "transactionId" to "txn-" + UUID.randomUUID(),
                "accountId" to user.id.toString(), "amount" to amount.toString(), "currency" to plan.currency,
                "gstAmount" to "%.2f".format(Locale.ROOT, amount * GST), "totalAmount" to "%.2f".format(Locale.ROOT, amount * (1 + GST)),
                "planId" to plan.id, "planTitle" to plan.title, "planDesc" to plan.description, "createdAt" to now, "updatedAt" to now,
                "validity" to 0L, "duration" to duration(plan), "isRenewalEnabled" to (call.json.get("enableAutoPay")?.asBoolean == true),
                "transactionStatus" to "IN_PROGRESS",
                "orderItems" to listOf(mapOf("orderId" to null, "planId" to plan.id, "amount" to amount.toString(), "currency" to plan.currency)))
            synchronized(data) { data.orders += order }
            Reply.ok(mapOf("success" to true, "statusCode" to 200, "message" to "Order created", "data" to mapOf("data" to mapOf(
                "orderId" to order["orderId"], "transactionId" to order["transactionId"], "amount" to order["totalAmount"],
                "paymentGateway" to "RAZORPAY", "gatewayTransactionToken" to order["transactionId"], "transactionStatus" to "IN_PROGRESS",
                "plan" to mapOf("name" to plan.title, "description" to plan.description)))))
        }
        // The benefits of the plans, one carousel for each plan (its months and price).
        on("GET", "subscription/benefits") { call ->
            call.profile() ?: return@on Reply.unauthorized()
            Reply.ok(mapOf("success" to true, "data" to data.plans.mapIndexed { i, plan -> mapOf("title" to plan.title,
                "description" to plan.description, "carouselGroupId" to (i + 1).toString(), "benefits" to listOf(mapOf(
                    "title" to plan.title, "description" to plan.description, "text" to "${plan.months} months",
                    "value" to "${plan.currency} ${plan.amount}"))) }))
        }
        // The coupons of the data set (stubs/server/data/coupons.json), each with the discount it gives on the
        // user's cart.
        on("GET", "subscription/coupons") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val plan = synchronized(carts) { carts[user.id]?.get("planId") }?.let { id -> data.plans.firstOrNull { it.id == id } }
            Reply.ok(mapOf("success" to true, "data" to coupons.map { c -> val off = plan?.let { discount(c, it) }
                mapOf<String, Any?>("id" to c.id, "code" to c.code, "title" to c.title, "description" to c.description, "bannerText" to c.bannerText,
                    "discount" to mapOf("type" to c.type, "value" to c.value), "endTime" to c.endTime, "applicableDiscount" to (off ?: 0),
                    "isApplicable" to (off != null), "reasons" to if (off != null) emptyList<String>() else listOf("Not for this plan")) }))
        }
        // A coupon (by code or id) checked against the user's cart: the discount and what the cart costs after it.
        on("POST", "subscription/coupon/apply") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val plan = synchronized(carts) { carts[user.id]?.get("planId") }?.let { id -> data.plans.firstOrNull { it.id == id } }
                ?: return@on Reply.error(404, "No cart")
            val coupon = coupons.firstOrNull { it.code.equals(call.str("code"), true) || it.id == call.str("id") }
            val off = coupon?.let { discount(it, plan) } ?: return@on Reply.error(400, "This coupon is not applicable")
            Reply.ok(mapOf("success" to true, "data" to mapOf("cartItems" to listOf(mapOf("id" to call.str("id"), "price" to plan.amount - off)),
                "cartValueAfterDiscount" to plan.amount - off, "code" to coupon.code, "id" to coupon.id, "totalDiscountValue" to off,
                "discount" to mapOf("type" to coupon.type, "value" to coupon.value))))
        }
        on("PUT", "subscription/cart/coupon") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val id = call.json.getAsJsonObject("coupon")?.get("id")?.takeIf { it.isJsonPrimitive }?.asString
            val coupon = coupons.firstOrNull { it.id == id } ?: return@on Reply.error(400, "No such coupon: ${id ?: ""}")
            synchronized(carts) { carts[user.id]?.also { it["coupon"] = mapOf("code" to coupon.code, "id" to coupon.id, "type" to coupon.type,
                "value" to coupon.value, "endTime" to coupon.endTime) } } ?: return@on Reply.error(404, "No cart")
            Reply.ok(mapOf("success" to true, "data" to "Cart updated"))
        }
        // The wheel: a section for each coupon. An account spins as often as the data set says it has earned
        // (its "spins"); each spin wins the next coupon of the wheel. The wheel paints a section in the colour its "image" names.
        on("GET", "subscription/spinner") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            Reply.ok(mapOf("success" to true, "statusCode" to 200, "message" to "ok", "data" to mapOf(
                "currentSpinsUsed" to (spinsUsed[user.id] ?: 0), "maxSpinAllowed" to user.spins, "embiumsRequiredPerSpin" to 0,
                "spinSectionDtos" to coupons.mapIndexed { i, c -> val colour = if (i % 2 == 0) "#5E35B1" else "#FFB300"
                    mapOf("id" to c.id, "text" to c.bannerText, "type" to c.type, "backgroundColor" to colour, "image" to colour) })))
        }
        on("GET", "subscription/spinner/{id}/eligibility") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val left = user.spins - (spinsUsed[user.id] ?: 0)
            Reply.ok(mapOf("success" to (left > 0), "message" to if (left > 0) "$left spins left" else "No spins left", "statusCode" to "200"))
        }
        on("POST", "subscription/spinner") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val used = synchronized(spinsUsed) {
                (spinsUsed[user.id] ?: 0).takeIf { it < user.spins }?.also { spinsUsed[user.id] = it + 1 }
            } ?: return@on Reply.error(409, "No spins available")
            val coupon = coupons[used % coupons.size]
            Reply.ok(mapOf("success" to true, "statusCode" to 200, "message" to "ok", "data" to mapOf(
                "availableSpins" to user.spins - used - 1, "availableEmbiums" to 0, "spinSectionId" to coupon.id, "deductedEmbiums" to 0,
                "couponDetails" to mapOf("code" to coupon.code, "id" to coupon.id, "endTime" to coupon.endTime, "type" to coupon.type,
                    "value" to coupon.value), "spinResetTime" to 0L, "expiry" to coupon.endTime)))
        }
        on("GET", "subscription/order/{id}") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val order = synchronized(data) { data.orders.firstOrNull { it["orderId"] == call.param("id") && it["accountId"] == user.id.toString() }?.toMap() }
                ?: return@on Reply.error(404, "No such order")
            Reply.ok(mapOf("success" to true, "statusCode" to 200, "message" to "ok", "data" to listOf(order)))
        }
        // The billing details of an order are kept on it; the order stays as it was.
        on("PUT", "subscription/order/{id}/billing") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val order = synchronized(data) {
                data.orders.firstOrNull { it["orderId"] == call.param("id") && it["accountId"] == user.id.toString() }
                    ?.also { it["billing"] = call.json.toString() }
            } ?: return@on Reply.error(404, "No such order")
            Reply.ok(mapOf("success" to true, "statusCode" to 200, "message" to "Billing details saved",
                "data" to mapOf("mobile" to call.str("mobile"), "orderId" to order["orderId"])))
        }
        on("GET", "subscription/order/{id}/status") { call -> status(call, null) }
        on("PUT", "subscription/order/{id}/cancel") { call -> status(call, "FAILED") }
        // The web checkout (MonetisationWebViewFragment): /{locale}[/page]?lr=<sign-on token>, a page of the
        // plans and of the user's orders, all unpaid.
        for (pattern in listOf("{locale}", "{locale}/**")) on("GET", pattern) { call ->
            if (call.param("locale") !in LOCALES) return@on Reply.error(404, "No such page")
            val user = data.profileByToken(call.query("lr"))?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            val orders = synchronized(data) { data.orders.filter { it["accountId"] == user.id.toString() }.map { it.toMap() } }
            Reply.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Plans</title></head><body><h1>Plans</h1><ul>" +
                data.plans.joinToString("") { "<li>${it.title}: ${it.currency} ${it.amount}, ${it.months} months</li>" } + "</ul><h2>Orders</h2><ul>" +
                orders.joinToString("") { "<li>${it["planTitle"]}: ${it["transactionStatus"]}</li>" } + "</ul></body></html>")
        }
        on("POST", "subscription/trial") { call ->
            val user = call.profile()?.let { data.userOf(it) } ?: return@on Reply.unauthorized()
            @Suppress("UNCHECKED_CAST")
            val trial = AccountRoutes.connected(user, user.profiles.first())["subscription"] as Map<String, Any?>
            Reply.ok(mapOf("success" to true, "statusCode" to 200, "data" to trial))
        }
    }

    private val data get() = StandInServer.data

    /** A coupon of the data set: a percentage off, for plans of at least minMonths months. */
    class Coupon(val id: String = "", val code: String = "", val title: String = "", val description: String = "", val bannerText: String = "",
        val type: String = "", val value: Double = 0.0, val endTime: Long = 0, val minMonths: Int = 0)

    private val coupons: List<Coupon> by lazy {
        StandInServer.gson.fromJson(DataSet.text("coupons.json"), object : com.google.gson.reflect.TypeToken<List<Coupon>>() {}.type)
    }

    /** The whole rupees the cart's coupon takes off its plan's price (0 without one). */
    private fun couponOff(cart: Map<String, Any?>, plan: Plan): Int =
        coupons.firstOrNull { it.id == (cart["coupon"] as? Map<*, *>)?.get("id") }?.let { discount(it, plan) } ?: 0

    /** The whole rupees a coupon takes off a plan's price, or null where the plan is too short for it. */
    private fun discount(coupon: Coupon, plan: Plan): Int? =
        if (plan.months < coupon.minMonths) null else Math.round(plan.amount * coupon.value / 100).toInt()

    private fun duration(plan: Plan) = mapOf("type" to "MONTH", "value" to plan.months, "label" to "${plan.months} months",
        "billingLabel" to "every ${plan.months} months")

    private fun plan(plan: Plan) = mapOf("id" to plan.id, "title" to plan.title, "description" to plan.description,
        "basePrice" to mapOf("type" to plan.currency, "value" to plan.amount.toDouble()), "mrpPrice" to plan.amount,
        "discountPrice" to plan.amount, "duration" to duration(plan), "isCustom" to false, "status" to "ACTIVE",
        "createdAt" to 0L, "updatedAt" to 0L)

    private fun putCart(call: Call): Reply {
        val user = call.profile()?.let { data.userOf(it) } ?: return Reply.unauthorized()
        val plan = data.plans.firstOrNull { it.id == call.str("planId") } ?: return Reply.error(404, "No such plan")
        val cart = synchronized(carts) {
            carts.getOrPut(user.id) { mutableMapOf("id" to "cart-" + UUID.randomUUID(), "userId" to user.id, "status" to "ACTIVE") }
                .also { it["planId"] = plan.id }.toMap()
        }
        return Reply.ok(mapOf("success" to true, "data" to cart))
    }

    /** An order's status; with a new status, the order takes it (only cancelling is offered). */
    private fun status(call: Call, change: String?): Reply {
        val user = call.profile()?.let { data.userOf(it) } ?: return Reply.unauthorized()
        val order = synchronized(data) {
            data.orders.firstOrNull { it["orderId"] == call.param("id") && it["accountId"] == user.id.toString() }
                ?.also { if (change != null) it["transactionStatus"] = change }
        } ?: return Reply.error(404, "No such order")
        return Reply.ok(mapOf("success" to true, "statusCode" to 200, "message" to "ok",
            "data" to mapOf("transactionStatus" to order["transactionStatus"])))
    }
}
