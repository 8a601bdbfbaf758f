package app.util2

import android.view.View
import java.util.concurrent.atomic.AtomicBoolean

class DebouncedClickListener(
    private val clickListener: View.OnClickListener,
    private val debounceMillis: Long
) : View.OnClickListener {

    /**
     * true means ready. getAndSet makes a second tap within debounceMillis a no-op until the
     * posted reset runs.
     */
    var clicked = AtomicBoolean(true)

    override fun onClick(v: View?) {
        v?.toString()
        // Only proceed if it hasn't been "clicked" yet
        if (clicked.getAndSet(false) && v != null) {
            v.postDelayed({
                clicked.set(true) // Reset after debounce delay
            }, debounceMillis)
            clickListener?.onClick(v) // Trigger the actual click action
        }
    }
}
