package app.observers2

import android.view.View
import android.widget.Toast

/** Gives a toast its view and starts its message with the prefix, for the caller to go on with. */
object ToastMessageBuilder {
    fun startMessage(toast: Toast, view: View, prefix: String): StringBuilder {
        toast.view = view
        return StringBuilder(prefix)
    }
}
