/*
 * Holds the TimelineRemoteSource that the use case calls for timeline posts.
 */
package app.analytics4

class TimelineRepository constructor(val remoteSource: TimelineRemoteSource)
