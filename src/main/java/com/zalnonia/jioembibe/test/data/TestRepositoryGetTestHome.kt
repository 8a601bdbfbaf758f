/*
 * Delegates the test home request to the remote home-subject call.
 */
package com.zalnonia.jioembibe.test.data

import app.request.TestRequest

suspend fun getTestHome(testRepository: TestRepository, request: TestRequest) =
    testRepository.remoteDataSource.getTestHomeSubject(request)
