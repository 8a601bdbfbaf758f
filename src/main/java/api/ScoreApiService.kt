package api

/**
 * The score service that ScoreServiceSource holds; no call of it is made.
 */
interface ScoreApiService
