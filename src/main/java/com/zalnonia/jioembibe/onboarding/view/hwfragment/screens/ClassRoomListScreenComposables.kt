/*
 * Groups the composable slots for the class list screen: a styled one-line title, an icon and a
 * row-scoped label for the join action. The no-argument lambdas fit slots typed as @Composable ()
 * -> Unit, and the RowScope one fits button content.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonia.homework.R

object ClassRoomListScreenComposables {

    /**
     * The Row centres the title vertically and insets it by 8 dp on each side. The text is limited
     * to one line and drawn in bold 20 sp, using the semibold font and the font colour resource.
     */
    val myClassTitleContent: @Composable () -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(horizontal = 8.dp)
        ) {
            Text(
                text = stringResource(id = R.string.hw_navigation_myclass),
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
     */
    val searchIconContent: @Composable () -> Unit = {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
    }

    val joinNewClassLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.hw_join_new_class))
    }

}
