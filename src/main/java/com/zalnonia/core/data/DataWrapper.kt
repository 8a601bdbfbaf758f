package com.zalnonia.core.data

/**
 * Covariant in T, so a DataWrapper of a subtype can be used where a supertype wrapper is expected.
 */
class DataWrapper<out T>(
    @JvmField val status: Status,
    @JvmField val data: T?,
    @JvmField val message: String?,
    @JvmField val statusCode: Int
){
    // Java callers read these both as fields and through getters
    fun getStatus(): Status = status
    fun getData(): T? = data
    fun getMessage(): String? = message
    fun getStatusCode(): Int = statusCode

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
            return DataWrapper(Status.ERROR, data, message, statusCode)
        }
    }


}
