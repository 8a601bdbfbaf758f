/*
 * Provides one of two objects, each built from the values of two providers. Id 0
 * (HttpClientFactory) yields a RefreshTokenInterceptor from an Application and a
 * PersistenceManager, and id 1 (TestModule) yields a TestRepository from a TestApi and an
 * XPathWebService.
 */
package app.di2

import android.app.Application
import javax.inject.Provider
import test.api.TestApi
import test.api.XPathWebService
import app.test.di.TestModule
import com.zalnonia.core.persitance.PersistenceManager
import network.RefreshTokenInterceptor
import app.lazy.TestRepository

class ManagerFactory private constructor(
    val providerId: Int,
    val module: Any,
    val applicationProvider: Provider<*>,
    val persistenceManagerProvider: Provider<*>,
) : Provider<Any> {

    constructor(
        module: HttpClientFactory,
        applicationProvider: Provider<*>,
        persistenceManagerProvider: Provider<*>,
    ) : this(0, module, applicationProvider, persistenceManagerProvider)

    constructor(
        module: TestModule,
        applicationProvider: Provider<*>,
        persistenceManagerProvider: Provider<*>,
    ) : this(1, module, applicationProvider, persistenceManagerProvider)

    // The providers hold different dependencies for each variant.
    override fun get(): Any {
        // The provider names fit only id 0; for id 1 both hold other types, and a mismatch shows
        // up as ClassCastException here.
        return when (providerId) {
            0 -> RefreshTokenInterceptor(
                applicationProvider.get() as Application,
                persistenceManagerProvider.get() as PersistenceManager,
            )
            else -> TestRepository(
                applicationProvider.get() as TestApi,
                persistenceManagerProvider.get() as XPathWebService,
            )
        }
    }
}
