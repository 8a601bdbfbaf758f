/*
 * Shows a progress-bar layout and closes itself as soon as it pauses. onCreate stores itself in
 * the companion instance and focuses cp_view so that key presses go to KeyHandler's shared
 * listener, with New Relic tracing around the work. onPause finishes the stored instance without a
 * transition, and if that throws it tries again on the UI thread through Anko. onStart and onStop
 * report to New Relic's state monitor.
 */
package com.zalnonia.jioembibe.test_migrated.view.activity

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import com.zalnonia.homework.R
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.background.ApplicationStateMonitor
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import com.newrelic.agent.android.tracing.TraceMachine
import app.input.KeyHandler

@Instrumented
class Loader : Activity(), TraceFieldInterface  {
    override fun _nr_setTrace(trace: Trace?) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        TraceMachine.startTracing("Loader");
        try {
            TraceMachine.enterMethod(null, "Loader#onCreate", null);
        } catch (nfe: NoSuchFieldError) {
            TraceMachine.enterMethod(null, "Loader#onCreate", null);
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.progress_bar_ly)
        // The companion field holds the most recently created Loader.
        instance = this

        findViewById<View>(R.id.cp_view).let {
            // The view must be focusable in touch mode and hold focus before its key listener can
            // receive key presses.
            val view = this.findViewById<View>(R.id.cp_view)
            view.isFocusableInTouchMode = true
            view.requestFocus()
            view.setOnKeyListener(KeyHandler.KeyListeners.keyListener)
        }
        TraceMachine.exitMethod();
    }

    override fun onDestroy() {
        // The identity check keeps an older Loader's destroy from clearing the field when a newer
        // Loader has replaced it.
        if (instance === this) {
            instance = null
        }
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        try {
            instance!!.finish()
            // Passing zero for both animations closes the activity with no transition.
            overridePendingTransition(0, 0)
            Log.w("hideActivity :", " finished")
        } catch (e: Exception) {
            try {
                doAsync {
                    uiThread {
                        instance!!.finish()
                        overridePendingTransition(0, 0)
                        Log.w("hideActivity :", " finished")

                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }
    }

    override fun onStart() {
        super.onStart()
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    override fun onStop() {
        super.onStop()
        ApplicationStateMonitor.getInstance().activityStopped();
    }

    companion object {
        var instance: Loader? = null
    }
}
