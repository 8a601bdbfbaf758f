/*
 * Hides a SimpleDraweeView and then notifies the completion callback; both kinds run identical
 * steps.
 */
package app.test.observer

import android.view.View
import com.facebook.drawee.view.SimpleDraweeView
import callbacks.CompletionCallback

class ViewHideRunnable(
    private val view: SimpleDraweeView,
    private val onCompleteListener: CompletionCallback,
    private val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> runTask0()
            else -> runTask1()
        }
    }

    private fun runTask0() {
        // The view is hidden before the callback fires, so the listener sees it gone.
        view.visibility = View.GONE
        onCompleteListener.onCompletion()
    }

    private fun runTask1() {
        view.visibility = View.GONE
        onCompleteListener.onCompletion()
    }
}
