package app.repository.holder

import repository.ContentRepository

/**
 * A wrapper holder for ContentRepository
 * */
class ContentRepositoryHolder(val repository: ContentRepository)
