/*
 * Renders one tappable video card for an assignment: a Box with 140 by 220 dp of content inside
 * its padding stacks the thumbnail, a tinted subject label and optional logo and category images
 * on top of each other. A tap first records a fixed analytics event, then passes this card's
 * Content to the caller's videoContent callback, so what the tap opens is decided outside this
 * composable. A null thumb or subject falls back to an empty string, while a null logo or category
 * URL just leaves that overlay out.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import app.analytics5.AssignmentEventTracker
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.AsyncImageCircle
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.AsyncImageUtil

/**
 * color only tints the subject label's background; the card itself gets no background here.
 */
@Composable
fun AssignmentVideos(
    color: Color,
    content: Content,
    videoContent: (content: Content) -> Unit
) {
    // clickable comes before padding, so the 12 dp start, end and bottom margins still respond to
    // taps; width and height follow the padding, so the whole footprint is 164 by 232 dp.
    Box(
        modifier = Modifier
            .clickable {
                // Tracking runs before videoContent, so the event is logged before the callback
                // does anything; all four strings are the same for every card.
                AssignmentEventTracker.trackAssignmentClick(
                    featureName = "Assignment-Details",
                    screenName = "Assignment-Details",
                    eventAction = "AD_LVDP_Start",
                    eventCategory = "Assignment_Details",
                )
                videoContent(content)
            }
            .padding(start = 12.dp, end = 12.dp, bottom = 12.dp)
            .width(140.dp)
            .height(220.dp),
    ) {
        // A null thumb is passed as an empty string rather than skipped, so the thumbnail slot is
        // always composed.
        AsyncImageUtil(
            imageUrl = content.thumb ?: "",
            placeholder = R.drawable.video_placeholder,
            modifier = Modifier
                .fillMaxWidth()
        )
        // The first 8 dp padding sits outside the background and offsets the label from the
        // top-start corner; the inner 8 by 4 dp padding spaces the text inside the rounded colored
        // shape.
        Text(
            modifier = Modifier
                .wrapContentSize()
                .padding(8.dp, 8.dp)
                .background(color, RoundedCornerShape(6.dp))
                .padding(8.dp, 4.dp),
            text = content.subject ?: "",
            fontSize = 10.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_medium)),
            style = TextStyle(
                color = colorResource(id = R.color.hwWhiteDefault)
            )
        )
        // The logo is shown only when both ownerInfo and its copyLogo are non-null; the locals let
        // the null checks smart-cast.
        val ownerInfo = content.ownerInfo
        if (ownerInfo != null) {
            val copyLogo = ownerInfo.copyLogo
            if (copyLogo != null) {
                // Placed top-end, opposite the subject label at top-start, and inset 16 dp
                // horizontally.
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(horizontal = 16.dp)
                ) {
                    AsyncImageUtil(
                        imageUrl = copyLogo,
                        placeholder = R.drawable.video_placeholder,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .size(24.dp),
                    )
                }
            }
        }
        val categoryUrl = content.categoryUrl
        if (categoryUrl != null) {
            // Box draws children in order, so this circular category icon, composed last, sits
            // above the thumbnail at bottom-center.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(16.dp, 8.dp)
            ) {
                AsyncImageCircle(
                    imageUrl = categoryUrl,
                    placeholder = R.drawable.video_placeholder,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(24.dp),
                )
            }
        }
    }
}
