/*
 * Callback that sets up the activity's floating button through Utils.floaterViewUiProperties,
 * handing it an AccessEndsTimerTick that starts the access countdown.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import com.zalnonia.jioembibe.stylekit.util.Utils

internal class AccessEndsFloaterShower(
    private val utils: Utils,
    private val activity: VideoPlayerActivity
) : Function0<Unit> {
    override fun invoke() {
        // A safe call, so null is passed when the activity's binding is unset.
        utils.floaterViewUiProperties(
            activity.binding?.floatingButton,
            true,
            activity.persistenceManager,
            activity,
            AccessEndsTimerTick(activity)
        )
    }
}
