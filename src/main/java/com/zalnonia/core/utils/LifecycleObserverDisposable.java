package com.zalnonia.core.utils;

import androidx.lifecycle.Lifecycle;

public final class LifecycleObserverDisposable implements m0.s_2 {
    public final Lifecycle lifecycle;
    public final androidx.lifecycle.s_2 observer;

    public LifecycleObserverDisposable(Lifecycle lifecycle, androidx.lifecycle.s_2 observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
    }

    @Override
    public void dispose() {
        // Passes the same observer to lifecycle.c on every call. The fields are never cleared, so
        // repeated calls repeat it.
        lifecycle.c(observer);
    }
}
