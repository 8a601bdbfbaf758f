/*
 * Applies view-state LiveData values to the fragment by kind. A non-zero kind takes a Boolean that
 * enables or disables every bottom navigation item and both side buttons, then passes it to
 * onBoardingVideoPlayFinish. Kind 0 takes a Pair whose first element decides whether navContainer
 * is shown; the second element is not read.
 */
package app.home.observers

import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class ViewStateObserver(
        private val fragment: MainFragment,
        private val kind: Int
) : Observer<Any?> {
    override fun onChanged(rawValue: Any?) {
        when {
            kind != 0 -> {
                val unBox = rawValue as Boolean
                fragment.bottomNavigation?.menu?.apply {
                    for (i in 0 until size())
                        getItem(i).isEnabled = unBox
                }
                fragment.binding?.run {
                    leftButton?.isEnabled = unBox
                    rightButton?.isEnabled = unBox
                }

                // Deferred to a coroutine on the main dispatcher in the fragment's lifecycleScope
                // rather than called inline.
                fragment.lifecycleScope.launch(Dispatchers.Main) {
                    fragment.onBoardingVideoPlayFinish(unBox)
                }
            }
            else -> {
                rawValue as Pair<*, *>
                fragment.binding?.navContainer?.visibility = if (rawValue.first as Boolean) View.VISIBLE else View.GONE
            }
        }
    }
}
