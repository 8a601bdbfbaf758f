package app.observers2

/** The text, or "" where there is none, as the revision events send it. */
fun String?.toStringOrEmpty(): String = this ?: ""
