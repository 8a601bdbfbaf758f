package unnamed

import m0.k0_2

class PasswordTextChangeHandler(
    val inputState: k0_2<String>,
    val mismatchState: k0_2<Boolean>,
    val otherInputState: k0_2<String>
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        // This must run first so the comparison below sees the new text.
        inputState.value = text
        // Flags a mismatch whenever the two inputs differ
        mismatchState.value = (otherInputState.value != inputState.value)
    }
}
