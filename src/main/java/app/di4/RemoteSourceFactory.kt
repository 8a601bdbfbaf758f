/*
 * Provider that builds a remote source from the injected MoreRemoteService; for any type other
 * than 0 it casts the service to MoreBannerRemoteService, so the banner overload of
 * provideRemoteSource is chosen.
 */
package app.di4

import javax.inject.Provider
import more.MoreBannerRemoteService
import more.MoreRemoteService

class RemoteSourceFactory(
    val module: FactoryModule,
    val provider: Provider<MoreRemoteService>,
    val type: Int
) :
    Provider<Any> {
    override fun get(): Any {
        return when (type) {
            0 -> {
                module.provideRemoteSource(provider.get())
            }
            else -> {
                module.provideRemoteSource(provider.get() as MoreBannerRemoteService)
            }
        }

    }
}
