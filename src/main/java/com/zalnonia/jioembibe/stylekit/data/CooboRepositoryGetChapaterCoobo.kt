/*
 * Passes the chapter id unchanged to the remote data source.
 */
package com.zalnonia.jioembibe.stylekit.data

import repository.CooboRepository

internal suspend fun CooboRepository.getChapaterCoobo(chapterId: String) =
    remoteDataSource.getChapterCoobos(chapterId)
