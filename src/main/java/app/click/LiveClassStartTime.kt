package app.click

import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel

/**
 * Throws NullPointerException when startTime is null.
 */
fun unwrapStartTime(item: LiveClassModel): Long {
    return item.startTime!!
}

/** The class's start time, as unwrapStartTime(item) reads it. */
@JvmName("unwrapStartTimeOf")
fun LiveClassModel.unwrapStartTime(): Long = unwrapStartTime(this)
