package app.practice.data

/**
 * The practice counts service that PracticeRemoteSource holds beside BookSummaryApi; no call of
 * it is made.
 */
interface PracticeCountService
