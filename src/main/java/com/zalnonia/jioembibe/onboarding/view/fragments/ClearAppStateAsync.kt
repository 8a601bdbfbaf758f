package com.zalnonia.jioembibe.onboarding.view.fragments

import org.jetbrains.anko.AsyncContext
import com.zalnonia.jioembibe.test_migrated.application.App

/**
 * Runs App.clearAllBoxes() with AsyncContext as the receiver. The receiver itself is not used.
 */
internal val ClearAppStateAsync: AsyncContext<*>.() -> Unit = { App.clearAllBoxes() }
