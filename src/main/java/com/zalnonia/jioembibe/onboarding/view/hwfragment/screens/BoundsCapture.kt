/*
 * Stores a layout element's bounds in window coordinates into a shared state each time it receives
 * new coordinates, so readers of that state see the latest position.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.graphics.Rect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

internal class BoundsCapture(private val bounds: MutableState<Rect>) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // Rect built from the element's position and its size
        val pos = coordinates.localToWindow(Offset.Zero)
        val sz = coordinates.size.toSize()
        // Each edge is cut toward zero on its own, so position (10.7, 20.2) with size 100x50 gives
        // Rect(10, 20, 110, 70).
        bounds.value =
            Rect(pos.x.toInt(), pos.y.toInt(), (pos.x + sz.width).toInt(), (pos.y + sz.height).toInt())
    }
}
