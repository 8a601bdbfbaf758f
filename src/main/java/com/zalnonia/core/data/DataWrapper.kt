package com.zalnonia.core.data

/**
 * Covariant in T, so a DataWrapper of a subtype can be used where a supertype wrapper is expected.
 */
class DataWrapper<out T>(
    val status: Status,
    val data: T?,
    val message: String?,
    val statusCode: Int
){

    override fun toString(): String =
        "DataWrapper(status=$status, data=$data, message=$message, statusCode=$statusCode)"

    enum class Status {
        SUCCESS, ERROR, LOADING

    }

    companion object Factory{

        /** A request under way, with what is known so far (usually nothing). */
        fun <T> loading(data: T? = null): DataWrapper<T> = DataWrapper(Status.LOADING, data, null, 0)

        /** A failed request with the error's message; no status code is known. */
        fun <T> error(message: String, data: T? = null): DataWrapper<T> = DataWrapper(Status.ERROR, data, message, 0)

         fun <T> error(statusCode: Int, message: String,data:T? = null): DataWrapper<out T> {
            return DataWrapper(Status.ERROR, null, message, statusCode)
        }
    }


}
