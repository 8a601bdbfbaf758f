/*
 * Wraps a MoreBannerRemoteSource repository; it declares no members of its own.
 */
package app.sources

import more.MoreBannerRemoteSource

class BookmarkSource(val repository: MoreBannerRemoteSource)
