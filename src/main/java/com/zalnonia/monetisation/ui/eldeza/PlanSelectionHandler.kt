/*
 * Handles a plan tap by storing the plan id on the fragment and in its arguments, sending an
 * analytics event with the plan and cart ids, refreshing the headline and subheading, and then
 * asking the fragment to update the cart.
 */
package com.zalnonia.monetisation.ui.eldeza

import analytics2.EventTracker
import analytics2.EventTracker.MonetisationCustomDimensions
import app.api.model2.EldeZaCard

class PlanSelectionHandler(private val fragment: EldeZaFragment) :
    EldeZaAdapter.PlanSelectionListener {
    override fun onPlanClick(eldeZaCard: EldeZaCard) {
        fragment.selectedPlanId = eldeZaCard.id

        // If the fragment has no arguments bundle, the id is not saved there.
        fragment.arguments?.putString("plan_selected_id", fragment.selectedPlanId)

        fragment.selectedPlanId.let { id ->
            MonetisationCustomDimensions().apply {
                planId = id
                cartId = fragment.cartId
            }.let {
                EventTracker.trackMonetisationEvent(
                    screenName = "Checkout Page",
                    eventAction = "MF_CO_Plan_Selection",
                    eventLabel = id,
                    customDimensions = it
                )
            }
        }

        fragment.showPlanHeadline(eldeZaCard.id)
        fragment.setSubHeading(eldeZaCard)

        val planId = eldeZaCard.id

        // Checks connectivity, then updates the cart with the selected plan
        fragment.updateCartWithPlan(planId)
    }
}
