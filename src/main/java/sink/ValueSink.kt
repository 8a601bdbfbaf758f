package sink

/**
 * A receiver of observed values: ObserverDispatcher's first case hands each value it observes to
 * accept.
 */
fun interface ValueSink {
    fun accept(value: Any?)
}
