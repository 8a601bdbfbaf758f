/*
 * Request body that carries only the id of the chosen plan.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class CartRequest(@SerializedName("planId")
                       var planId: String
)
