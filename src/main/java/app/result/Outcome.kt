/*
 * Sealed base of the outcome types; its subclasses here each carry a Throwable.
 */
package app.result

sealed class Outcome<T>
