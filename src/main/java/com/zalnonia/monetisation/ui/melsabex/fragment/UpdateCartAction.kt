/*
 * Handles the result of a cart update for a chosen plan. On success it sends the plan id and the
 * returned cart id to the eldeZaFragment destination through the fragment's navigation controller,
 * and any other status does nothing.
 */
package com.zalnonia.monetisation.ui.melsabex.fragment

import bundles.BundleUtils
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import app.api.model2.UpdateCartResponse
import androidx.navigation.fragment.NavHostFragment

class UpdateCartAction(
    private val planId:String,
    private val fragment: MelsaBexFragment
) : (DataWrapper<UpdateCartResponse?>) -> Unit {

    override fun invoke(updateCartResponse: DataWrapper<UpdateCartResponse?>) {
        // Only a successful cart update moves on to checkout
        if (updateCartResponse.status == DataWrapper.Status.SUCCESS) {
            // The cart id is read from the response's nested data, so it is null when either level
            // is missing.
            val bundle = BundleUtils.bundleOf(
                Pair(
                    "plan_selected_id",
                    this.planId
                ),
                Pair(
                    "cart_id",
                    updateCartResponse.data?.data
                )
            )

            NavHostFragment.findNavController(fragment).navigate(
                R.id.eldeZaFragment,
                bundle,
                null
            )
        }
    }

}
