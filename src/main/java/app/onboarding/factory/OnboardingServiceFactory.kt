/*
 * Builds one of two onboarding data layers on demand from three API providers, choosing between
 * them by option.
 */
package app.onboarding.factory

import app.onboarding.OnBoardingRepository
import javax.inject.Provider
import onboarding.OnboardingRemoteSource
import app.network.api.AccountApi as NewOnBoardingService
import app.network.api.OtpAuthApi as NoRetryService
import app.network.api.GeneralApi as OnBoardingService
import app.onboarding.factory.OnboardingModule as OnboardingDependency

/**
 * Each get() calls get() on the three providers in the same order. Option 0 yields an
 * OnboardingRemoteSource and any other value yields an OnBoardingRepository, both returned as Any,
 * so the caller must cast to the type it expects.
 */
class OnboardingServiceFactory(val onboardingDependency: OnboardingDependency, val provider: Provider<OnBoardingService>, val authProvider: Provider<NewOnBoardingService>, val retryProvider: Provider<NoRetryService>, val option: Int) : Provider<Any> {
    override fun get(): Any = when (option) {
        0 -> {
            val onBoardingApiService = provider.get()
            val newOnBoardingApiService = authProvider.get()
            val onboardingNoRetryApiService = retryProvider.get()
            OnboardingRemoteSource(onBoardingApiService, newOnBoardingApiService, onboardingNoRetryApiService)
        }
        else -> {
            val onBoardingApiService = provider.get()
            val newOnBoardingApiService = authProvider.get()
            val onboardingNoRetryApiService = retryProvider.get()
            OnBoardingRepository(onBoardingApiService, newOnBoardingApiService, onboardingNoRetryApiService)
        }
    }
}
