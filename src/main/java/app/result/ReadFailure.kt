/*
 * Outcome that carries a Throwable as readException and holds no value of T.
 */
package app.result

class ReadFailure<T>(val readException: Throwable) : Outcome<T>()
