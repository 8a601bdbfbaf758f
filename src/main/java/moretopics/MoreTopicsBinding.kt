package moretopics

import android.view.View
import android.widget.TextView

/**
 * The views of the more-topics screen that ObserverDispatcher reaches: the inline error view's
 * message and its action.
 */
class MoreTopicsBinding(val errorView: ErrorView) {
    class ErrorView(val tvMsg2: TextView, val errorAction: View)
}
