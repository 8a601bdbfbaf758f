/*
 * Returns composable content that shows the school assignment tag as one line of 20sp, weight-700
 * text. The text sits at the start of a Row that centers it vertically. A plain Modifier gives the
 * Row no size of its own, so it wraps the text.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments

internal fun schoolAssignmentTagContent(assignments: HwAssignments?): @Composable () -> Unit =
    {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null assignments or a null tag shows an empty string, and text longer than one
            // line is clipped under Text's default overflow. Color and font come from the homework
            // module's resources.
            Text(
                text = assignments?.schoolAssignmentTag.orEmpty(),
                maxLines = 1,
                style = TextStyle(
                    color = colorResource(R.color.hwFontColor),
                    fontSize = 20.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.gilroy_semibold))
                )
            )
        }
    }
