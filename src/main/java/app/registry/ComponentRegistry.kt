/*
 * Holds Coil interceptors, mappers, keyers, fetcher factories and decoder factories as read-only
 * lists. Each mapper, keyer and fetcher factory is paired with the input Class it handles.
 */
package app.registry

import coil.key.Keyer
import coil.map.Mapper
import coil.decode.Decoder
import coil.fetch.Fetcher
import coil.intercept.Interceptor

class ComponentRegistry private constructor(
    val interceptors: List<Interceptor>,
    val mappers: List<Pair<Mapper<out Any, out Any>, Class<out Any>>>,
    val keyers: List<Pair<Keyer<out Any>, Class<out Any>>>,
    val fetchers: List<Pair<Fetcher.Factory<out Any>, Class<out Any>>>,
    val decoders: List<Decoder.Factory>,
) {
    /**
     * The primary constructor is private, so this is the only way to build one, and it leaves all
     * five lists empty.
     */
    constructor() : this(emptyList(), emptyList(), emptyList(), emptyList(), emptyList())
}
