/*
 * Shared LiveData observer that takes each update and discards it.
 */
package onboarding.listeners;

import androidx.lifecycle.Observer;

public final class NoOpObserver implements Observer {
    public static final NoOpObserver INSTANCE = new NoOpObserver();

    @Override
    public void onChanged(Object o) {
        // Updates are ignored.
    }
}
