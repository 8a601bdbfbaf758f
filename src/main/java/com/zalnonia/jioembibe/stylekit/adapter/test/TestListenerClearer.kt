package com.zalnonia.jioembibe.stylekit.adapter.test

import app.test.adapter.TestContentAdapter

internal class TestListenerClearer(private val holder: TestContentAdapter) :
    () -> Unit {
    override fun invoke() {
        // Clears the listener, then runs onTimerEnd only if the holder set one.
        holder.listener = null
        holder.testItemViewHolder.onTimerEnd?.invoke()
    }
}
