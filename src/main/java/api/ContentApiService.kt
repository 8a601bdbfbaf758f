package api

/**
 * The content service that ContentServiceSource holds; no call of it is made.
 */
interface ContentApiService
