package app.observers2

import kotlin.jvm.internal.Intrinsics

object EqualityChecks {
    /**
     * Null-checks the first and third values under the names that follow them,
     * then compares the last two values.
     */
    @JvmStatic
    fun areEqualChecked(
        first: String?,
        firstName: String?,
        second: String?,
        secondName: String?,
        left: String?,
        right: String?
    ): Boolean {
        // A null first or second throws before any comparison. Left and right may be null, and two
        // nulls compare equal.
        Intrinsics.checkNotNullParameter(first, firstName)
        Intrinsics.checkNotNullParameter(second, secondName)
        return left == right
    }
}
