package app.text

/** A StringBuilder that starts with one character (the app's outlined string-building helper). */
object TextBuilders {
    @JvmStatic
    fun create(first: Char): StringBuilder = StringBuilder().append(first)

    @JvmStatic
    fun startWith(first: Char): StringBuilder = create(first)
}
