/*
 * Suspending extension that passes studentId and examCode to service.getAllSubjectsFilterList and
 * returns its result as is.
 */
package com.zalnonia.jioembibe.home.data.remote

import datasource.HomeRemoteDataSource

suspend fun HomeRemoteDataSource.getAllSubjectsFilterList(
    studentId: String,
    examCode: String
) = service.getAllSubjectsFilterList(studentId, examCode)
