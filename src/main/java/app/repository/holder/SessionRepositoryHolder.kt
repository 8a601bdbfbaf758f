package app.repository.holder

import datasource.HomeRemoteDataSource

/**
 * A wrapper holder for HomeRemoteDataSource
 * */
class SessionRepositoryHolder(val repository: HomeRemoteDataSource)
