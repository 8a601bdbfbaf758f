package unnamed

import m0.k0_2

class PasswordFieldValueUpdater(
    val state: k0_2<String>
) : (String) -> Unit {

    override fun invoke(it: String) {
        // Every string is stored unchanged, including empty input, with no trimming or checks.
        state.value = it
    }
}
