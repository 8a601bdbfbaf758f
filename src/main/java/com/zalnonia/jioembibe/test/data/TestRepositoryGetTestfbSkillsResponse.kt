/*
 * Fetches feedback skills for a test through the remote source's call.
 */
package com.zalnonia.jioembibe.test.data

import app.request.TestDetailsRequest

suspend fun getTestfbSkillsResponse(
    testRepository: TestRepository, request: TestDetailsRequest
) = testRepository.remoteDataSource.getTestfbSkills(request)
