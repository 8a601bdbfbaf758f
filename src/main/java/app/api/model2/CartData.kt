/*
 * Gson-mapped cart holding its id, owning user id, chosen plan id, status string and the Coupon
 * attached to it.
 */
package app.api.model2

import com.zalnonia.monetisation.data.model.response.Coupon
import com.google.gson.annotations.SerializedName

data class CartData(
    @SerializedName("coupon")
    var coupon: Coupon,
    @SerializedName("id")
    var id: String,
    @SerializedName("planId")
    var planId: String,
    @SerializedName("status")
    var status: String,
    @SerializedName("userId")
    var userId: Int
)
