package app.click

import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel

/**
 * Throws NullPointerException when startTime is null.
 */
fun unwrapStartTime(item: LiveClassModel): Long {
    return item.startTime!!
}
