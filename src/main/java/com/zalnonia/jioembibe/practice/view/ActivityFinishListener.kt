/*
 * Closes the practice screen when a dialog reports an action of type "finish"; any other type and
 * the input value are ignored.
 */
package com.zalnonia.jioembibe.practice.view

import app.webbridge.DialogActionListener

class ActivityFinishListener(private val activity: PracticeActivity) :
    DialogActionListener {
    override fun onAction(
        type: String,
        inputValue: String
    ) {
        when {
            "finish" == type -> {
                activity.finish()
            }
        }
    }
}
