/*
 * Wraps a MoreItemRemoteSource repository; it declares no members of its own.
 */
package app.sources

import more.MoreItemRemoteSource

class ProgressSource(val repository: MoreItemRemoteSource)
