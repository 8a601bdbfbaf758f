package app.sources

import app.share.repository.ShareRepository

/**
 * Only holds the repository; it declares no members of its own.
 */
class ShareSource(val shareRepository: ShareRepository)
