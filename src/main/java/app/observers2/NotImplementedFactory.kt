package app.observers2

import kotlin.jvm.internal.Intrinsics

object NotImplementedFactory {

    // Fails when prefix is null, reporting suffix as the parameter name; otherwise builds the error with label as its message.
    @JvmStatic
    fun create(prefix: String?, suffix: String, label: String): NotImplementedError {
        // The check runs first, so a null prefix throws and no error is returned.
        Intrinsics.checkNotNullParameter(prefix, suffix)
        return NotImplementedError(label)
    }
}
