/*
 * Shows a confirmation popup for a classroom, with its logo, class name and exam name taken from a
 * nullable ClassRoomResponse. There is a phone layout that stacks everything in a Column and a
 * tablet layout that positions the same pieces with ConstraintLayout. Each confirm button runs
 * onDismiss, then isConfirm, then either pops back when signed in or navigates to the
 * "SignInScreen" route. Any exception from that navigation is logged, not rethrown. Both layouts
 * end with TextTwoLine, a tappable prompt that dismisses the popup and records an analytics event.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.ClassRoomResponse
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.AsyncImageUtil as HwImage
import app.analytics5.EventTracker as HwEventsUtils
import logging.Logger

/**
 * Phone variant. A null response is allowed: every field goes through orEmpty, so the texts render
 * empty and the image call gets an empty link plus the fallback drawable.
 */
@Composable
fun MobileClassRoomPopup(
    onDismiss: () -> Unit,
    navController: NavController,
    response: ClassRoomResponse?, isSignedIn:Boolean,
    isConfirm: () -> Unit) {
    // fillMaxHeight makes the popup take all the height its container offers, so the title, card,
    // button and prompt sit top-down inside it.
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.dp_16),
                end = dimensionResource(id = R.dimen.dp_16)
            )
            .fillMaxWidth()
            .fillMaxHeight(),
    ) {
        // Title is centred by aligning this one child inside the Column, since the Column itself
        // keeps its default start alignment.
        Text(text = stringResource(id = R.string.hw_btmsheet_class_room),
            modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.CenterHorizontally),
            style = TextStyle(
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                fontWeight = FontWeight(600),
                color = colorResource(id = R.color.hwFontColor),
                textAlign = TextAlign.Center
            )
        )
        // Modifier order matters here: padding comes before border, so the rounded border is drawn
        // 24dp inside the card's full width rather than at its edges.
        Box(
            Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.dp_24))
                .border(
                dimensionResource(id = R.dimen.dp_1),
                colorResource(id = R.color.hwCardBorderColor),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_10))
            )
        ) {
            // Padding precedes background, so the white fill covers only the area inside the 16dp
            // inset, not the strip between the Row and the border.
            Row(modifier = Modifier
                .padding(dimensionResource(id = R.dimen.dp_16))
                .background(color = colorResource(id = R.color.hwWhiteDefault)),
            ) {
                // Fixed 64x52dp tile with a rounded fill that centres a 44dp logo, leaving 10dp of
                // margin left and right and 4dp top and bottom.
                Box(
                    modifier = Modifier
                        .width(64.dp)
                        .height(52.dp)
                        .background(
                            color = colorResource(id = R.color.hwClassImgBg),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_5))
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // Arguments are positional: the remote logo link, the drawable passed as
                    // fallback, and the size modifier.
                    HwImage(
                        response?.instituteLogoLink.orEmpty(),
                        R.drawable.ic_zalnonia_logo_icon,
                        Modifier
                            .width(44.dp)
                            .height(44.dp)
                    )
                }
                // Height is pinned to the tile's 52dp so the two text lines line up with the logo,
                // with no weights involved.
                Column(
                    modifier = Modifier
                        .height(52.dp),
                ) {
                    // maxLines = 1 keeps a long class name from wrapping and pushing the exam name
                    // out of the fixed 52dp column.
                    Text(
                        response?.className.orEmpty(), modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(R.font.gilroy_semibold)),
                            fontWeight = FontWeight(600),
                            color = colorResource(id = R.color.hwFontColor),
                            textAlign = TextAlign.Start,
                        )
                        )
                    // No top or bottom padding here, unlike the class name above, so the exam name
                    // sits directly beneath it.
                    Text(
                        response?.examName.orEmpty(),
                        maxLines = 1,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp, end = 8.dp),
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                            fontWeight = FontWeight(600),
                            color = colorResource(id = R.color.hwFontColor),
                            textAlign = TextAlign.Start,
                        ))
                }
            }
        }
        // Callbacks run in this fixed order. Only the navigation call is inside the try, so an
        // exception thrown by onDismiss or isConfirm is not caught here.
        Button(onClick = {
            onDismiss()
            isConfirm()
            try {
                // Signed-in users are returned to the previous destination. Everyone else goes to
                // the "SignInScreen" route, which must exist in the NavController's graph, or
                // navigate throws IllegalArgumentException.
                if (isSignedIn)
            navController.navigateUp()
                else
                navController.navigate("SignInScreen")

        } catch (e: Exception) {
                // The exception is printed and logged, then swallowed, so a failed navigation
                // leaves the popup dismissed without crashing the click handler.
                e.printStackTrace()
                Logger.logException(e)
            }
        },
            modifier = Modifier
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.dp_24)),
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_4)),
            colors = ButtonDefaults.buttonColors(
                disabledContainerColor = colorResource(id = R.color.hwPrimaryDarkDisabled),
                containerColor = colorResource(id = R.color.hwPrimaryDark),
            ),
        ) {
            // This label is resolved from com.zalnonia.embibetvapp.R, not from the R imported at
            // the top, so that resource must exist in that package.
            Text(stringResource(id = com.zalnonia.embibetvapp.R.string.txt_btn_confirm_join),
                modifier = Modifier,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.gilroy_semibold)),
                    fontWeight = FontWeight(400),
                    color = colorResource(id = R.color.hwWhiteDefault),
                    letterSpacing = 3.0.sp,
                )
            )
        }
        // multiline = true puts the prompt's two parts on separate lines, to suit the narrower
        // phone width.
        TextTwoLine(onDismiss, multiline = true)
    }
}


