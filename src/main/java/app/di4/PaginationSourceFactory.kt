/*
 * Provider whose type code picks the FactoryModule method: 0 builds the more-service from the
 * injected ContentApi, while any other value casts it to HomeSectionApi for the banner service.
 */
package app.di4

import app.network.home.ContentApi
import app.network.home.HomeSectionApi
import javax.inject.Provider

class PaginationSourceFactory(
    val module: FactoryModule,
    val provider: Provider<ContentApi>,
    val type: Int
) : Provider<Any> {
    override fun get(): Any {
        return when (type) {
            0 -> {
                module.provideMoreService(provider.get())
            }
            else -> {
                // The cast throws ClassCastException if the supplied ContentApi is not a
                // HomeSectionApi.
                module.provideBannerService(provider.get() as HomeSectionApi)
            }
        }
    }

}
