/*
 * Handles the checkout page's spin and change-coupon buttons. Each click logs a monetisation event
 * tagged with the selected plan and cart, then opens the spin-wheel destination carrying the cart
 * summary. Only mode 0 sets SHOW_SPIN to true. Any other mode logs the change-coupon click and
 * opens the same destination with the spin off.
 */
package app.eldeza.ui

import android.view.View
import analytics2.EventTracker
import bundles.BundleUtils
import com.zalnonia.homework.R
import com.zalnonia.monetisation.ui.eldeza.EldeZaFragment
import androidx.navigation.fragment.NavHostFragment

class CheckoutSpinClickListener(val fragment: EldeZaFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
			0 -> {
				val selectedPlanId = fragment.selectedPlanId
				EventTracker.trackMonetisationEvent(screenName = "Checkout Page",
				eventAction = "MF_CO_Spin_For_Discounts_Click",
				eventLabel = selectedPlanId,
				customDimensions = EventTracker.MonetisationCustomDimensions().apply {
					planId = selectedPlanId
					cartId = fragment.cartId
				})
				NavHostFragment.findNavController(fragment).navigate(
					R.id.action_eldeZaFragment_to_spinWheelFragment, BundleUtils.createBundle(
						"SHOW_SPIN" to true,
						"CART_ITEM" to fragment.viewModel?.cartSummary
					), null
				)
			}
			else -> {
				
				val selectedPlanId = fragment.selectedPlanId
				EventTracker.trackMonetisationEvent(screenName = "Checkout Page",
				eventAction = "MF_CO_Change_Coupon_Click",
				eventLabel = selectedPlanId,
				customDimensions = EventTracker.MonetisationCustomDimensions().apply {
					planId = selectedPlanId
					cartId = fragment.cartId
				})
				NavHostFragment.findNavController(fragment).navigate(
					R.id.action_eldeZaFragment_to_spinWheelFragment, BundleUtils.createBundle(
						"SHOW_SPIN" to false,
						"CART_ITEM" to fragment.viewModel?.cartSummary
					), null
				)
			}
        }
    }
}
