package com.zalnonia.jioembibe.mobile.view

import app.webbridge.DialogActionListener

// Receives actions from the video dialog; none of them triggers any work here
class VideoActionListener :
    DialogActionListener {
    /**
     * Types are matched exactly. "finish" and every other type leave state unchanged.
     */
    override fun onAction(type: String, inputValue: String) {
        if (type == "finish") {
            // Nothing to do when the video finishes
        }
    }
}
