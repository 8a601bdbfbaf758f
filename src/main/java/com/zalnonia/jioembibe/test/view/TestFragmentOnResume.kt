package com.zalnonia.jioembibe.test.view

import kotlinx.coroutines.CoroutineScope

/**
 * A suspend block that makes the test fragment fetch its test metadata each time it is run.
 */
internal class TestFragmentOnResume(private val fragment: TestFragment): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.fetchTestMetadata()
    }
}
