/*
 * Shared stateless observer that only casts each emitted value to DataWrapper, throwing
 * ClassCastException for another type, and takes no further action.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.zalnonia.core.data.DataWrapper;

public final class NoopDataObserverTwo implements Observer {
    public static final NoopDataObserverTwo INSTANCE = new NoopDataObserverTwo();

    public NoopDataObserverTwo() {
    }

    @Override
    public final void onChanged(Object value) {
        DataWrapper dataWrapper = (DataWrapper) value;
    }
}
