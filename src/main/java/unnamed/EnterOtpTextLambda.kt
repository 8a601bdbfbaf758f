/*
 * Renders the OTP prompt as hint-colored 16sp text; invoking the object runs its invoke operator.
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

internal object EnterOtpTextLambda {
    @Composable
    operator fun invoke() {
        // String and color resolve through the composition's resources, so they follow locale and
        // configuration.
        Text(
            text = stringResource(R.string.enter_otp),
            color = colorResource(R.color.hwFontHintColor),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_regular))
        )
    }
}
