package text.style

/**
 * The object to define text geometry transformation.
 */
internal class TextGeometricTransform(
    /**
     * The scale factor in the horizontal direction.
     *
     * The default value is 1.0.
     */
    val scaleX: Float = 1.0f,

    /**
     * The skew factor in horizontal direction.
     *
     * The default value is 0.0.
     */
    val skewX: Float = 0f
) {
    /**
     * IDENTITY takes the defaults, scale 1 and skew 0, so applying it leaves text geometry
     * unchanged.
     */
    companion object {
        /**
         * The identity transformation
         */
        val IDENTITY = TextGeometricTransform()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        if (scaleX != other.scaleX) return false
        if (skewX != other.skewX) return false

        return true
    }

    /**
     * Both fields feed the hash through the usual 31 multiplier, matching the two fields equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        result = 31 * result + skewX.hashCode()
        return result
    }

    override fun toString() = "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
}
