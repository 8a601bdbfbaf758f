package com.zalnonia.monetisation.ui.eldeza

import android.widget.Toast
import app.api.model2.ApplyCouponResponse
import app.api.model2.CouponItem
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R

/**
 * The answer to a coupon applied from the checkout's coupon list: once applied, the cart summary is
 * loaded again with the coupon's discount in it; a refusal shows the server's message, or the
 * coupon's own reason.
 */
class ApplyCouponCallback(private val fragment: EldeZaFragment, private val coupon: CouponItem) :
    (DataWrapper<ApplyCouponResponse>) -> Unit {
    override fun invoke(result: DataWrapper<ApplyCouponResponse>) {
        when (result.status) {
            DataWrapper.Status.SUCCESS -> fragment.cartId?.let { fragment.getCartSummary(it) }
            DataWrapper.Status.ERROR -> if (fragment.isAdded) Toast.makeText(
                fragment.context,
                result.message ?: coupon.reasons.firstOrNull() ?: fragment.getString(R.string.this_coupon_is_not_applicable_for_selected_plan),
                Toast.LENGTH_SHORT
            ).show()
            else -> Unit
        }
    }
}
