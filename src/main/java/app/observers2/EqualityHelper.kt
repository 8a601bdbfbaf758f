package app.observers2

import android.os.Bundle
import kotlin.jvm.internal.Intrinsics

object EqualityHelper {

    // Fails when left or right is null, reporting message or name as the parameter name; otherwise compares the two labels.
    @JvmStatic
    fun isEqual(left: String?, message: String, right: Bundle?, name: String, expectedLabel: String?, actualLabel: String?): Boolean {
        // Left is checked before right, so when both are null, message is the name reported.
        Intrinsics.checkNotNullParameter(left, message)
        Intrinsics.checkNotNullParameter(right, name)
        // Plain == comparison, so two null labels count as equal.
        return expectedLabel == actualLabel
    }
}
