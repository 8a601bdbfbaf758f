package app.navigation

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Holds one navigator's back stack and its in-flight transitions as state flows. Each change
 * assigns a new list or set, so collectors always receive a new value instead of seeing an edit in
 * place.
 */
internal abstract class NavigatorState {
    val backStack = MutableStateFlow<List<NavBackStackEntry>>(emptyList())
    val transitionsInProgress = MutableStateFlow<Set<NavBackStackEntry>>(emptySet())

    // Public state
    val backStackFlow: StateFlow<List<NavBackStackEntry>> = backStack.asStateFlow()
    val transitionsInProgressFlow: StateFlow<Set<NavBackStackEntry>> =
        transitionsInProgress.asStateFlow()

    // Fair lock guarding updates to the back stack.
    private val lock = ReentrantLock(true)

    var isNavigating: Boolean = false

    abstract fun createBackStackEntry(destination: NavDestination, args: Bundle?): NavBackStackEntry

    /**
     * Appends under the fair lock, so concurrent pushes and pops are applied one at a time in
     * arrival order.
     */
    open fun pushEntry(backStackEntry: NavBackStackEntry) {
        lock.withLock {
            backStack.value = backStack.value + backStackEntry
        }
    }

    /**
     * Runs without the lock. Removing an entry that is not in the set leaves the set unchanged.
     */
    open fun markTransitionComplete(entry: NavBackStackEntry) {
        transitionsInProgress.value -= entry
    }

    /**
     * Keeps only the entries before the first occurrence of popUpTo. For [A, B, C, D] with popUpTo
     * C, the result is [A, B]. If popUpTo is absent, the stack is rebuilt unchanged.
     */
    open fun popBackStackUpTo(popUpTo: NavBackStackEntry, inclusive: Boolean) {
        lock.withLock {
            backStack.value = buildList {
                for (entry in backStack.value) {
                    if (entry == popUpTo) break
                    add(entry)
                }
            }
        }
    }

    /**
     * Both entries are marked as transitioning before the stack changes, so observers never see
     * the pop without the transition.
     */
    open fun popWithTransition(
        popUpTo: NavBackStackEntry,
        saveState: Boolean
    ) {
        // transition is in progress for popUpTo
        transitionsInProgress.value += popUpTo

        // Find the last entry that sits before popUpTo in the back stack.
        val previousEntry = backStackFlow.value
            .lastOrNull { entry -> entry != popUpTo && backStackFlow.value.lastIndexOf(entry) < backStackFlow.value.lastIndexOf(popUpTo)  }

        // This is null when popUpTo is at index 0 or absent, because no entry has a lastIndexOf
        // below 0 or -1.
        if (previousEntry != null) {
            // if we were able to find one, then mark it as in progress too
            transitionsInProgress.value += previousEntry
        }

        popBackStackUpTo(popUpTo, saveState)
    }
}
