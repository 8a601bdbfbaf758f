/*
 * Holds an OnBoardingRepository as remoteSource and adds no behaviour.
 */
package app.onboarding

class OnBoardingRemoteHolder constructor(val remoteSource: OnBoardingRepository)
