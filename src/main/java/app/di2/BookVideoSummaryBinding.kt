package app.di2

/** A module of the app's graph: the providers that AppComponent builds with it stand for its bindings. */
class BookVideoSummaryBinding
