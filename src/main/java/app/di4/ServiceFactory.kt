/*
 * Provider that turns the injected Retrofit into a web service, calling provideWebService for type
 * 0 and provideWebService2 for every other type.
 */
package app.di4

import javax.inject.Provider
import retrofit2.Retrofit

class ServiceFactory(
    val module: FactoryModule,
    val provider: Provider<Retrofit>,
    val type: Int
) : Provider<Any> {

    override fun get(): Any {
        return when (type) {
            0 -> {
                module.provideWebService(provider.get())
            }
            else -> {
                module.provideWebService2(provider.get())
            }
        }
    }
}
