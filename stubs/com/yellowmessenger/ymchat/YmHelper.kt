// Stand-in for Yellow Messenger's chat bot SDK (YMChat, com.yellowmessenger.ymchat), which no registry
// here serves (the project's own models/YMEventModel.kt stays where it is).
// YmHelper: the keyboard helper the app calls.
package com.yellowmessenger.ymchat

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object YmHelper {

    /** Hides the soft keyboard from the given view's window; with no view there is none to hide. */
    @JvmStatic
    fun hideKeyboard(context: Context, view: View?) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        if (view != null) manager?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
