/*
 * Casts each delivered activity result to ActivityResult, throwing ClassCastException for any
 * other type, and discards it; the companion holds one shared instance.
 */
package app.practice.summary

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class ActivityResultLogger : ActivityResultCallback<Any> {

    override fun onActivityResult(result: Any) {
        // The result is not used any further.
        val activityResultData = result as ActivityResult
    }

    companion object {
        val instance = ActivityResultLogger()
    }
}
