/*
 * Holds a Gson-mapped reply with a service name, message and status, each nullable and read-only.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

data class Payload (

	@SerializedName("service_name") val serviceName : String? = null,
	@SerializedName("message") val message : String? = null,
	@SerializedName("status") val status : Int? = null
)
