package app.click2

import android.view.View
import androidx.fragment.app.Fragment

/**
 * The close image of a test's detail screen opened from outside a running test: leaves the screen
 * as the back button does.
 */
class ImageClickHandler(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
