package app.repository.holder

import app.remote.sources.ContentRepository

/**
 * A wrapper holder for ContentRepository
 * */
class ContentRepositoryHolder(val repository: ContentRepository)
