/*
 * Provider that builds a repository from the injected MoreRemoteSource; for any type other than 0
 * it casts to MoreBannerRemoteSource, so the banner overload of provideRepository is used.
 */
package app.di4

import javax.inject.Provider
import more.MoreBannerRemoteSource
import more.MoreRemoteSource

class RepositoryFactory(
    val module: FactoryModule,
    val provider: Provider<MoreRemoteSource>,
    val type: Int
) :
    Provider<Any> {
    override fun get(): Any {
        return when (type) {
            0 -> {
                module.provideRepository(provider.get())
            }
            else -> {
                module.provideRepository(provider.get() as MoreBannerRemoteSource)
            }
        }

    }
}
