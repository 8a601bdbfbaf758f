package app.text

import java.util.Locale

object TitleCaseUtils {

  // Every word is prefixed with a space, so the result starts with one.
  fun String.capitalizeWords(): String = split(" ").fold("") { acc, next -> "$acc ${next.capitalize()}" }

}

private fun String.capitalize() = replaceFirstChar { it.titlecase(Locale.getDefault()) }
