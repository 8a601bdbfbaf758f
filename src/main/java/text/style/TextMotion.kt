/*
 * Pairs an integer Mode with an animation flag. Equality and hashing use both fields.
 */
package text.style

internal class TextMotion(val mode: Mode, val isAnimated: Boolean) {

    /**
     * Integer mode value, compared by value.
     */
    @JvmInline
    value class Mode(val value: Int)

    companion object {
        val STATIC: TextMotion = TextMotion(mode = Mode(2), isAnimated = false)

        val ANIMATED: TextMotion = TextMotion(mode = Mode(1), isAnimated = true)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false

        // Mode is a value class, so this compares the wrapped Int values.
        if (mode != other.mode) return false
        return isAnimated == other.isAnimated
    }

    override fun hashCode(): Int {
        var result = mode.hashCode()
        result = 31 * result + isAnimated.hashCode()
        return result
    }

    override fun toString(): String {
        // when compares with equals, not identity. Any instance equal to STATIC prints as Static.
        // A mix such as TextMotion(Mode(2), true) matches neither constant and prints "Invalid".
        return when (this) {
            STATIC -> "TextMotion.Static"
            ANIMATED -> "TextMotion.Animated"
            else -> "Invalid"
        }
    }
}
