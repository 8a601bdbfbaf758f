/*
 * Clears the instruction info and bundle details live data when an instructions load fails,
 * without reading the error.
 */
package com.zalnonia.jioembibe.test_migrated.viewmodel

class TestInstructionsErrorHandler(private val model: TestActivityViewModel) : Function1<Throwable, Unit> {
    override operator fun invoke(error: Throwable) {
        model.instructionInfoLiveData.setValue(null)
        model.bundleDetailsLiveData.setValue(null)
    }
}
