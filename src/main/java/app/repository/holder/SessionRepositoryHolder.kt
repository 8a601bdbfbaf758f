package app.repository.holder

import repository.HomeRemoteDataSource

/**
 * A wrapper holder for HomeRemoteDataSource
 * */
class SessionRepositoryHolder(val repository: HomeRemoteDataSource)
