/*
 * Writes each new text into the given Compose state, replacing its value.
 */
package unnamed

import androidx.compose.runtime.MutableState

class PasswordFieldValueUpdater(
    val state: MutableState<String>
) : (String) -> Unit {

    override fun invoke(text: String) {
        state.value = text
    }
}
