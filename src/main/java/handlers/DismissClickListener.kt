package handlers

import android.view.View
import androidx.fragment.app.Fragment

/** A screen's close or back button: the screen goes back as the back key takes it. */
class DismissClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
