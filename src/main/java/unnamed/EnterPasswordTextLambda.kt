/*
 * Renders the password prompt as 16sp hint-colored text, styled the same as the OTP and full-name
 * prompts.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.zalnonia.homework.R

internal object EnterPasswordTextLambda {
    @Composable
    operator fun invoke() {
        // The font family is rebuilt on each recomposition from the bundled regular font resource.
        Text(
            text = stringResource(R.string.enter_password),
            color = colorResource(R.color.hwFontHintColor),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_regular))
        )
    }

}
