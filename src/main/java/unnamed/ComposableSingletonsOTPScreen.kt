/*
 * Holds one shared composable lambda rendering the OTP prompt label.
 */
package unnamed

import androidx.compose.runtime.Composable

internal object ComposableSingletonsOTPScreen {
    var enterOtpLambda: @Composable () -> Unit = { EnterOtpTextLambda() }
}
