/*
 * Looks up concepts for a query through a fresh TestRemoteDataSource run inside the remote
 * source's execute.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackRepository
import com.zalnonia.core.data.DataWrapper

suspend fun getConcepts(
    dataSourceHolder: FeedbackRepository,
    query: String
): DataWrapper<Any> {
    return dataSourceHolder.remoteSource.execute { TestRemoteDataSource(dataSourceHolder.remoteSource).getConcepts(query) }
}
