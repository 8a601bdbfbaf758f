/*
 * Suspending extension that forwards childId and chapter to service.getSpeedAndAccuracy and
 * returns its result directly.
 */
package com.zalnonia.jioembibe.home.data.remote

import datasource.HomeRemoteDataSource

suspend fun HomeRemoteDataSource.getSpeedAndAccuracy(
    childId: String,
    chapter: String
) = service.getSpeedAndAccuracy(childId, chapter)
