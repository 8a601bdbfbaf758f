/*
 * Defines the title and back-icon slots for the profile editing screen. The title uses the same
 * text style as the class list title, so both headers look alike.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalnonia.homework.R

object ProfileSettingComposables {

    /**
     * Unlike the class list title, this Row adds no horizontal padding. The text is still one
     * line, bold 20 sp, in the semibold font and the font colour resource.
     */
    val editProfileTitleContent: @Composable () -> Unit = {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = R.string.edit_profile),
                style = TextStyle(
                    color = colorResource(id = R.color.hwFontColor),
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_semibold)),
                    fontWeight = FontWeight.Bold
                ),
                maxLines = 1
            )
        }
    }

    /**
     * Shows the Material back arrow with no content description.
     * RalraNorScreenComposables.arrowIconContent draws the same icon, but each object keeps its
     * own lambda.
     */
    val arrowIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = null
        )
    }

}
