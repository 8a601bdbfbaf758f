/*
 * A javax.inject Provider that builds a new object on every get(). switchId decides which class is
 * built and how each of the three providers is read. Ids 0, 1, 2 and 5 build view models from an
 * Application and assign their use case, and id 4 also assigns a PersistenceManager. Id 3 builds
 * an OnBoardingServiceBundle from three APIs, and any other id builds a Retrofit instance. The
 * secondary constructor fixes switchId to 6, which selects the Retrofit branch. If a provider
 * yields a different type than its branch casts to, get() throws ClassCastException.
 */
package app.carousel2

import app.config.AppConfig
import android.app.Application
import app.achieve.ReadinessUseCase
import achieve.viewmodel.AchieveViewModel
import app.di2.HttpClientFactory
import app.feedback.model.VideoViewModel
import app.network.api.AccountApi
import app.network.api.GeneralApi
import app.network.api.OtpAuthApi
import app.onboarding.data.OnBoardingServiceBundle
import app.sources.VideoDetailSource
import app.usecase.RepositoryHolder
import app.viewmodel3.ProfileSetupViewModel
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.jioembibe.onboarding.usecases.SignUpUseCase
import javax.inject.Provider
import learn.book.BookDetailsViewModel
import okhttp3.OkHttpClient
import app.playback.PlaybackListener
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Provider for several viewModels and services, chosen by [switchId].
 *
 * The use case required by a viewModel is injected here when the object is built.
 * **/
class ServiceFactory(
    private val applicationProvider         : Provider<*>,
    private val useCaseProvider             : Provider<*>,
    private val extraProvider               : Any,
    private val switchId                    : Int
                ) : Provider<Any> {
    /**
     * Nothing is cached, so each call constructs and wires a new instance.
     */
    override fun get(): Any {
        return when (switchId) {
            0 -> {
                CarouselViewModel(applicationProvider.get() as Application).apply {
                    carouselUseCase                 = useCaseProvider.get() as VideoDetailSource
                    (extraProvider as Provider<*>).get() as PersistenceManager
                }
            }
            1 -> {
                BookDetailsViewModel(applicationProvider.get() as Application).apply {
                    bookDetailsUseCase              = useCaseProvider.get() as RepositoryHolder
                    (extraProvider as Provider<*>).get() as PersistenceManager
                }
            }
            2 -> {
                AchieveViewModel(applicationProvider.get() as Application).apply {
                    achieveUseCase                  = useCaseProvider.get() as ReadinessUseCase
                    (extraProvider as Provider<*>).get() as PersistenceManager
                }
            }
            // Here all three providers supply API objects rather than an Application, so what each
            // provider holds depends on switchId.
            3 -> {
                (OnBoardingServiceBundle(
                                                        applicationProvider.get() as GeneralApi,
                                                        useCaseProvider.get() as AccountApi,
                                                        (extraProvider as Provider<*>).get() as OtpAuthApi
                )                                       )
            }
            4 -> {
                ProfileSetupViewModel(applicationProvider.get() as Application).apply {
                    signUpUseCase                   = useCaseProvider.get() as SignUpUseCase
                    // This branch is the only one that stores the PersistenceManager on the built
                    // object.
                    persistenceManager              = (extraProvider as Provider<*>).get() as PersistenceManager
                }
            }
            5 -> {
                VideoViewModel(applicationProvider.get() as Application).apply {
                    testUseCase                     = useCaseProvider.get() as PlaybackListener
                    (extraProvider as Provider<*>).get() as PersistenceManager
                }
            }
            else -> {
                extraProvider as HttpClientFactory
                // In this branch applicationProvider supplies the OkHttpClient and useCaseProvider
                // the converter factory.
                val okhttpClient = applicationProvider.get() as OkHttpClient
                val converterFactory = useCaseProvider.get() as Converter.Factory
                // The base URL is whatever AppConfig.server returns for the fixed default address.
                Retrofit.Builder()
                    .baseUrl(AppConfig.server("https://api-prod.example/"))
                    .client(okhttpClient)
                    .addConverterFactory(converterFactory)
                    .build()
            }
        }
    }
    /**
     * Lets callers pass the HttpClientFactory first, and always yields the Retrofit branch through
     * switchId 6.
     */
    constructor(
        extraProvider           : HttpClientFactory,
        applicationProvider     : Provider<*>,
        useCaseProvider         : Provider<*>
    ) : this(
        applicationProvider,
        useCaseProvider,
        extraProvider           ,
        switchId                = 6)
}
