/*
 * Serializes the wrapped Data to JSON with Gson and emits it as one string to a collector.
 */
package com.zalnonia.jioembibe.mobile.achieve.view

import com.zalnonia.jioembibe.mobile.achieve.model.Data
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

class AchieversEmitter(
    val data: Data
) {
    suspend fun emitTo(collector: FlowCollector<String>) {
        collector.emit(Gson().toJson(data))
    }
}
