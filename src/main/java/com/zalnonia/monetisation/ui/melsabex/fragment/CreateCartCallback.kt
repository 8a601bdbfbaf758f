/*
 * Receives the result of a cart-creation request and, on success, navigates from the given
 * fragment onward with the plan id and new cart id.
 */
package com.zalnonia.monetisation.ui.melsabex.fragment

import bundles.BundleUtils
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import app.api.model2.GetCartResponse
import androidx.navigation.fragment.NavHostFragment as NavUtils

class CreateCartCallback(
private val planId: String,
private val fragment: MelsaBexFragment,
)  : (DataWrapper<GetCartResponse>) -> Unit {
    override fun invoke(resp: DataWrapper<GetCartResponse>) {
        // Any other status does nothing, and the cart id may still be null on success.
        if (resp.status === DataWrapper.Status.SUCCESS) {
            val cartId = resp.data?.data?.id
            val bundle = BundleUtils.bundleOf(
                "plan_selected_id" to planId,
                "cart_id" to cartId
            )
            NavUtils.findNavController(fragment)
                .navigate(
                    R.id.eldeZaFragment,bundle, null)
        }
    }
}
