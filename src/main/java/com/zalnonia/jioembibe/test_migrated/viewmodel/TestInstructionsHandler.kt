/*
 * Applies a loaded instructions response to the view model. It attaches the response to the stored
 * test with this code, or to a new Test that carries only the code, and saves it. It then copies
 * the response's fields into the view model's instruction, time, exam name and bundle live data
 * and its plain fields. Last, it picks selectedLanguage from which bundle languages exist. It
 * calls setValue, so it must run on the main thread.
 */
package com.zalnonia.jioembibe.test_migrated.viewmodel

import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.model.TestInstructionsResponse

class TestInstructionsHandler(
    private val model: TestActivityViewModel,
    private val testCode: String
) : Function1<TestInstructionsResponse, Unit> {
    override operator fun invoke(it: TestInstructionsResponse) {
        val testCode = testCode
        // Only an existing test is posted to testLiveData; a new one is saved but not posted.
        val test = model.repository.findTest(testCode)?.also { oldTest ->
            oldTest.testMetaInfoV2 = it
            model.testLiveData.setValue(oldTest)
        } ?: Test().also { newTest ->
            newTest.test_code = testCode
            newTest.testMetaInfoV2 = it
        }
        model.repository.saveTest(test)
        model.instructionInfoLiveData.setValue(it.result?.instructions_info)
        model.duration = it.result?.duration
        model.passwordProtected = it.result?.isPasswordProtected == true
        model.scheduled = it.result?.isScheduled == true
        model.testName = it.result?.name
        model.password = it.result?.password
        model.timeDetailsLiveData.setValue(it.result?.testTimeDetails)
        model.examNameLiveData.setValue(it.result?.learningMap?.examName ?: "")
        model.bundleDetailsLiveData.setValue(it.result?.bundle_details)
        // English only gives English, and Hindi only gives Hindi. Both or neither give English
        // when LocaleHelper reports en, and Hindi otherwise. selectedLanguageLiveData is not
        // updated here.
        if (model.bundleDetailsLiveData.getValue()?.en != null && model.bundleDetailsLiveData.getValue()?.hi == null) {
            model.selectedLanguage = "English"
            return
        }
        if (model.bundleDetailsLiveData.getValue()?.hi != null) {
            if (model.bundleDetailsLiveData.getValue()?.en == null) {
                model.selectedLanguage = "Hindi"
            } else {
                model.selectedLanguage = if ("en" != LocaleHelper.getCurrentLocale()) "Hindi" else "English"
            }
        }
        else {
            model.selectedLanguage = if ("en" != LocaleHelper.getCurrentLocale()) "Hindi" else "English"
        }
    }
}
