/*
 * Appends a FocusChangedElement wrapping the given callback after the existing elements of a
 * Modifier chain, returning the combined Modifier.
 */
package app.focus

import a1.ClickEvent
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusChangedElement
import dq.FocusModifierFactory

object FocusModifiers : FocusModifierFactory {
    @JvmStatic
    fun Modifier.focusChanged(
        onFocusChanged: (ClickEvent) -> Unit
    ): Modifier {
        return then(FocusChangedElement(onFocusChanged))
    }
}
