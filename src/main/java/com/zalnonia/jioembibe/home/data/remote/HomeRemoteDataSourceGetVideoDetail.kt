/*
 * Forwards the video detail query to service.getVideoDetail and supplies subject as both its
 * fourth and fifth arguments.
 */
package com.zalnonia.jioembibe.home.data.remote

import datasource.HomeRemoteDataSource

suspend fun HomeRemoteDataSource.getVideoDetail(
    childId: String,
    chapter: String,
    examCode: String,
    subject: String
) =
    service.getVideoDetail(childId, chapter, examCode, subject, subject)
