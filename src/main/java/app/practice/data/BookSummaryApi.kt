package app.practice.data

/**
 * The book summary service that PracticeRemoteSource holds; no call of it is made.
 */
interface BookSummaryApi
