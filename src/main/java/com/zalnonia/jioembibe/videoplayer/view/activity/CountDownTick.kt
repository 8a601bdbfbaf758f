/*
 * Passes each tick's time string unchanged to the wrapped onTick function.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

class CountDownTick(private val onTick: (String) -> Unit) : (String) -> Unit  {
    override fun invoke(time: String) {
        onTick(time)
    }
}
