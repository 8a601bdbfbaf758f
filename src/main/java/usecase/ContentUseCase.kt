package usecase

import app.data.remote.ContentRepository

/**
 * A wrapper holder for ContentRepository
 * */
class ContentUseCase(val repository: ContentRepository)
