/*
 * Draws a tappable practice card: a thumbnail with a subject chip stacked over it inside a Box. A
 * tap first logs an analytics event and then hands the content to the caller's callback, so
 * navigation is left to the caller.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.AsyncImageUtil

import app.analytics5.AssignmentEventTracker

@Composable
fun AssignmentPractice(
    backgroundColor: Color,
    content: Content,
    practiceContent: (Content) -> Unit
) {
    // Modifier order matters here: clickable comes before padding and size, so the touch area
    // covers the padding too, and the card measures 320+12+12 = 344 dp wide by 100+12 = 112 dp
    // tall, of which 320 by 100 holds the image.
    Box(
        modifier = Modifier
            .clickable{
                // Tracking runs first, so the event is sent ahead of whatever the callback does.
                AssignmentEventTracker.trackAssignmentClick(
                    featureName = "Assignment-Details",
                    screenName = "Assignment-Details",
                    eventAction = "AD_Practice_Start",
                    eventCategory = "Assignment_Details",
                )
                practiceContent(content)
            }
            .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
            .height(100.dp)
            .width(320.dp)
    )
    {
        // A null thumb is passed on as an empty URL together with the video placeholder.
        AsyncImageUtil(
            imageUrl = content.thumb ?: "",
            placeholder = R.drawable.video_placeholder,
            modifier = Modifier
                .fillMaxWidth()
        )
        // The chip appears only when type is non-null, although it shows subject. A null subject
        // renders as empty text.
        content.type?.let {
        // backgroundColor is used only here, as the chip fill; later children of a Box draw above
        // earlier ones, so the chip sits over the thumbnail.
        Text(
            text = content.subject?.toString() ?: "",
            modifier = Modifier
                .wrapContentSize()
                .padding(8.dp)
                .background(
                    backgroundColor,
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(horizontal = 8.dp, vertical = 4.dp),
            style = TextStyle(color = colorResource(id = R.color.hwWhiteDefault)),
            fontSize = 10.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_medium))
        )
    }
    }
}
