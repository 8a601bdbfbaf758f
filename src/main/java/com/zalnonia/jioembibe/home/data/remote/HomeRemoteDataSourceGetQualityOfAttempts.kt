/*
 * Suspending extension that forwards childId and chapter to service.getQualityOfAttempts and
 * returns its result directly.
 */
package com.zalnonia.jioembibe.home.data.remote

import datasource.HomeRemoteDataSource

suspend fun HomeRemoteDataSource.getQualityOfAttempts(
    childId: String,
    chapter: String
) = service.getQualityOfAttempts(childId, chapter)
