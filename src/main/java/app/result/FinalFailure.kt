/*
 * Outcome that carries a Throwable as finalException and holds no value of T.
 */
package app.result

class FinalFailure<T>(val finalException: Throwable) : Outcome<T>()
