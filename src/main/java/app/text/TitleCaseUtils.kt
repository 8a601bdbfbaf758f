package app.text

import java.util.Locale

object TitleCaseUtils {

  // Words are joined with single spaces, so the result has no leading space.
  fun String.capitalizeWords(): String = split(" ").joinToString(" ") { it.capitalize() }

}

private fun String.capitalize() = replaceFirstChar { it.titlecase(Locale.getDefault()) }
