package com.zalnonia.core.utils;

import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final Lifecycle lifecycle;
    public final androidx.lifecycle.LifecycleObserver observer;

    public LifecycleObserverDisposable(Lifecycle lifecycle, androidx.lifecycle.LifecycleObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // Passes the same observer to lifecycle.removeObserver on every call. The fields are never cleared, so
        // repeated calls repeat it.
        lifecycle.removeObserver(observer);
    }
}
