/*
 * Handles the checkout page's coupon buttons. The mode picks which analytics event is sent, and
 * both modes then open the spin-wheel destination with the spin turned off. Mode 0 logs the "have
 * a coupon" click with an article name dimension. Any other mode logs the "change coupon" click
 * with plan and cart ids.
 */
package app.eldeza.ui

import android.view.View
import analytics2.EventTracker
import bundles.BundleUtils
import com.zalnonia.homework.R
import com.zalnonia.monetisation.ui.eldeza.EldeZaFragment
import androidx.navigation.fragment.NavHostFragment

class CheckoutCouponClickListener(val fragment: EldeZaFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
			0 -> {
				val selectedPlanId = fragment.selectedPlanId
				EventTracker.trackMonetisationEvent(screenName = "Checkout Page",
				eventAction = "MF_CO_I_Have_A_Coupon_Click",
				eventLabel = selectedPlanId,
				customDimensions = EventTracker.MonetisationCustomDimensions().apply {
					articleName = "https://www.study-portal.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
				})
				// The cart summary is read through viewModel?, so a missing view model puts null
				// under "CART_ITEM".
				NavHostFragment.findNavController(fragment).navigate(
					R.id.action_eldeZaFragment_to_spinWheelFragment, BundleUtils.createBundle(
						"SHOW_SPIN" to false,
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
