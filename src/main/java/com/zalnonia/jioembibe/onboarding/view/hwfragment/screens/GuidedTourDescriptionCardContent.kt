/*
 * Draws one step of a three-step guided tour card: a title, a close icon, a description, three
 * progress dots and Back/Next/Finish buttons. The shared `activeTab` state holds the current step,
 * which is 1, 2 or 3. Every text, dot and button colour is chosen by reading that state. The
 * buttons write to it, and Compose then recomposes the whole card for the new step. Closing the
 * card or finishing the last step first calls `viewModel.logGuidedTourEvent` and then calls
 * `viewModel.changeGuidedTourVisibility(false)`.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel

/**
 * The caller owns `activeTab`, and this composable also writes to it. The Back/Next branches only
 * move between 1, 2 and 3, so a caller that starts it outside that range gets the else branches
 * below.
 */
@Composable
private fun GuidedTourDescriptionCardContent(
    activeTab: MutableState<Int>,
    viewModel: HwMainViewModel
) {
    ConstraintLayout(
        modifier = Modifier
            .padding()
    ) {
        // the fourth reference is created but never constrained
        val (tvCardTitle, imgCloseGuidedTour, tvCardDescription, tvActiveAndExpiredTabs, tabsPager, btnNext) = createRefs()

        // Title choice: 1 shows the active-and-expired-tabs string, 2 shows the search string, and
        // any other value, including 3, shows the assignment-cards string.
        Text(
            text = stringResource(id = when (activeTab.value) {
                1 -> R.string.active_and_expired_tabs
                2 -> R.string.search_functionality
                else -> R.string.assignment_cards
            }),
            style = TextStyle(
                fontSize = 16.sp,
                color = colorResource(id = R.color.hwFontColor),
                fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                fontWeight = FontWeight.W700
            ),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .constrainAs(tvCardTitle) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                    width = Dimension.fillToConstraints
                }
        )
        //'X' icon
        Image(
            painter = painterResource(id = R.drawable.ic_close_black),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(imgCloseGuidedTour) {
                    // Linking the icon's top and bottom to the title centres it vertically on the
                    // title line. Linking its end to the title's end places it at the right edge.
                    // Tapping it logs a close event and then hides the tour.
                    top.linkTo(tvCardTitle.top)
                    end.linkTo(tvCardTitle.end)
                    bottom.linkTo(tvCardTitle.bottom)
                }
                .padding(end = 8.dp)
                .clickable(onClick = {
                    viewModel.logGuidedTourEvent(
                        "Assignment-Home",
                        "Assignment-Home",
                        "AH_Tour_Close_Click",
                        "Assignment_Home"
                    )
                    viewModel.changeGuidedTourVisibility(false)

                }),
        )


        // Description choice: 2 shows the search text, 3 shows the assignment text, and 1 or any
        // other value falls to the else branch and shows the active-tab text.
        Text(
            text = stringResource(
                id = when (activeTab.value) {
                    2 -> {
                        R.string.search_guided_description
                    }
                    3 -> {
                        R.string.assignment_guided_description
                    }
                    else -> {
                        R.string.active_guided_description
                    }
                }
            ),
            style = TextStyle(
                fontSize = 14.sp,
                color = colorResource(id = R.color.hwGray600),
                fontFamily = FontFamily(Font(R.font.gilroy_medium)),
                fontWeight = FontWeight.W500
            ),
            textAlign = TextAlign.Start,
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(horizontal = 20.dp)
                .padding(top = 10.dp)
                .constrainAs(tvCardDescription) {
                    // The description is anchored to the close icon's bottom edge, not the
                    // title's, and then gets a further 10dp of top padding.
                    top.linkTo(imgCloseGuidedTour.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                    width = Dimension.fillToConstraints
                }
        )

        Row(
            modifier = Modifier
                .constrainAs(tabsPager) {
                    top.linkTo(tvCardDescription.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)

                    // With top linked to the description and bottom to the parent,
                    // `fillToConstraints` makes the dots row take the remaining height between
                    // them.
                    height = Dimension.fillToConstraints

                }
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Dot n uses the selected drawable and the primary tint only when `activeTab` equals
            // n. Otherwise it uses the deselected drawable and the surface tint. Modulate
            // multiplies the drawable's colours by the tint, so on step 2 only the middle dot
            // turns primary.
            Image(
                painter = painterResource(
                    id = if (activeTab.value == 1) R.drawable.ic_hw_guided_tour_dot_selected else R.drawable.ic_hw_guided_tour_dot_deselected
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .padding(horizontal = 5.dp),
                colorFilter = ColorFilter.tint(
                    if (activeTab.value == 1) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
                    BlendMode.Modulate
                )
            )
            Image(
                painter = painterResource(
                    id = if (activeTab.value == 2) R.drawable.ic_hw_guided_tour_dot_selected else R.drawable.ic_hw_guided_tour_dot_deselected
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .padding(horizontal = 5.dp),
                colorFilter = ColorFilter.tint(
                    if (activeTab.value == 2) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
                    BlendMode.Modulate
                )
            )
            Image(
                painter = painterResource(
                    id = if (activeTab.value == 3) R.drawable.ic_hw_guided_tour_dot_selected else R.drawable.ic_hw_guided_tour_dot_deselected
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .padding(horizontal = 5.dp),
                colorFilter = ColorFilter.tint(
                    if (activeTab.value == 3) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surface,
                    BlendMode.Modulate
                )
            )
        }


        // The button row uses the same vertical band as the dots row, from its top down to the
        // parent's bottom. `Arrangement.End` puts the buttons on the right, while the dots stay on
        // the left with `Arrangement.Start`.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .constrainAs(btnNext) {
                    top.linkTo(tabsPager.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End
        ) {
            // Back is not drawn on step 1, so the first step shows only Next.
            if (activeTab.value != 1) {
                Button(
                    onClick = {
                        activeTab.value = when (activeTab.value) {
                            // Back steps from 3 to 2 and from 2 to 1. Back is hidden on step 1, so
                            // the else branch runs only for a value outside 1..3, and it jumps to
                            // 3.
                            3 -> 2
                            2 -> 1

                            else -> 3
                        }

                    },
                    modifier = Modifier.padding(8.dp),
                    shape = RoundedCornerShape(4),
                    border = BorderStroke(1.5.dp, MaterialTheme.colorScheme.primary),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(id = R.color.hwWhiteDefault),
                        contentColor = MaterialTheme.colorScheme.primary
                    )
                ) {
                    Text(
                        text = stringResource(id = R.string.back_label),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        color = MaterialTheme.colorScheme.primary,
                        fontWeight = FontWeight.W700
                    )
                }
            }
            // On step 3 the button's colours swap to a primary fill with white content, which
            // matches the finish label.
            Button(
                onClick = {
                    if (activeTab.value != 3) {
                        // Next moves from 1 to 2, and from any other value below 3 to 3.
                        activeTab.value = when (activeTab.value) {
                            1 -> 2

                            else -> 3
                        }
                        // The log call runs after the write, so it reads the new step. Going from
                        // 1 to 2 logs "AH_Tour_Next_Card", and going from 2 to 3 logs
                        // "AH_Tour_Next_Active_Tab".
                        viewModel.logGuidedTourEvent(
                            "Assignment-Home",
                            "Assignment-Home",
                            if (activeTab.value == 3) "AH_Tour_Next_Active_Tab" else "AH_Tour_Next_Card",
                            "Assignment_Home",
                        )
                    } else {
                        // On step 3 the button acts as Finish. It logs completion and then hides
                        // the tour, and `activeTab` stays at 3.
                        viewModel.logGuidedTourEvent(
                            "Assignment-Home",
                            "Assignment-Home",
                            "AH_Tour_Complete_Button",
                            "Assignment_Home",
                        )

                        viewModel.changeGuidedTourVisibility(false)
                    }
                },
                modifier = Modifier.padding(8.dp),
                shape = RoundedCornerShape(4),
                border = BorderStroke(1.5.dp, MaterialTheme.colorScheme.primary),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (activeTab.value == 3) MaterialTheme.colorScheme.primary else colorResource(id = R.color.hwWhiteDefault),
                    contentColor = if (activeTab.value == 3) colorResource(id = R.color.hwWhiteDefault) else MaterialTheme.colorScheme.primary
                )
            ) {
                Text(
                    text = stringResource(
                        id = when (activeTab.value) {
                            // Steps 1 and 2 show the next label, and every other value shows the
                            // finish label.
                            1 -> R.string.gt_next_button_label
                            2 -> R.string.gt_next_button_label
                            else -> R.string.gt_finish_button_label

                        }
                    ),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    color = if (activeTab.value == 3) colorResource(id = R.color.hwWhiteDefault) else MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.W700
                )
            }
        }
    }
}
