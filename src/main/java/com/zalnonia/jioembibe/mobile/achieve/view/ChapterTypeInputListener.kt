/*
 * A dialog action listener that ignores every action.
 */
package com.zalnonia.jioembibe.mobile.achieve.view

import app.webbridge.DialogActionListener

class ChapterTypeInputListener : DialogActionListener {
    override fun onAction(type: String, inputValue: String) {}
}
