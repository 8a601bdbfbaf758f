package app.ui.keyevents

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

/**
 * Implementation of [KeyInputModifierNode]
 *
 * @param keyHandler A handler that is invoked for key events propagated via [onKeyEvent].
 * @param previewHandler Not used; preview key events are never handled.
 */
class KeyEventHandler(
  keyHandler: ((KeyEvent) -> Boolean)?,
  previewHandler: ((KeyEvent) -> Boolean)?
) : Modifier.Node(), KeyInputModifierNode {

  var keyHandler: ((KeyEvent) -> Boolean)? = keyHandler
  /**
   * Starts null whatever is passed in, so onPreviewKeyEvent returns false until this is assigned.
   */
  var previewHandler: ((KeyEvent) -> Boolean)? = null

  override fun onKeyEvent(event: KeyEvent): Boolean {
    // With no handler the event counts as not consumed.
    return keyHandler?.invoke(event) ?: false
  }

  override fun onPreKeyEvent(event: KeyEvent): Boolean {
    return previewHandler?.invoke(event) ?: false
  }
}
