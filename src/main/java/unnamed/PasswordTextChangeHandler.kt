/*
 * Stores each new text in inputState before comparing, so mismatchState reflects the new text:
 * typing "ab" while otherInputState holds "ab" sets it to false.
 */
package unnamed

import androidx.compose.runtime.MutableState

class PasswordTextChangeHandler(
    val inputState: MutableState<String>,
    val mismatchState: MutableState<Boolean>,
    val otherInputState: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        inputState.value = text
        // Flags a mismatch whenever the two inputs differ
        mismatchState.value = (otherInputState.value != inputState.value)
    }
}
