/*
 * Provides the placeholder for the full-name field on the user name setup screen. It is styled
 * like the login hints: 16 sp, regular font and the hint colour resource.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.zalnonia.homework.R

object SetUserNameScreenComposables {

    val fullNameHintContent: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.hw_enter_full_name),
            color = colorResource(id = R.color.hwFontHintColor),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_regular))
        )
    }

}
