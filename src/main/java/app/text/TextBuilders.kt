package app.text

/** A StringBuilder that starts with one character (the app's outlined string-building helper). */
object TextBuilders {
    @JvmStatic
    fun create(first: Char): StringBuilder = StringBuilder().append(first)

    /** A StringBuilder holding [text] (or "null") followed by [next]. */
    @JvmStatic
    fun create(text: String?, next: Char): StringBuilder = StringBuilder().append(text).append(next)

    @JvmStatic
    fun startWith(first: Char): StringBuilder = create(first)
}
