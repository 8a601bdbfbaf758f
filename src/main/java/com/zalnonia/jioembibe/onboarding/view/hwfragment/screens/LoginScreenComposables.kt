/*
 * Provides placeholder text for the login form's two input fields. Both use 16 sp in the regular
 * font with the hint colour resource, so they look different from entered text.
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

object LoginScreenComposables {

    val emailMobileHintContent: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.hw_login_email_mobile),
            color = colorResource(id = R.color.hwFontHintColor),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_regular))
        )
    }

    /**
     * Reads a different string resource from the email hint but shares its styling. Edit both
     * together to keep the two fields consistent.
     */
    val passwordHintContent: @Composable () -> Unit = {
        Text(
            text = stringResource(id = R.string.test_enter_password),
            color = colorResource(id = R.color.hwFontHintColor),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_regular))
        )
    }

}
