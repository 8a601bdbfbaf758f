/*
 * Gson wrapper that reads the order stored under the "data" key.
 */
package app.api.model

import com.zalnonia.core.domain.Order
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("data")
    val data: Order
)
