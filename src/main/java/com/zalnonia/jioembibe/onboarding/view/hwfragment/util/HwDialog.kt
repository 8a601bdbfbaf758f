/*
 * Renders a modal confirmation dialog in Compose, with a centred title above a row of two
 * equal-width buttons on a white rounded surface. Tapping outside or pressing back calls
 * onDismiss. The positive button calls onDismiss and then isConfirmButton(true), while the
 * negative button only calls onDismiss, so callers see a decline only as a dismissal. A single
 * isEnabled flag goes to both buttons, and the subscription check changes only the vertical
 * padding.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

import com.zalnonia.homework.R

import com.zalnonia.jioembibe.stylekit.util.Utils

/**
 * isEnabled defaults to false and is forwarded unchanged to both buttons, so there is no separate
 * setting for each button.
 */
@Composable
fun CustomDialog(
    titleText: String,
    negativeText: String,
    positiveText: String,
    isConfirmButton: (Boolean) -> Unit,
    isEnabled: Boolean = false,
    onDismiss: () -> Unit,
){
    // This is read on each composition; when it reports a paid subscription, the column's vertical
    // padding grows from 24.dp to 50.dp, making the dialog taller without changing its content.
    val isZalnoniaCore = Utils.isPaidSubscription()

    // Window dismiss requests, from an outside tap or back, go to the same onDismiss the buttons
    // use.
    Dialog(onDismissRequest = { onDismiss() }) {
        Surface(
            shape = RoundedCornerShape(8.dp), color = Color.White
        ) {
            Box {
                Column(
                    Modifier
                        .padding(
                            horizontal = 24.dp,
                            vertical = if (isZalnoniaCore) 50.dp else 24.dp
                        )
                ) {
                    // The title fills the width so that TextAlign.Center centres it within the
                    // column, inset 16.dp on each side.
                    Text(
                        titleText, Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp), style = TextStyle(
                            color = colorResource(R.color.hwFontColor),
                            fontSize = 20.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.gilroy_semibold)),
                            textAlign = TextAlign.Center
                        )
                    )

                    Row(
                        Modifier
                            .padding(top = 32.dp)
                    ) {
                        // onDismiss runs before the confirm callback, so the caller's dismissal
                        // handling happens first; with weight(1f) on both buttons, each takes half
                        // the row width.
                        PopUpButton(
                            text = positiveText,
                            onClick = {
                                onDismiss()
                                isConfirmButton(true)
                            },
                            modifier = Modifier
                                .weight(1f)
                                .padding(8.dp),
                            fontColor = colorResource(R.color.hwPrimaryDark),
                            isEnabled = isEnabled
                        )
                        // This button only dismisses, and isConfirmButton is not invoked on this
                        // path.
                        BorderedPopUpButton(
                            text = negativeText,
                            onClick = { onDismiss() },
                            modifier = Modifier
                                .weight(1f)
                                .padding(8.dp),
                            borderColor = colorResource(R.color.hwPrimaryDark),
                            isEnabled = isEnabled
                        )
                    }
                }
            }
        }
    }
}
