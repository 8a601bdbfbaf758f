package app.onboarding.factory

/** A module of the app's graph: the providers that AppComponent builds with it stand for its bindings. */
class OnBoardingModule
