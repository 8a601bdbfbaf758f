/*
 * Suspending extension that forwards all eight string filters to service.getHome in the same
 * order. Every argument is a String, so reordering the parameters here would silently misroute
 * values.
 */
package com.zalnonia.jioembibe.home.data.remote

import datasource.HomeRemoteDataSource

suspend fun HomeRemoteDataSource.getHome(
    childId: String, subjectName: String,
    grade: String, examCode: String,
    languageCode: String, goalCode: String,
    cType: String, contentType: String
) =
    service.getHome(childId, subjectName, grade, examCode, languageCode, goalCode, cType, contentType)
