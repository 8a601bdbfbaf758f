package com.zalnonia.jioembibe.stylekit.adapter.test

import app.test.adapter.TestContentAdapter

internal class TestListenerClearer(private val adapter: TestContentAdapter) :
    () -> Unit {
    override fun invoke() {
        // Clears the listener, then runs onTimerEnd only if the holder set one.
        adapter.listener = null
        adapter.testItemViewHolder.onTimerEnd?.invoke()
    }
}
