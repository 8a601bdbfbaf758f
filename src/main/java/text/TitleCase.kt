package text

/** Each word with its first letter in upper case and the rest in lower case: "change password" gives "Change Password". */
fun String.toTitleCase(): String =
    split(" ").joinToString(" ") { word -> word.lowercase().replaceFirstChar { it.titlecase() } }
