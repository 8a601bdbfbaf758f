/*
 * Defines Compose button styles, each a thin wrapper around a Material 3 Button or OutlinedButton
 * that forwards its click to a caller lambda and shows a single Text label. The functions keep no
 * state: on every recomposition, colours are picked from their arguments (color, selected,
 * enabled, isEnabled), the theme primary colour or app colour resources. Most share a 1.5 dp
 * border and a 16 sp gilroy_medium label. Callers must always pass a modifier, since none of them
 * defaults it.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.util

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import java.util.Locale

/**
 * A solid button in color with a white label. When disabled, the label stays white while the
 * container and border drop to 30% alpha, so it looks faded rather than grey.
 * RoundedCornerShape(4) with an Int takes a percentage of the shorter side, not dp.
 */
@Composable
fun FilledButton(
    text: String,
    onDismiss: () -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    color: Color = MaterialTheme.colorScheme.primary,
    isUpperCase: Boolean = false
) {
    // The border fades out while the button is disabled
    OutlinedButton(
        onClick = { onDismiss() },
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(4),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = color,
            contentColor = colorResource(R.color.hwWhiteDefault),
            disabledContentColor = colorResource(R.color.hwWhiteDefault),
            disabledContainerColor = color.copy(alpha = 0.3f)
        ),
        border = BorderStroke(
            1.5.dp,
            color = if (enabled) color else color.copy(alpha = 0.3f)
        )
    ) {
        // Locale.ROOT makes the uppercasing the same on every device locale, so a Turkish locale,
        // for example, does not change how "i" is mapped.
        Text(
            text = if (isUpperCase) text.uppercase(
                Locale.ROOT
            ) else text,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.gilroy_medium))
            )
        )

    }
}

/**
 * The inverse of FilledButton, with a white container and a border and label in color. It takes no
 * enabled argument, so it is always clickable.
 */
@Composable
fun OutLineButton(
    text: String,
    onDismiss: () -> Unit,
    modifier: Modifier,
    color: Color = MaterialTheme.colorScheme.primary,
    isUpperCase: Boolean = false
) {
    OutlinedButton(
        onClick = { onDismiss() },
        modifier = modifier,
        shape = RoundedCornerShape(4),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = colorResource(R.color.hwWhiteDefault),
            contentColor = color
        ),
        border = BorderStroke(
            1.5.dp,
            color = color
        )
    ) {
        Text(
            text = if (isUpperCase) text.uppercase(
                Locale.ROOT
            ) else text,
            style = TextStyle(
                fontSize = 16.sp,
                fontWeight = FontWeight(500),
                fontFamily = FontFamily(Font(R.font.gilroy_medium))
            )
        )
    }
}

/**
 * One tab of a tab row. Selected tabs fill with the theme primary colour and the others with
 * hwPrimaryDarkDisabled. The caller passes the shape, so tabs in one row can have different
 * corners.
 */
@Composable
fun TabButton(
    text: String,
    onDismiss: () -> Unit,
    modifier: Modifier,
    selected: Boolean,
    shape: RoundedCornerShape
) {
    // Although this is a filled Button, its colours come from outlinedButtonColors. Only the
    // values given here are overridden, and the rest are the outlined defaults.
    Button(
        onClick = { onDismiss() },
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(
            contentColor = colorResource(R.color.hwWhiteDefault),
            containerColor = if (selected) MaterialTheme.colorScheme.primary
            else colorResource(R.color.hwPrimaryDarkDisabled),
            disabledContainerColor = colorResource(R.color.hwPrimaryDarkDisabled)
        )
    ) {
        // A colour set in the Text style takes precedence over the button's contentColor. The
        // label is therefore white when selected and primary otherwise, not the hwWhiteDefault set
        // above.
        Text(
            text = text,
            style = TextStyle(
                color = if (selected) colorResource(R.color.white) else MaterialTheme.colorScheme.primary,
                fontSize = 18.sp
            )
        )

    }
}

@Composable
fun OnBoardButton(
    onClicked: () -> Unit,
    enabled: Boolean,
    modifier: Modifier,
    text: String
) {

    val context = LocalContext.current
    // Despite its name, this is the button's width in dp: 370 on large screens and 356 otherwise.
    val defaultPadding = if (Utils.isLargeScreen(context)) 370 else 356

    // The width is applied before the padding, so the padding is taken out of that width. The
    // visible button is therefore narrower by the start and end padding, and the top padding adds
    // space above it.
    Button(
        onClick = { onClicked() },
        modifier = modifier
            .width(width = defaultPadding.dp)
            .padding(
                start = dimensionResource(R.dimen.dp_16),
                top = dimensionResource(R.dimen.dp_82),
                end = dimensionResource(R.dimen.dp_16),
                bottom = dimensionResource(R.dimen.dp_12)
            ),
        enabled = enabled,
        shape = RoundedCornerShape(dimensionResource(R.dimen.dp_4)),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.hwPrimaryDark),
            disabledContainerColor = colorResource(R.color.hwPrimaryDarkDisabled),
        )
    ) {
        // The label is always white, even while the button is disabled, because its colour is
        // fixed here rather than taken from the button colours.
        Text(
            text = text,
            color = Color.White,
            style = TextStyle(fontSize = 14.sp)
        )
    }

}

/**
 * A pop-up's confirming button: its label in fontColor on white, or white on fontColor when
 * isEnabled marks it as the pop-up's main action.
 */
@Composable
fun PopUpButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    fontColor: Color,
    isEnabled: Boolean = false
) {
    // isEnabled only swaps the container and label colours. It is never passed as the button's
    // enabled flag, so the button stays clickable either way.
    Button(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (isEnabled) fontColor else colorResource(R.color.hwWhiteDefault),
            contentColor = if (isEnabled) colorResource(R.color.hwWhiteDefault) else fontColor
        )
    ) {
        Text(text = text, style = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.gilroy_medium))))
    }
}

/** A pop-up's other button: white, with a border and label in borderColor (filled with it when isEnabled). */
@Composable
fun BorderedPopUpButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    borderColor: Color,
    isEnabled: Boolean = false
) {
    // The border always uses borderColor, while the fill and label swap with isEnabled just as in
    // PopUpButton, and the button is clickable in both states.
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier,
        shape = RoundedCornerShape(4.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (isEnabled) borderColor else colorResource(R.color.hwWhiteDefault),
            contentColor = if (isEnabled) colorResource(R.color.hwWhiteDefault) else borderColor
        ),
        border = BorderStroke(1.5.dp, borderColor)
    ) {
        Text(text = text, style = TextStyle(fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.gilroy_medium))))
    }
}
