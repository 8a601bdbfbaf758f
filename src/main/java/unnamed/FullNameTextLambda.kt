/*
 * Renders the full-name prompt as 16sp text in the shared hint color and regular font.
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

internal object FullNameTextLambda {

    /**
     * Runs when the object is called like a function, as the set-password singleton lambda does.
     */
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.full_name),
            color = colorResource(R.color.hwFontHintColor),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_regular))
        )
    }
}
