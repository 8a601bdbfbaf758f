/*
 * Forwards each call to the API through the inherited execute helper, so every method returns
 * whatever execute produces from the service call rather than the raw API result.
 */
package com.zalnonia.jioembibe.stylekit.data

import app.network.home.CoobosApi as CooboApi
import com.zalnonia.core.api.BaseDataSource

class CooboRemoteDataSource(private val service: CooboApi) : BaseDataSource() {


    suspend fun getChapterCoobos(chapterId: String) = execute { service.getChapterCoobos(chapterId) }

    suspend fun getTopicCoobos(topicId: String) = execute { service.getTopicCoobos(topicId) }

    suspend fun getCooboSummary(
        chapterId: String,
        cooboId: String
    ) = execute { service.getCoobo(chapterId,cooboId) }

    /**
     * All four arguments, including limit and offset, reach the API in the order declared here.
     */
    suspend fun getRelatedCoobos(
        chapterId: String, cooboId:String, limit: Int, offset: Int,

    ) = execute { service.getRelatedCoobos(chapterId,cooboId,limit,offset) }
}
