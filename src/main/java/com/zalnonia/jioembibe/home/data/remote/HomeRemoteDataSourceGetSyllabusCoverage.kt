/*
 * Suspending extension that passes childId, examCode, cType, version and subject to
 * service.getSyllabusCoverage in the declared order, then returns its result.
 */
package com.zalnonia.jioembibe.home.data.remote

import datasource.HomeRemoteDataSource

suspend fun HomeRemoteDataSource.getSyllabusCoverage(
    childId: String,
    examCode: String,
    cType: String,
    version: String,
    subject: String
) = service.getSyllabusCoverage(childId, examCode, cType, version, subject)
