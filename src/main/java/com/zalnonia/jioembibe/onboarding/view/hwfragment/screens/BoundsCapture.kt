package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.graphics.Rect
import androidx.compose.runtime.MutableState
import b1.e_2
import p1.n_2

internal class BoundsCapture(private val bounds: MutableState<Rect>) : (n_2) -> Unit {
    override fun invoke(it: n_2) {
        // Rect built from the element's position and its size
        val pos = it.y(e_2.c)
        val sz = h2.n_2.b(it.a())
        // Each edge truncates on its own, e.g. position 10.6 and size 20.5 give 10 and 31.
        bounds.value =
            Rect(pos.d().toInt(), pos.e().toInt(), (pos.d() + sz.e()).toInt(), (pos.e() + sz.c()).toInt())
    }
}
