/*
 * Value holder for a first-line indent and a rest-line indent, both 0.sp by default, with ZERO as
 * the shared all-default instance.
 */
package text.style

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

internal class TextIndent(
    val firstLine: TextUnit = 0.sp,
    val restLine: TextUnit = 0.sp
) {
    companion object {
        val ZERO = TextIndent()
    }

    /**
     * Compares both indents with TextUnit.equals, so ZERO equals any instance built with defaults.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextIndent) return false

        if (!firstLine.equals(other.firstLine)) return false
        if (!restLine.equals(other.restLine)) return false

        return true
    }

    override fun hashCode(): Int {
        // Built from the same two fields that equals compares, so indents that are equal get the
        // same hash.
        var result = firstLine.hashCode()
        result = 31 * result + restLine.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextIndent(firstLine=${firstLine.toString()}, restLine=${restLine.toString()})"
    }
}
