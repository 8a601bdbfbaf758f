/*
 * Stateless observer shared through INSTANCE. It casts each value to DataWrapper and does nothing
 * else, so any other type throws ClassCastException.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;

public final class NoopDataObserver implements Observer {
    public static final NoopDataObserver INSTANCE = new NoopDataObserver();

    public NoopDataObserver() {
    }

    @Override
    public final void onChanged(Object value) {
        DataWrapper dataWrapper = (DataWrapper) value;
    }
}
