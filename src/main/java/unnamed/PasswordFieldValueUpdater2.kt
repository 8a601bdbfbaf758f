/*
 * Stores each new text in its Compose state and overwrites the previous value.
 */
package unnamed

import androidx.compose.runtime.MutableState

class PasswordFieldValueUpdater2(
    val state: MutableState<String>
) : (String) -> Unit {

    override fun invoke(text: String) {
        state.value = text
    }
}
