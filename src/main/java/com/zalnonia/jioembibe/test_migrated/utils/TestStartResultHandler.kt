/*
 * Opens the test screen that a test-status result asks for. Only a non-null resource whose status
 * ordinal is 0 is handled. Its data is read as a map keyed by test code, and that entry's uiStyle
 * picks the screen. Before either screen starts, the launcher's pathList is rebuilt from the view
 * model's bundle details and AppConstants.isSessionActive is set: true for the classic screen and
 * false for light mode. Any exception during the casts or the launch is logged, and no screen
 * opens.
 */
package com.zalnonia.jioembibe.test_migrated.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import com.google.gson.internal.LinkedTreeMap
import app.observers.Resource

class TestStartResultHandler(
    localeState: TestLauncher,
    viewModel: TestActivityViewModel,
    context: Context,
    testBundle: Bundle,
    bundle: Bundle,
    version: String
) : (Resource<*>?) -> Unit {

    private val localeState: TestLauncher
    private val viewModel: TestActivityViewModel
    private val context: Context
    private val testBundle: Bundle
    private val lightModeBundle: Bundle
    private val version: String

    init {
        this.localeState = localeState
        this.viewModel = viewModel
        this.context = context
        this.testBundle = testBundle
        lightModeBundle = bundle
        this.version = version
    }

    override operator fun invoke(resource: Resource<*>?) {
        if (resource != null && resource.status.ordinal == 0) {
            var isTestActive = false
            try {
                // These casts are unchecked at runtime. Data that is not a LinkedTreeMap, or a
                // missing testCode entry cast to a non-null type, throws and goes to the catch
                // below.
                val testMap = resource.data as LinkedTreeMap<String, Any>
                val linkedTreeMap = testMap[localeState.testCode] as LinkedTreeMap<*, *>
                localeState.pathList.clear()
                localeState.setPathList(viewModel.bundleDetailsLiveData.value)
                // "v1" or no uiStyle opens the classic test screen, "v2" the light mode one
                if (linkedTreeMap["uiStyle"] == "v1" || linkedTreeMap["uiStyle"] == null || linkedTreeMap["uiStyle"] == "") {
                    isTestActive = true
                    AppConstants.isSessionActive = isTestActive
                    val intent = Intent(context, TestActivity::class.java)
                    // The classic screen gets only testBundle plus localeList. The instruction and
                    // version extras go to the light mode screen only.
                    intent.putExtras(testBundle)
                    intent.putStringArrayListExtra("localeList", localeState.pathList)
                    context.startActivity(intent)
                } else if (linkedTreeMap["uiStyle"] == "v2") {
                    isTestActive = false
                    AppConstants.isSessionActive = isTestActive
                    val intent = Intent(context, LightModeTestActivity::class.java)
                    intent.putStringArrayListExtra("localeList", localeState.pathList)
                    // This writes into the stored bundle itself, so the other_instruction_data key
                    // stays in it for later results too.
                    lightModeBundle.putParcelable("other_instruction_data", viewModel.bundleDetailsLiveData.getValue())
                    intent.putExtra("other_instruction", viewModel.instructionInfoLiveData.getValue()?.instruction_for_test)
                    // Because it comes after the other_instruction extra, a key of that name in
                    // lightModeBundle would replace it. The version extra below is set last, so it
                    // wins over any version key in the bundle.
                    intent.putExtras(lightModeBundle)
                    intent.putExtra("version", version)
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
                Log.e("TestStartResultHandler", "Could not open the test screen", e)
            }
        }
    }
}
