/*
 * Draws one classroom entry as a card with a logo, the class name, the institute name and an
 * exam/subject summary. Below that it shows either a leave button and a go button, for active
 * classes, or a pending-join notice for any other status. The leave button logs an analytics event
 * and sets a remembered flag, which makes a confirmation dialog appear. Confirming that dialog
 * asks the view model to leave this class by its id. The go button logs its own event and passes
 * the item straight to the caller's callback, while getExamAndSubjects builds the summary line.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import app.analytics5.ModuleEventTracker
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.ClassDataItem
import com.zalnonia.jioembibe.onboarding.domain.LeaveClassRoomRequest
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.CustomDialog
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.AsyncImageCircle
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils

/**
 * Takes a nullable view model, so when it is null, confirming the leave dialog sends no request;
 * goClassRoomClick always receives the same cardData this card was built from.
 */
@Composable
fun ClassRoomCardView(
    cardData: ClassDataItem,
    viewModel: HwMainViewModel?,
    goClassRoomClick: (ClassDataItem) -> Unit
) {

    // Remembered per card, so the dialog's visibility survives recomposition. Only the leave
    // button sets it to true, and only the dialog's onDismiss sets it back to false.
    val showLeaveDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The only use of this flag is to choose the card width further down.
    val isTablet: Boolean =
        Utils.helper.isTablet(context)

    // The dialog is composed alongside the card whenever the flag is set. Its title formats the
    // class name into the string resource, and a null name becomes an empty string.
    if (showLeaveDialog.value) {
        // listOfNotNull turns a null classId into an empty id list, so the leave request is still
        // built and sent, only with no ids in it.
        CustomDialog(
            titleText = stringResource(
                id = R.string.hw_leave_class_room_popup,
                cardData.className ?: ""
            ),
            negativeText = stringResource(id = R.string.no),
            positiveText = stringResource(id = R.string.yes),
            onDismiss = { showLeaveDialog.value = false },
            isConfirmButton = { isSplit ->
                viewModel?.leaveJoinClassRoom(
                    LeaveClassRoomRequest(
                        listOfNotNull(cardData.classId)
                    )
                )

            })
    }
    // Phones fill the available width. On tablets the later fillMaxWidth only fills the 483dp
    // constraint set before it, so the card stays 483dp wide. The padding comes after the size, so
    // it sits inside that width. The rectangular border is drawn after the rounded clip, so its
    // corners are trimmed to the 8dp radius.
    Card(
        modifier = (if (!isTablet) Modifier.fillMaxWidth() else Modifier.width(
            width = 483.dp
        ))
            .fillMaxWidth()
            .padding(start = 20.dp, top = 12.dp, end = 20.dp, bottom = 12.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, colorResource(id = R.color.hwCardBorderColor), RectangleShape),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.hwWhiteDefault)),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
    ) {
        // Paints the same white as the card container, so the inner area matches the card colour
        // no matter what colour the Card itself draws.
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.hwWhiteDefault))
                .fillMaxWidth()
        ) {
            // Header row holding the logo box and the text column, centred vertically against each
            // other. Its bottom padding is smaller so that the buttons or the notice sit close
            // underneath.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp,
                        bottom = 8.dp
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A fixed 64 by 52dp slot with a tinted background. That tint shows around or
                // behind whatever the image composable draws inside it.
                Box(
                    modifier = Modifier
                        .width(64.dp)
                        .height(52.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(colorResource(id = R.color.hwDefaultBackground)),
                    contentAlignment = Alignment.Center
                ) {


                    // A missing logo URL is passed as an empty string, with the ic_hw_scl drawable
                    // supplied as the placeholder.
                    AsyncImageCircle(
                        imageUrl = cardData.instituteLogo ?: "",
                        placeholder = R.drawable.ic_hw_scl,
                        modifier = Modifier
                            .fillMaxSize()
                    )
                }
                // Three stacked labels share the same horizontal padding. The name and institute
                // lines are cut to one line each, and the summary line is allowed two.
                Column(modifier = Modifier.fillMaxHeight()) {
                    Text(
                        text = cardData.className ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                        maxLines = 1,
                        style = TextStyle(
                            color = colorResource(id = R.color.hwFontColor),
                            fontSize = 22.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.gilroy_semibold)),
                            textAlign = TextAlign.Start
                        )
                    )
                    // A null institute name renders as empty text but still takes up its padded
                    // line.
                    Text(
                        text = cardData.instituteName ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                        maxLines = 1,
                        style = TextStyle(
                            color = colorResource(id = R.color.hwFontColor),
                            fontSize = 18.sp,
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.gilroy_semibold)),
                            textAlign = TextAlign.Start
                        )
                    )
                    // The summary comes from getExamAndSubjects. For example, exam "X" with
                    // subjects A and B gives "X | A, B", and two lines leave room for long subject
                    // lists.
                    Text(
                        text = getExamAndSubjects(cardData),
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                        maxLines = 2,
                        style = TextStyle(
                            color = colorResource(id = R.color.hwFontColor),
                            fontSize = 16.sp,
                            fontWeight = FontWeight(500),
                            fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                            textAlign = TextAlign.Start
                        )
                    )
                }
            }
            // This is an exact, case-sensitive match on "Active". Any other value, including null
            // or "active", falls through to the pending-join notice instead of the buttons.
            if (cardData.status == "Active") {
                Row(
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            top = 0.dp,
                            end = 8.dp,
                            bottom = 0.dp
                        )
                )
                {

                    // Leaving is a two-step action: this click only records the event and opens
                    // the dialog, and the request is sent from the dialog's confirm callback. Both
                    // buttons use weight 1f, so they split the row evenly.
                    Button(
                        onClick = {
                            ModuleEventTracker.trackModuleClick(
                                featureName = "My Classroom",
                                moduleName = "My Classroom",
                                screenName = "My Classroom",
                                eventAction = "MC_Leave_Classroom_Click",
                                eventCategory = "My_Classrooms"
                            )
                            showLeaveDialog.value = true
                        },
                        modifier = Modifier
                            .padding(8.dp)
                            .weight(1f),
                        shape = RoundedCornerShape(4.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = R.color.hwWhiteDefault),
                            contentColor = colorResource(id = R.color.hwPrimaryDark)
                        ),
                        border = BorderStroke(
                            width = 1.5.dp,
                            color = colorResource(id = R.color.hwPrimaryDark)
                        ),
                        content = { ClassRoomCardViewComposables.leaveClassRoomLabel(this) }
                    )

                    // Unlike leave, going to the classroom has no confirmation; after logging, the
                    // callback fires right away. Its colours are the inverse of the leave button,
                    // filled instead of outlined.
                    Button(
                        onClick = {
                            ModuleEventTracker.trackModuleClick(
                                featureName = "My Classroom",
                                moduleName = "My Classroom",
                                screenName = "My Classroom",
                                eventAction = "MC_Go_To_Classroom_Click",
                                eventCategory = "My_Classrooms"
                            )
                            goClassRoomClick(cardData)
                        },
                        modifier = Modifier
                            .padding(8.dp)
                            .weight(1f),
                        shape = RoundedCornerShape(4.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(id = R.color.hwPrimaryDark),
                            contentColor = colorResource(id = R.color.hwWhiteDefault)
                        ),
                        border = BorderStroke(
                            width = 1.5.dp,
                            color = colorResource(id = R.color.hwPrimaryDark)
                        ),
                        content = {
                            ClassRoomCardViewComposables.gotoClassRoomLabel(this)
                        }
                    )

                }
            } else {
                // Replaces the button row for non-active classes and is drawn in the yellow colour
                // resource.
                Text(
                    text = stringResource(id = R.string.hw_join_request),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 8.dp),
                    style = TextStyle(
                        color = colorResource(id = R.color.hwYellow),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                        textAlign = TextAlign.Start
                    )
                )
            }
        }
    }
}

// "exam | subject, subject", or only the subjects when the exam is missing
fun getExamAndSubjects(item: ClassDataItem): String {
    // When exam is present, the result is built as exam, separator, then subjects. Otherwise it
    // falls back to the subject list alone, or to an empty string when subjects are also null. For
    // example, exam null with subjects [A] gives "A".
    return item.exam?.let { exam ->
        buildString {
            append(exam)
            append(" | ")
            // Null subjects append nothing here, so exam "X" with no subject list yields "X | "
            // with the separator still trailing. An empty list gives the same result.
            append(item.subjects?.joinToString(", ") { it.subject } ?: "")
        }
    } ?: item.subjects?.joinToString(", ") { it.subject } ?: ""
}
