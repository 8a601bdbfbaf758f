/*
 * Routes navigation events to the right handling. An event that EqualityHelper.isEqual accepts is
 * treated as an error and only shows a toast. The destination "start test" subscribes to the test
 * status for the launcher's test code and hands each result to TestStartResultHandler. Every other
 * destination is passed unchanged to the wrapped callback, so this class can stand in for it.
 */
package com.zalnonia.jioembibe.test_migrated.utils

import android.content.Context
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import app.observers2.EqualityHelper

class CallTestHandlerActivityCallback(
    context: Context,
    viewModel: TestActivityViewModel,
    localeState: TestLauncher,
    lifecycleOwner: LifecycleOwner,
    callback: (String, Bundle) -> Unit,
    bundle: Bundle,
    version: String
) : (String, Bundle) -> Unit {

    private val context: Context
    private val viewModel: TestActivityViewModel
    private val localeState: TestLauncher
    private val lifecycleOwner: LifecycleOwner
    private val callback: (String, Bundle) -> Unit
    /**
     * Kept apart from invoke's own bundle parameter, so inside invoke it is reached only as
     * this.bundle.
     */
    private val bundle: Bundle
    private val version: String

    init {
        this.context = context
        this.viewModel = viewModel
        this.localeState = localeState
        this.lifecycleOwner = lifecycleOwner
        this.callback = callback
        this.bundle = bundle
        this.version = version
    }

    override operator fun invoke(destination: String, bundle: Bundle) {
        // The toast uses the bundle's error_message, or the something_went_wrong string when that
        // key is absent, and nothing is forwarded.
        if (EqualityHelper.isEqual(destination, "destination", bundle, "bundle", destination, "something_went_wrong")) {
            val error: String? = bundle.getString("error_message")
            Toast.makeText(context,
                error ?: context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            return
        }
        // Only the exact, case-sensitive string "start test" takes this path, and each such call
        // registers a new observer bound to lifecycleOwner.
        if (destination == "start test") {
            // The destination's bundle goes to the classic test screen, the stored one to the light mode screen
            viewModel.getTestStatus(localeState.testCode).observe(lifecycleOwner, Observer(TestStartResultHandler(localeState, viewModel, context, bundle, this.bundle, version)))
        } else callback!!.invoke(destination, bundle)
    }
}