/**
 * Tablet variant with the same inputs and confirm behaviour as the phone one. It adds a second
 * button that only dismisses, and it chains its pieces vertically through ConstraintLayout links
 * instead of a Column.
 */
@Composable
fun TabletClassRoomPopup(
    onDismiss: () -> Unit,
    navController: NavController,
    response: ClassRoomResponse?, isSignedIn:Boolean,
    isConfirm: () -> Unit) {

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.dp_16),
                end = dimensionResource(id = R.dimen.dp_16),
                bottom = dimensionResource(id = R.dimen.dp_50),
                top = dimensionResource(id = R.dimen.dp_50)
            ),
    ) {
        // Four references, one per constrained child. Each child's top links to the bottom of the
        // one before, giving the order title, card, buttons, prompt.
        val (titleText, cardLayout, buttonsView, classRoomTextView) = createRefs()

        Text(
            text = stringResource(id = R.string.hw_btmsheet_class_room),
            modifier = Modifier
                .constrainAs(titleText) {
                    // Linking both start and end to the parent centres the wrap-content title
                    // horizontally.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .wrapContentHeight(),
            style = TextStyle(
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                fontWeight = FontWeight(600),
                color = colorResource(id = R.color.hwFontColor),
                textAlign = TextAlign.Center
            )
        )
        // The card links its start and end to the title's, so it centres on the title's horizontal
        // centre even though it is wider than the title.
        Box(
            Modifier
                .constrainAs(cardLayout) {
                    // Top linked to the title's bottom, so the card follows directly under the
                    // title with no margin beyond its own padding.
                    top.linkTo(titleText.bottom)
                    start.linkTo(titleText.start)
                    end.linkTo(titleText.end)
                }
                .width(360.dp)
                .padding(dimensionResource(id = R.dimen.dp_24))
                .border(
                    dimensionResource(id = R.dimen.dp_1),
                    colorResource(id = R.color.hwCardBorderColor),
                    shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_10))
                )
        ) {
            // Padding before background limits the white fill to the inset area, the same as in
            // the phone card.
            Row(modifier = Modifier
                .padding(dimensionResource(id = R.dimen.dp_16))
                .background(
                    color = colorResource(id = R.color.hwWhiteDefault)
                ),
            ) {
                // The same 64x52dp logo tile as the phone layout, centring a 44dp image.
                Box(
                    modifier = Modifier
                        .width(64.dp)
                        .height(52.dp)
                        .background(
                            color = colorResource(id = R.color.hwClassImgBg),
                            shape = RoundedCornerShape(dimensionResource(id = R.dimen.dp_5))
                        ),
                    contentAlignment = Alignment.Center,
                ) {
                    // The fallback drawable is passed in case the link from a null response is
                    // empty.
                    HwImage(
                        response?.instituteLogoLink.orEmpty(),
                        R.drawable.ic_zalnonia_logo_icon,
                        Modifier
                            .width(44.dp)
                            .height(44.dp)
                    )
                }
                // The column is 44dp high and both texts use weight(1f), so each line gets a 22dp
                // slot. There is no maxLines here, so a long name is clipped by its slot rather
                // than ellipsised.
                Column(modifier = Modifier
                    .height(44.dp),) {
                    // Class name takes the upper 22dp slot, with 16dp side padding on both ends.
                    Text(
                        response?.className.orEmpty(), modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(start = 16.dp, end = 16.dp),
                        style = TextStyle(
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(R.font.gilroy_semibold)),
                            fontWeight = FontWeight(600),
                            color = colorResource(id = R.color.hwFontColor),
                            textAlign = TextAlign.Start,
                        ))
                    // Exam name takes the lower slot, with the same weight and padding as the
                    // class name.
                    Text(
                        response?.examName.orEmpty(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .padding(start = 16.dp, end = 16.dp),
                        style = TextStyle(
                            fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                            fontWeight = FontWeight(600),
                            color = colorResource(id = R.color.hwFontColor),
                            textAlign = TextAlign.Start,
                        ))
                }
            }
        }
        // Both buttons share this Row through weight(1f), so each gets half the width left after
        // the Row's 36dp padding and each button's own 8dp padding.
        Row(
            modifier = Modifier
                .padding(36.dp)
                .constrainAs(buttonsView) {
                    top.linkTo(cardLayout.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {
            // This secondary button only calls onDismiss: no confirm callback, no navigation.
            OutlinedButton(onClick = {
                onDismiss()
                           },
                    modifier = Modifier
                        .padding(8.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.outlinedButtonColors(
                        containerColor = colorResource(id = R.color.hwWhiteDefault),
                        contentColor = colorResource(id = R.color.hwPrimaryDark)
                    ),
                    border = BorderStroke(
                        1.5.dp,
                        colorResource(id = R.color.hwPrimaryDark)
                    )
                ) {

                    // The white-filled button with a dark border and label is visually the
                    // secondary action next to the filled confirm button.
                    Text(stringResource(id = com.zalnonia.embibetvapp.R.string.txt_btn_try_again), modifier = Modifier,
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            fontSize = 18.sp,
                            fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                            fontWeight = FontWeight(400),
                            color = colorResource(id = R.color.hwPrimaryDark),
                        )
                    )

                }
            // Same sequence as the phone confirm button: dismiss, confirm, then navigation guarded
            // by the try.
            OutlinedButton(onClick = {
                onDismiss()
                isConfirm()
                try {
                    // Branches on the isSignedIn snapshot passed in at composition time, not on
                    // any state read at click time.
                    if (isSignedIn)
                        navController.navigateUp()
                    else
                        navController.navigate("SignInScreen")
                } catch (e: Exception) {
                        e.printStackTrace()
                        Logger.logException(e)
                    }
                           },
                modifier = Modifier
                    .padding(8.dp)
                    .weight(1f),
                shape = RoundedCornerShape(4.dp),
                border = BorderStroke(
                    1.5.dp,
                    MaterialTheme.colorScheme.primary
                ),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = colorResource(id = R.color.hwPrimaryDark),
                    contentColor = colorResource(id = R.color.hwWhiteDefault)
                ),
            ) {
                // The style's explicit colour, the theme primary, takes precedence over the
                // contentColor given in the button colours.
                Text(stringResource(id = com.zalnonia.embibetvapp.R.string.txt_btn_confirm_join), modifier = Modifier,

                    style = TextStyle(
                        fontSize = 18.sp,
                        fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                        fontWeight = FontWeight(400),
                        color = MaterialTheme.colorScheme.primary,
                    )
                )
            }
        }

        // multiline = false joins the prompt into one line, since the tablet row has room.
        TextTwoLine(onDismiss,
            modifier = Modifier.constrainAs(classRoomTextView){
                // Anchored under the button row and centred by linking to both parent edges.
                top.linkTo(buttonsView.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }, multiline = false)
    }
}

/**
 * Builds the two-part prompt and makes its background box clickable. The caller's modifier is
 * applied to the outer Column, which is how the tablet layout constrains it.
 */
@Composable
fun TextTwoLine(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    multiline: Boolean = true){

    // stringResource can be called inside the builder because buildAnnotatedString is inline and
    // runs within this composable.
    val annotatedText = buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                color = colorResource(id = R.color.hwFontColor),
                fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                fontWeight = FontWeight(500)
            )
        ) {
            // The first part uses the font colour, and the separator is appended inside the same
            // span.
            append(stringResource(id = R.string.hw_launch_not_clasroom))
            // multiline true appends "\n" so the red part starts on a new line. false appends a
            // space, giving "first part" + " " + "red part" on one line when width allows.
            if (multiline)
            append("\n")
            else
                append(" ")
        }
        // The second part is styled red in a separate span. Both parts share the medium font at
        // weight 500.
        withStyle(
            style = SpanStyle(
                color = Color.Red,
                fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                fontWeight = FontWeight(500),
            )
        ) {
            append(stringResource(id = R.string.hw_launch_enter_class_room_code))
        }
    }

    // Centring the children means the wrap-content prompt box sits in the middle of the full-width
    // column.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The clickable area and the primary-colour background cover only the text's width,
        // because the Text inside uses wrapContentWidth.
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(id = R.color.hwPrimaryColor)
                )
                .clickable {
                    // Dismissal runs before the analytics call. Both happen on every tap, and no
                    // navigation follows from this prompt.
                    onDismiss()
                    // Five string arguments are sent as they stand to the event tracker, with
                    // nothing taken from the response.
                    HwEventsUtils.trackEvent(
                        "Onboarding",
                        "Classroom Code - Verification",
                        "Classroom Code - Verification",
                        "Classroom_Code_Verification",
                        "Launcher_Try_Another_Code"
                    )
                }
        ) {
            // fontSize and textAlign given here apply to both spans, since the spans set only
            // colour, family and weight.
            Text(
                text = annotatedText,
                modifier = Modifier.wrapContentWidth(),
                fontSize = 16.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
