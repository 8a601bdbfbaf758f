package actions

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The previous button of an instructions page: goes back to the page before it, as the system
 * back button does.
 */
class PreviousButtonClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
