package onboarding

/**
 * Has no body; it only keeps the remote source it was given.
 */
class OnboardingRepository(val remoteSource: OnboardingRemoteSource)
