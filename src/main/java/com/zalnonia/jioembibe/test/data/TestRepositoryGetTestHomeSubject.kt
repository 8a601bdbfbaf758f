/*
 * Passes the test request straight to the remote home-subject call.
 */
package com.zalnonia.jioembibe.test.data

import app.request.TestRequest

suspend fun getTestHomeSubject(testRepository: TestRepository, request: TestRequest) =
    testRepository.remoteDataSource.getTestHomeSubject(request)
