/*
 * Lays out the dashboard app bar's contents with ConstraintLayout references. The icon anchors to
 * the parent's end, the title is vertically centred on the icon, and the badge sits on the icon's
 * top-end corner. Tapping the icon calls the fragment's notification handler.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment

// Title, notification icon and the unread badge of the dashboard app bar
@Composable
fun ConstraintLayoutScope.ConstraintLayoutContent(
    badgeCount: Int,
    fragment: HwMainFragment
) {
    // Destructures three references for the title, the icon and the badge; each composable below
    // binds one of them through constrainAs.
    val (textRes, imageRef, badgeRef) = createRefs()
    Text(
        text = stringResource(id = R.string.hw_my_assignments),
        modifier = Modifier
            .constrainAs(textRes) {
                start.linkTo(parent.start)
                // Linking top and bottom to the icon's edges centres the one-line title vertically
                // against the 24 dp icon rather than against the whole bar.
                top.linkTo(imageRef.top)
                bottom.linkTo(imageRef.bottom)
            }
            .padding(end = 8.dp),
        maxLines = 1,
        style = TextStyle(
            fontSize = 20.sp,
            color = colorResource(id = R.color.hwFontColor),
            fontFamily = FontFamily(Font(R.font.gilroy_semibold)),
            fontWeight = FontWeight(600)
        )
    )
    Box(
        modifier = Modifier
            .size(24.dp)
            .clip(RoundedCornerShape(4))
            .constrainAs(imageRef) {
                // The icon is pinned to the parent's end and centred between the parent's top and
                // bottom.
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            },
        contentAlignment = Alignment.Center
    ) {
        val painterResource = painterResource(id = R.drawable.notification_icon)
        Image(
            painter = painterResource,
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .clickable {
                    fragment.onNotificationClick()
                },
            contentScale = ContentScale.Crop
        )
    }
    // A count of zero or below draws no badge, and the badge reference is then left unbound.
    if (badgeCount > 0) {
        Box(
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .background(Color.Red)
                .constrainAs(badgeRef) {
                    // Only top and end are linked, so the 16 dp circle's top-end corner meets the
                    // icon's and the badge overlaps the icon.
                    top.linkTo(imageRef.top)
                    end.linkTo(imageRef.end)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = badgeCount.toString(),
                modifier = Modifier.wrapContentSize(Alignment.Center),
                color = Color.White,
                fontSize = 10.sp
            )
        }
    }
}
