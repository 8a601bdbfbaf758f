package app.home.observers

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/**
 * Holds no state, so one instance can serve every navigation bar.
 */
object BottomNavReselectListener : NavigationBarView.OnItemReselectedListener {
    override fun onNavigationItemReselected(item: MenuItem) {
        // Reselecting the current tab is ignored.
    }
}
