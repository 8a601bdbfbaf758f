/*
 * Keeps a bottom navigation bar's checked item in step with a NavController's current destination.
 * The controller calls onDestinationChanged on every change. It ticks each menu item whose id
 * equals the destination's id or the id of any graph that encloses it. The view is held only
 * weakly, and once it has been collected the listener unregisters itself.
 */
package nav.bottom

import android.os.Bundle
import androidx.annotation.IdRes
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import java.lang.ref.WeakReference

class BottomNavSync(
    val viewRef: WeakReference<BottomNavigationView>,
    val navController: NavController,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?,
    ) { // If the Nav Controller's current back stack entry changes, update the
        // corresponding MenuItem's selected state.
        val view: NavigationBarView = viewRef.get() ?: run {
            // Removing itself on the first change after the view is gone stops the controller from
            // calling a listener that no longer has anything to update.
            navController.removeOnDestinationChangedListener(this)
            return
        }
        val menu = view.menu
        // Every item is tested. In a bottom navigation menu checking one item unchecks the others,
        // so if several items match, the last one in menu order stays checked.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            if (matchDestination(destination, item.itemId)) {
                item.isChecked = true
            }
        }
    }

    /**
     * Checks whether the destination or one of its parents has the given id.
     */
    private fun matchDestination(
        destination: NavDestination?,
        @IdRes destId: Int,
    ): Boolean {
        // Walks upward through parent graphs until an id matches or the root is reached. For
        // example, a detail screen nested inside a graph whose id is on a menu item matches at
        // that graph.
        var currentDestination = destination
        while (currentDestination!!.id != destId && currentDestination.parent != null) {
            currentDestination = currentDestination.parent
        }
        // At the root the loop stops without a match, so this compares the root's id and returns
        // false unless the root itself carries destId.
        return currentDestination!!.id == destId
    }
}
