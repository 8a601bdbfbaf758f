package app.notifications

import kotlin.jvm.internal.Intrinsics

// Throws a NullPointerException naming the parameter of the first value that is null
fun checkNonNullPairs(
    method: String?, methodName: String?,
    param: String?, paramName: String?,
    arg: String?, argName: String?
) {
    // Each name becomes the parameter name in the exception message, and the checks run in
    // argument order.
    Intrinsics.checkNotNullParameter(method, methodName)
    Intrinsics.checkNotNullParameter(param, paramName)
    Intrinsics.checkNotNullParameter(arg, argName)
}
