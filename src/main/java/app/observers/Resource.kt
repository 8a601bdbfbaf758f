/*
 * Carries a request's status together with its optional data, message and status code, and offers
 * factories for the success, error and loading cases.
 */
package app.observers

import com.zalnonia.jioembibe.test_migrated.utils.Status

/**
 * statusCode is the only field that can change after construction.
 */
data class Resource<out T>(val status: Status, val data: T?, val message: String?, var statusCode: Int? = null) {

    /**
     * Status alone; data and message are null.
     */
    constructor(status: Status) : this(status, null, null)

    /**
     * T & Any makes the data argument non-null even when T is nullable.
     */
    constructor(status: Status, data: T & Any) : this(status, data, null)

    companion object {
        fun <T> success(data: T?): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        fun <T> successWithCode(data: T?, code: Int?): Resource<T> {
            return Resource(Status.SUCCESS, data, null, code)
        }

        // An error keeps any data passed along with its message.
        fun <T> error(msg: String, data: T?): Resource<T> {
            return Resource(Status.ERROR, data, msg)
        }

        fun <T> errorWithCode(msg: String, data: T?, code: Int?): Resource<T> {
            return Resource(Status.ERROR, data, msg, code)
        }

        fun <T> loading(data: T?): Resource<T> {
            return Resource(Status.LOADING, data, null)
        }
    }
}
