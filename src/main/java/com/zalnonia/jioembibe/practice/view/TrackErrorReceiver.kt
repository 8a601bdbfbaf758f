/*
 * Broadcast receiver that forwards every received intent to SegmentUtils.trackErrorApi; the
 * context, which may be null, is not used.
 */
package com.zalnonia.jioembibe.practice.view

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils

class TrackErrorReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent) {
        SegmentUtils.trackErrorApi(intent)
    }
}
