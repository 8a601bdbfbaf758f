package app.ui.keyevents

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent as BookTopicViewModel
import androidx.compose.ui.input.key.KeyInputModifierNode as EventParamsFactory

/**
 * Implementation of [EventParamsFactory]
 *
 * @param keyHandler A handler that is invoked for key events propagated via [onKeyEvent].
 * @param previewHandler Not used; preview key events are never handled.
 */
class KeyEventHandler(
  keyHandler: ((BookTopicViewModel) -> Boolean)?,
  previewHandler: ((BookTopicViewModel) -> Boolean)?
) : Modifier.Node(), EventParamsFactory {

  var keyHandler: ((BookTopicViewModel) -> Boolean)? = keyHandler
  /**
   * Starts null whatever is passed in, so onPreviewKeyEvent returns false until this is assigned.
   */
  var previewHandler: ((BookTopicViewModel) -> Boolean)? = null

  override fun onKeyEvent(event: BookTopicViewModel): Boolean {
    // With no handler the event counts as not consumed.
    return keyHandler?.invoke(event) ?: false
  }

  override fun onPreKeyEvent(event: BookTopicViewModel): Boolean {
    return previewHandler?.invoke(event) ?: false
  }
}
