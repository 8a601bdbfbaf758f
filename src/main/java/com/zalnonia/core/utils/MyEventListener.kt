/*
 * Composable that forwards the current LocalLifecycleOwner's lifecycle events to OnEvent while it
 * stays in composition. rememberUpdatedState lets the observer call the latest lambda without
 * re-registering, and the effect is keyed on the owner, so a new owner removes the old observer
 * before adding a new one.
 */
package com.zalnonia.core.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@Composable
fun MyEventListener(
    OnEvent: (Lifecycle.Event) -> Unit
) {
    val currentOnEvent by rememberUpdatedState(OnEvent)

    val lifecycleOwner by rememberUpdatedState(LocalLifecycleOwner.current)

    DisposableEffect(lifecycleOwner) {
        val lifecycle = lifecycleOwner.lifecycle

        // Create an observer that triggers our remembered callback
        val observer = LifecycleEventObserver { _, event ->
            currentOnEvent(event)
        }

        // A newly added observer is replayed the events up to the current state, so adding it
        // while resumed delivers ON_CREATE, ON_START and ON_RESUME at once.
        lifecycle.addObserver(observer)

        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
