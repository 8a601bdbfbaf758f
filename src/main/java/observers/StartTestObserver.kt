package observers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

/**
 * Once the test starts, the instructions screen that waited for it leaves the activity's
 * fragments, as a back-stack pop does when there is one.
 */
class StartTestObserver(private val manager: FragmentManager, private val fragment: Fragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (fragment.isAdded) manager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}
