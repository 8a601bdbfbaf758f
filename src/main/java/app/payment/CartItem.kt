/*
 * One cart line as a Gson-mapped pair of an id and a price.
 */
package app.payment

import com.google.gson.annotations.SerializedName

data class CartItem(
    @SerializedName("id")
    var id: String,
    @SerializedName("price")
    var price: Double
)
