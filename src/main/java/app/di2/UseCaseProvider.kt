/*
 * Provides eight objects, from a Retrofit instance up to use cases and a view model, through one
 * javax.inject.Provider whose constructor fixes the index that get() switches on. Index 0 builds a
 * Retrofit, and index 1 creates DataService from a Retrofit. Indexes 2 to 6 each wrap an upstream
 * source or repository in the next layer, and index 7 creates EldeZaViewModel from an Application
 * and a MonetisationUseCase. Results are not cached, so each get() call produces a new object.
 */
package app.di2

import app.config.AppConfig
import android.app.Application
import api.ApiModule
import app.analytics4.PostTimelineActivityUseCase
import app.analytics4.TimelineRepository
import app.data.remote.ContentRepository
import app.datasource.DataService
import app.di4.NetworkModule
import app.injection.SigningInButtonBinding
import com.zalnonia.jioembibe.onboarding.data.sigup.SignUpRepository as OnBoardingRemoteHolder
import app.onboarding.factory.OnBoardingModule
import app.provider.ServiceModule
import app.remote.sources.ContentRepository as ContentServiceRepository
import app.remote.sources.ContentServiceSource
import usecase.MonetisationUseCase
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import com.zalnonia.monetisation.ui.eldeza.EldeZaViewModel
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import data.DataModule
import app.sources.ProgressSource
import javax.inject.Provider
import java.util.Objects
import more.MoreItemRemoteSource
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import usecase.ContentUseCase

// One provider class serving several modules; the constructor used picks the branch in get().
class UseCaseProvider private constructor(
    @JvmField val providerIndex: Int,
    @JvmField val module: Any,
    @JvmField val dependencyProvider: Provider<*>
) : Provider<Any> {

    constructor(
        module: HttpClientFactory,
        dependencyProvider: Provider<*>
    ) : this(0, module, dependencyProvider)

    constructor(
        module: ServiceModule,
        dependencyProvider: Provider<*>
    ) : this(1, module, dependencyProvider)

    constructor(
        module: ApiModule,
        dependencyProvider: Provider<*>
    ) : this(2, module, dependencyProvider)

    constructor(
        module: DataModule,
        dependencyProvider: Provider<*>
    ) : this(3, module, dependencyProvider)

    constructor(
        module: SigningInButtonBinding,
        dependencyProvider: Provider<*>
    ) : this(4, module, dependencyProvider)

    constructor(
        module: OnBoardingModule,
        dependencyProvider: Provider<*>
    ) : this(5, module, dependencyProvider)

    constructor(
        module: NetworkModule,
        dependencyProvider: Provider<*>
    ) : this(6, module, dependencyProvider)

    /**
     * The parameter order is reversed: the first Provider must give the Application and the second
     * the MonetisationUseCase. Swapping them compiles but throws a ClassCastException in get(),
     * because each value is cast or assigned to the other's type.
     */
    constructor(
        dependencyProvider: Provider<*>,
        module: Provider<out MonetisationUseCase>
    ) : this(7, module, dependencyProvider)

    /**
     * Any index outside 0 to 6 falls through to the view-model branch. Only this class's last
     * constructor produces such an index.
     */
    override fun get(): Any {
        return when (providerIndex) {
            0 -> {
                val module = this.module as HttpClientFactory
                val okHttpClient = dependencyProvider.get() as OkHttpClient
                Objects.requireNonNull(module)
                // These are the same builder steps as index 0 of ServiceProvider. The only
                // difference is the default address given to AppConfig.server, so the two Retrofit
                // instances are configured with different default hosts.
                Retrofit.Builder()
                    .baseUrl(AppConfig.server("https://api.vimeo.com/"))
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .build()
            }
            1 -> {
                val module = this.module as ServiceModule
                val retrofit = dependencyProvider.get() as Retrofit
                Objects.requireNonNull(module)
                val dataService = retrofit.create(DataService::class.java)
                Objects.requireNonNull(dataService, "Cannot return null from a non-@Nullable @Provides method")
                dataService
            }
            2 -> {
                val module = this.module as ApiModule
                // This takes a ContentServiceSource, the type that the ApiModule branch of
                // ServiceProvider builds. It wraps the source in the app.remote.sources
                // ContentRepository, which is imported as ContentServiceRepository to keep it
                // apart from the app.data.remote ContentRepository used in the next branch.
                val remoteDataSource = dependencyProvider.get() as ContentServiceSource
                Objects.requireNonNull(module)
                ContentServiceRepository(remoteDataSource)
            }
            3 -> {
                val module = this.module as DataModule
                val repository = dependencyProvider.get() as ContentRepository
                Objects.requireNonNull(module)
                // This consumes app.data.remote.ContentRepository, the type that the DataModule
                // branch of ServiceProvider builds from an ApiRemoteSource.
                ContentUseCase(repository)
            }
            4 -> {
                val module = this.module as SigningInButtonBinding
                val repository = dependencyProvider.get() as TimelineRepository
                Objects.requireNonNull(module)
                PostTimelineActivityUseCase(repository)
            }
            5 -> {
                val module = this.module as OnBoardingModule
                // OnBoardingRemoteHolder is the alias for SignUpRepository, the type that the
                // OnBoardingModule branch of ServiceProvider returns.
                val repository = dependencyProvider.get() as OnBoardingRemoteHolder
                Objects.requireNonNull(module)
                SignUpUseCase(repository)
            }
            6 -> {
                val module = this.module as NetworkModule
                val repository = dependencyProvider.get() as MoreItemRemoteSource
                Objects.requireNonNull(module)
                // The NetworkModule branch turns the upstream MoreItemRemoteSource directly into a
                // ProgressSource, with no Retrofit involved.
                ProgressSource(repository)
            }
            else -> EldeZaViewModel(
                application = dependencyProvider.get() as Application,
                useCase = (module as Provider<out MonetisationUseCase>).get()
            )
        }
    }
}
