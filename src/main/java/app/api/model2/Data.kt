/*
 * Holds one pincode record with its district, state, area office name and numeric id.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields by reflection, so a missing key can leave these non-null fields null.
 */
data class Data(

    @SerializedName("district")

    var district: String,

    @SerializedName("id")

    var id: Int,

    @SerializedName("pincode")

    var pincode: String,

    @SerializedName("pincodeAreaOfficeName")

    var pincodeAreaOfficeName: String,

    @SerializedName("state")

    var state: String

)
