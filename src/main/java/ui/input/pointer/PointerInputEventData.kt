/*
 * Immutable record of one pointer's state within an input event, with value equality, hashing and
 * toString written out by hand over all ten properties. equals and hashCode read the same fields,
 * so equal instances produce equal hashes.
 */
package ui.input.pointer

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerType

internal class PointerInputEventData(
    val id: PointerId,
    val uptime: Long,
    val positionOnScreen: Offset,
    val position: Offset,
    val down: Boolean,
    val pressure: Float,
    val type: PointerType,
    val issuesEnterExit: Boolean,
    val historical: List<HistoricalChange>,
    val scrollDelta: Offset
) {
    override fun equals(other: Any?): Boolean {
        // The identity check skips the field comparisons.
        if (this === other) return true
        if (other !is PointerInputEventData) return false

        if (id != other.id) return false
        if (uptime != other.uptime) return false
        if (positionOnScreen != other.positionOnScreen) return false
        if (position != other.position) return false
        if (down != other.down) return false
        // Float.compareTo treats two NaN pressures as equal and tells 0.0f from -0.0f, unlike ==.
        if (pressure.compareTo(other.pressure) != 0) return false
        if (type != other.type) return false
        if (issuesEnterExit != other.issuesEnterExit) return false
        // List equality compares historical changes element by element, in order.
        if (historical != other.historical) return false
        if (scrollDelta != other.scrollDelta) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // Each step multiplies by 31 and adds the next hash; with id hash 1 and uptime hash 2 the
        // result is 31*1+2 = 33. Overflow wraps silently.
        result = 31 * result + uptime.hashCode()
        result = (result * 31) + positionOnScreen.hashCode()
        result = (result * 31) + position.hashCode()
        // Booleans contribute 1 or 0
        result = (result * 31) + (if (down) 1 else 0)
        // Float.hashCode follows the same bit-level identity as compareTo in equals.
        result = (result * 31) + pressure.hashCode()
        // Same value as (result * 31) + type.hashCode(), since addition is commutative.
        result = type.hashCode() + (31 * result)
        result = (result * 31) + (if (issuesEnterExit) 1 else 0)
        result = (result * 31) + historical.hashCode()
        result = (result * 31) + scrollDelta.hashCode()
        return result
    }

    override fun toString(): String {
        return (
            "PointerInputEventData(" +
                "id=$id, " +
                "uptime=$uptime, " +
                "positionOnScreen=$positionOnScreen, " +
                "position=$position, " +
                "down=$down, " +
                "pressure=$pressure, " +
                "type=$type, " +
                "issuesEnterExit=$issuesEnterExit, " +
                "historical=$historical, " +
                "scrollDelta=$scrollDelta" +
                ")"
            )
    }
}
