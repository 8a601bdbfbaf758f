/*
 * Callback that accepts a DataWrapper of any type and ignores it entirely.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import com.zalnonia.core.data.DataWrapper

internal object UpdateStatusNoopHandler : Function1<DataWrapper<*>, Unit> {
    override fun invoke(dataWrapper: DataWrapper<*>) {
        // no-op
    }
}
