/*
 * Holds shared composable lambdas that render the full-name and password prompt labels.
 */
package unnamed

import androidx.compose.runtime.Composable

object ComposableSingletonsSetPasswordScreen {

    var fullNameLambda: @Composable () -> Unit = { FullNameTextLambda() }
    var enterPasswordLambda: @Composable () -> Unit = { EnterPasswordTextLambda() }
}
