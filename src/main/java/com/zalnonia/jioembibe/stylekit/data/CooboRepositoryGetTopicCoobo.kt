/*
 * Passes the topic id unchanged to the remote data source's topic lookup.
 */
package com.zalnonia.jioembibe.stylekit.data

import repository.CooboRepository

internal suspend fun CooboRepository.getTopicCoobo(topicId: String) =
    remoteDataSource.getTopicCoobos(topicId)
