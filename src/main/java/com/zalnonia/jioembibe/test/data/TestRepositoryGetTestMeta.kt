/*
 * Forwards the child id, test and module codes, destrim and refresh flag unchanged to the remote
 * source's test meta call.
 */
package com.zalnonia.jioembibe.test.data

import com.zalnonia.core.data.DataWrapper

suspend fun getTestMeta(
    testRepository: TestRepository,
    childId: String,
    testCode: String,
    testModuleCode: String,
    destrim: String,
    forceRefresh: Boolean
): DataWrapper<*> {
    return testRepository.remoteDataSource.getTestMeta(
        childId,
        testCode,
        testModuleCode,
        destrim,
        forceRefresh
    )
}
