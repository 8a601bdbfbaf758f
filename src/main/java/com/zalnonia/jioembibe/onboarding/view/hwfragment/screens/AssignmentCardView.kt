/*
 * Draws homework assignment cards in Compose and lists them in pages. AssignmentCardView compares
 * ServerClock.now() with the schedule's studentCanStartAt and lockForAttemptAt to choose the lock
 * overlay, the status label and whether the action button is enabled, and it runs a countdown that
 * flips those flags while the card is shown. The phone list (LazyColumn) and the tablet list
 * (two-column grid) feed LazyPagingItems into that card. Both show AssignmentErrorScreen when the
 * list is empty or a search matches nothing, and both send clicks to openAssignmentSummary, which
 * packs the assignment into a Bundle and navigates through HwMainFragment.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.zalnonia.core.constants.AppConstants
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import clock.ServerClock
import com.zalnonia.core.utils.SecondsCountDownTimer
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.AsyncImageUtil
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Builds one card from an assignment that may be null, so every read of it falls back to a
 * default. The card has a thumbnail box with either a lock overlay or a status/due-date row, then
 * an info row with counts and an action button, and a progress bar only when isSubmitted is false.
 * The button passes the assignment and index to onclick and does nothing when the assignment is
 * null.
 */
@Composable
fun AssignmentCardView(
    assignments: HwAssignments?,
    isSubmitted: Boolean,
    index: Int,
    onclick: (assignment: HwAssignments, position: Int) -> Unit,
) {
    // Needed only for the plural video label, which reads resources directly.
    val context = LocalContext.current
    // Both the flag and a non-null schedule are required. When this is false, isLocked and
    // isExpired are always false and no timer is started.
    val isScheduled = assignments?.isScheduled == true && assignments.schedule != null
    // Shifts the width split between the text column and the button: 0.7/0.3 in dark theme,
    // 0.6/0.4 otherwise.
    val isDarkMode = AppConstants.isDarkTheme

    // Locked means server time is still before studentCanStartAt. A missing start time falls back
    // to 0, so such a card never counts as locked.
    var isLocked by remember {
        mutableStateOf(isScheduled && ServerClock.now() < (assignments?.schedule?.studentCanStartAt ?: 0L))
    }
    // Expired means server time is past lockForAttemptAt. A missing lock time falls back to 0, so
    // a scheduled card without one counts as expired.
    var isExpired by remember {
        mutableStateOf(isScheduled && ServerClock.now() > (assignments?.schedule?.lockForAttemptAt ?: 0L))
    }
    // The action button shows this value as its text.
    var timeLeft = remember { "" }

    // Both flags are recomputed on every recomposition because the remember blocks have no keys.
    // Without this, a card recomposed with another assignment, or after the clock passed a
    // boundary, would keep the values from its first composition.
    isLocked = isScheduled && ServerClock.now() < (assignments?.schedule?.studentCanStartAt ?: 0L)
    isExpired = isScheduled && ServerClock.now() > (assignments?.schedule?.lockForAttemptAt ?: 0L)

    // Countdown timer
    if (isScheduled && (assignments?.schedule?.lockForAttemptAt ?: 0L) > ServerClock.now()) {
        // Keyed on Unit, so the effect starts once when the card enters composition and does not
        // restart when the assignment changes. The surrounding check means it is entered only
        // while the attempt window has not yet closed.
        DisposableEffect(key1 = Unit) {
            var timer: CountDownTimer? = null
            // Before the start time this is the gap to studentCanStartAt. For example, a start
            // 90,000 ms ahead gives 90,000. Otherwise it is 0 while the lock time is still ahead.
            // Only the first timer below uses it.
            val waitingTime =
                if ((assignments?.schedule?.studentCanStartAt ?: 0L) > ServerClock.now()) (assignments?.schedule?.studentCanStartAt ?: 0L) - ServerClock.now() else if ((assignments?.schedule?.lockForAttemptAt ?: 0L) >= ServerClock.now()) 0L else ServerClock.now() - (assignments?.schedule?.lockForAttemptAt ?: 0L)
            // One timer per effect: before the start time it counts down to unlocking. Once the
            // start time has passed, the second branch instead counts down to lockForAttemptAt.
            // The expiry timer is started only if the effect begins after the start time.
            if ((assignments?.schedule?.studentCanStartAt ?: 0L) > ServerClock.now()) {
                // The last callback sets isLocked to false, which recomposes the card without the
                // overlay and with the button enabled.
                timer = SecondsCountDownTimer(waitingTime, {
                }, {
                    isLocked = false
                }).start()
            } else if ((assignments?.schedule?.lockForAttemptAt ?: 0L) > ServerClock.now()) {
                // The duration is the remaining time until lockForAttemptAt. Its last callback
                // sets isExpired, which disables the button for unsubmitted cards.
                timer = SecondsCountDownTimer((assignments?.schedule?.lockForAttemptAt ?: 0L) - ServerClock.now(), {
                }, {
                    isExpired = true
                }).start()
            }
            // Cancelling here stops a timer from writing state after the card leaves composition,
            // for example when it scrolls out of a lazy list.
            onDispose {
                timer?.cancel()
            }
        }
    }


    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, colorResource(id = R.color.hwCardBorderColor)),
        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.hwWhiteDefault)),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
    ) {
        // Uses the first thumbnail, or an empty string when there are none. The placeholder
        // drawable is passed alongside it.
        val thumb = assignments?.thumbUrls?.firstOrNull() ?: ""
        Box(
            modifier = Modifier.padding(8.dp)
        ) {
            AsyncImageUtil(
                imageUrl = thumb,
                placeholder = R.drawable.ic_hw_subject_bg,
                modifier = Modifier
                    .height(122.dp)
            )
            // While locked, the overlay takes the place of the status label and due date.
            if (isLocked) {
                // Dark overlay with the date from which the assignment can be started
                Column(
                    modifier = Modifier
                        .height(122.dp)
                        .background(colorResource(id = R.color.transBlack40))
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Row(
                        modifier = Modifier
                            .background(
                                colorResource(id = R.color.black),
                                RoundedCornerShape(dimensionResource(id = R.dimen.dp_4))
                            )
                            .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_lock_3),
                            contentDescription = null,
                            modifier = Modifier
                                .height(12.dp)
                                .width(12.dp)
                        )
                        // Shows the unlock time as day/month/year followed by 12-hour time and an
                        // AM/PM marker. A missing start time falls back to 0, the epoch.
                        Text(
                            text = formatDate(
                                assignments?.schedule?.studentCanStartAt ?: 0,
                                "dd/MM/yyyy h:mm a"
                            ),
                            modifier = Modifier.padding(4.dp),
                            style = TextStyle(
                                color = colorResource(id = R.color.hwWhiteDefault),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Start
                            )
                        )
                    }
                }
            } else {
                // Once unlocked, the top strip shows the status label on the left and, when
                // relevant, the due date on the right.
                Column(
                    modifier = Modifier
                        .height(122.dp)
                        .fillMaxWidth()
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // The label comes from getStatusText, which can say Locked once the
                        // attempt window has closed. That is separate from the isLocked overlay
                        // flag.
                        Text(
                            text = getStatusText(isSubmitted, assignments, isScheduled),
                            modifier = Modifier
                                .background(
                                    Color.Black,
                                    RoundedCornerShape(dimensionResource(id = R.dimen.dp_4))
                                )
                                .padding(4.dp),
                            style = TextStyle(
                                color = colorResource(id = R.color.hwWhiteDefault),
                                fontSize = 12.sp,
                                textAlign = TextAlign.Start
                            )
                        )
                        // The due date is shown only for unsubmitted cards that have one. The null
                        // check lets dueDate be read directly inside the row.
                        if (!isSubmitted && assignments?.dueDate != null) {
                            Row(
                                modifier = Modifier.background(
                                    colorResource(id = R.color.hwWhiteDefault),
                                    RoundedCornerShape(dimensionResource(id = R.dimen.dp_4))
                                ),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_timer_red),
                                    contentDescription = null
                                )
                                Text(
                                    text = try {
                                        // This formatter uses the device's default locale and time
                                        // zone, unlike formatDate, which fixes English. Any
                                        // formatting exception becomes an empty label.
                                        SimpleDateFormat("dd/MM/yyyy").format(Date(assignments.dueDate ?: 0L))
                                    } catch (e: Exception) {
                                        ""
                                    },
                                    modifier = Modifier.padding(4.dp),
                                    style = TextStyle(
                                        color = colorResource(id = R.color.hwFontColor),
                                        fontSize = 12.sp,
                                        textAlign = TextAlign.Start
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        Row {
            // Holds the display tag and one line of counts. Its weight pairs with the button's, so
            // the two always add up to 1.
            Column(
                modifier = Modifier
                    .padding(top = 14.dp, bottom = 14.dp)
                    .weight(if (isDarkMode) 0.7f else 0.6f)
            ) {
                Text(
                    text = assignments?.schoolAssignmentDisplayTag ?: "",
                    modifier = Modifier.padding(start = 12.dp),
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(600)
                    )
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, top = 8.dp)
                ) {
                    // Shown only for a positive count. The word comes from a plurals resource
                    // picked by the count, so 1 and 3 can use different forms.
                    assignments?.videoCount?.let { videoCount ->
                        val count = videoCount.toInt()
                        if (count > 0) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_videos),
                                contentDescription = null
                            )
                            Text(
                                text = "$count ${context.resources?.getQuantityString(R.plurals.video_plural, count)}",
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .align(Alignment.CenterVertically),
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.secondary,
                                    fontSize = 12.sp,
                                    textAlign = TextAlign.Start
                                )
                            )
                        }
                    }

                    // The separator between videos and questions appears only when both counts are
                    // non-null and positive.
                    assignments?.videoCount?.let { videoCount ->
                        assignments.questionCount?.let { questionCount ->
                            if (questionCount.toInt() > 0 && videoCount.toInt() > 0) {
                                Divider(
                                    modifier = Modifier
                                        .padding(horizontal = 6.dp)
                                        .align(Alignment.CenterVertically)
                                        .width(1.dp)
                                        .height(14.dp),
                                    thickness = 1.dp,
                                    color = colorResource(id = R.color.hwShadowColor)
                                )
                            }
                        }
                    }

                    // Questions are hidden for the "adaptive practice" tag, case ignored. Because
                    // the check compares against false, a null tag also hides them.
                    assignments?.questionCount?.let { questionCount ->
                        if (assignments.schoolAssignmentTag?.equals("adaptive practice", ignoreCase = true) == false && questionCount.toInt() > 0) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_question_new),
                                contentDescription = null,
                                modifier = Modifier.align(Alignment.CenterVertically)
                            )
                            Text(
                                text = stringResource(id = R.string.hw_questions, assignments.questionCount ?: 0),
                                modifier = Modifier
                                    .padding(horizontal = 4.dp)
                                    .align(Alignment.CenterVertically),
                                style = TextStyle(
                                    color = MaterialTheme.colorScheme.secondary,
                                    fontSize = 12.sp,
                                    textAlign = TextAlign.Start
                                )
                            )
                        }
                    }

                    // This separator appears before the duration only under the same conditions as
                    // the duration itself, plus at least one positive video or question count. Any
                    // null count removes it.
                    assignments?.videoCount?.let { videoCount ->
                        assignments.questionCount?.let { questionCount ->
                            assignments.duration?.let { duration ->
                                if ((questionCount.toInt() > 0 || videoCount.toInt() > 0) && duration.toLong() > 0L) {
                                    if (assignments.schoolAssignmentTag?.contains("test", ignoreCase = true) == true) {
                                        Divider(
                                            modifier = Modifier
                                                .padding(horizontal = 6.dp)
                                                .align(Alignment.CenterVertically)
                                                .width(1.dp)
                                                .height(14.dp),
                                            thickness = 1.dp,
                                            color = colorResource(id = R.color.hwShadowColor)
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Duration is shown only for tags containing "test" and a positive value.
                    assignments?.duration?.let { duration ->
                        if (duration.toLong() > 0L) {
                            if (assignments.schoolAssignmentTag?.contains("test", ignoreCase = true) == true) {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_clock),
                                    contentDescription = null,
                                    modifier = Modifier.align(Alignment.CenterVertically)
                                )
                                // TimeUnit truncates seconds to whole minutes, so 90 s shows as 1
                                // and 59 s as 0.
                                Text(
                                    text = stringResource(
                                        id = R.string.classroom_duration,
                                        TimeUnit.SECONDS.toMinutes(duration.toLong())
                                    ),
                                    modifier = Modifier
                                        .padding(horizontal = 4.dp)
                                        .align(Alignment.CenterVertically),
                                    style = TextStyle(
                                        color = MaterialTheme.colorScheme.secondary,
                                        fontSize = 12.sp,
                                        textAlign = TextAlign.Start
                                    )
                                )
                            }
                        }
                    }
                }
            }

            Button(
                onClick = { assignments?.let { onclick(it, index) } },
                modifier = Modifier
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .weight(if (isDarkMode) 0.3f else 0.4f),
                // Submitted "create your own test" cards stay disabled until fully attempted
                enabled = if (!isSubmitted) {
                    // An unsubmitted card is always clickable when unscheduled. A scheduled one is
                    // clickable only between its start and lock times.
                    !isScheduled || (!isLocked && !isExpired)
                } else {
                    // A submitted card stays disabled only when its tag, lowercased, is exactly
                    // "create your own test" and progress is not 100. A null tag leaves it
                    // enabled.
                    assignments?.schoolAssignmentTag?.lowercase() != "create your own test" || assignments?.progress == 100
                },
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.surface,
                    contentColor = colorResource(id = R.color.hwWhiteDefault),
                    disabledContainerColor = MaterialTheme.colorScheme.surface.copy(alpha = 0.5f),
                    disabledContentColor = colorResource(id = R.color.hwWhiteDefault)
                ),
                border = if (isScheduled && ServerClock.now() < (assignments?.schedule?.studentCanStartAt ?: 0L)) {
                    // The border is hidden before the start time. This checks the clock directly
                    // rather than reading isLocked.
                    BorderStroke(0.dp, MaterialTheme.colorScheme.surface)
                } else {
                    BorderStroke(1.5.dp, MaterialTheme.colorScheme.background)
                },
                contentPadding = PaddingValues(8.dp)
            ) {
                Text(text = timeLeft)
            }
        }

        // The progress row appears only on unsubmitted cards.
        if (!isSubmitted) {
            // Kotlin's equals on a nullable receiver returns false for null, so a missing tag
            // still shows the bar. Only the two named tags hide it.
            if (!assignments?.schoolAssignmentTag?.lowercase().equals("adaptive practice") &&
                !assignments?.schoolAssignmentTag?.lowercase().equals("achieve journey")
            ) {
                Row(modifier = Modifier.padding(bottom = 8.dp)) {
                    // Percent is mapped to the 0..1 range, so 45 gives 0.45. A null progress
                    // counts as 0.
                    LinearProgressIndicator(
                        progress = (assignments?.progress ?: 0).toFloat() / 100,
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .weight(0.88f)
                            .align(Alignment.CenterVertically),
                        color = MaterialTheme.colorScheme.primary,
                        trackColor = colorResource(id = R.color.hwDisabledGrey)
                    )
                    // Takes 0.12 of the row width next to the bar's 0.88.
                    Text(
                        text = "${assignments?.progress}%",
                        modifier = Modifier
                            .padding(4.dp)
                            .weight(0.12f),
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.secondary,
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start
                        )
                    )
                }
            }
        }
    }
}

/**
 * Phone layout: one card per row from paging data. Every card is drawn with isSubmitted = false,
 * and clicks open the summary screen.
 */
@Composable
fun CompletedAssignmentCardListView(
    assignments: LazyPagingItems<HwAssignments>?,
    mainFragment: HwMainFragment,
    searchQuery: MutableState<String>
) {
    // Reading the state value here subscribes this composable to it, so each change to the search
    // text recomposes the list.
    val query = searchQuery.value

    // A null paging source draws nothing at all.
    if (assignments != null) {
        val loadState = assignments.loadState
        // The empty screen appears only after refresh has finished and appending has reached the
        // end with zero items. It is not shown during the first load.
        if (loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && assignments.itemCount < 1) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                AssignmentErrorScreen()
            }
        } else if (!query.isNullOrEmpty() && assignments.itemCount > 0 && !hasSearchResult(assignments, query)) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                AssignmentErrorScreen()
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // Indexing LazyPagingItems tells Paging which item is being viewed, which can
                // trigger the next page load. The item may be null while its page is still
                // loading.
                items(assignments.itemCount) { index ->
                    AssignmentCardView(
                        assignments = assignments[index],
                        isSubmitted = false,
                        index = index,
                    ) { assignmentSelected, position ->
                        openAssignmentSummary(assignmentSelected, mainFragment)
                    }
                }
                // A trailing item shows a spinner only while the next page is being appended.
                item {
                    if (assignments.loadState.append is LoadState.Loading) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}

/**
 * Tablet layout with the same empty and search rules as the phone list. Cards are placed in a
 * fixed two-column grid.
 */
@Composable
fun CompletedAssignmentCardListViewTablet(
    assignments: LazyPagingItems<HwAssignments>?,
    mainFragment: HwMainFragment,
    searchQuery: MutableState<String>
) {
    val query = searchQuery.value

    if (assignments != null) {
        val loadState = assignments.loadState
        if (loadState.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached && assignments.itemCount < 1) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                AssignmentErrorScreen()
            }
        } else if (!query.isNullOrEmpty() && assignments.itemCount > 0 && !hasSearchResult(assignments, query)) {
            Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                AssignmentErrorScreen()
            }
        } else {
            // Two fixed columns with 16 dp of padding around the grid.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(16.dp)
            ) {
                items(assignments.itemCount) { index ->
                    AssignmentCardView(
                        assignments = assignments[index],
                        isSubmitted = false,
                        index = index,
                    ) { assignmentSelected, position ->
                        openAssignmentSummary(assignmentSelected, mainFragment)
                    }
                }
                // The spinner takes one grid cell at the end while the next page loads.
                item {
                    if (assignments.loadState.append is LoadState.Loading) {
                        CircularProgressIndicator()
                    }
                }
            }
        }
    }
}

/**
 * Returns the card's status label. For a scheduled, unsubmitted assignment past its lock time with
 * progress not 100 it returns Locked. Otherwise submitted cards read Submitted at 100 and Expired
 * below it. Unsubmitted cards read Ongoing for 1..99, Completed at 100, and Not started for
 * anything else.
 */
@Composable
fun getStatusText(isSubmitted: Boolean, assignments: HwAssignments?, isScheduled: Boolean): String {
    val progress = assignments?.progress ?: 0
    if (isScheduled && !isSubmitted) {
        // The elvis binds tighter than >=, so this compares now with lockForAttemptAt, or with 0
        // when it is missing. A missing lock time therefore always counts as passed.
        val isLocked = ServerClock.now() >= assignments?.schedule?.lockForAttemptAt ?: 0L
        if (!(assignments?.progress == 100) && isLocked) {
            return stringResource(R.string.locked)
        }
    }
    return if (isSubmitted) {
        if (progress == 100) stringResource(R.string.submitted_assignment) else stringResource(R.string.expired)
    } else {
        // Values outside 1..100, such as 0 or a negative, fall through to Not started.
        if (progress in 1..99) stringResource(R.string.ongoing) else if (progress == 100) stringResource(
            R.string.completed
        ) else stringResource(R.string.not_started_capitalize)
    }
}

/**
 * Passes the assignment id, a true status flag and the whole assignment as Gson JSON to the next
 * destination. It picks the route from the assignment's type.
 */
fun openAssignmentSummary(assignment: HwAssignments, mainFragment: HwMainFragment) {
    val bundle = Bundle()
    bundle.putString("assignment_id", assignment.id)
    bundle.putBoolean("assignment_status", true)
    // The receiving screen gets a full copy of the assignment as a JSON string under this key.
    bundle.putString("assignment_data", Gson().toJson(assignment))
    // Only this exact type value goes to achieve_home. Any other type, including null, goes to
    // homework_summary.
    if (assignment.type == "SCHOOL_AJ_HOMEWORK") {
        mainFragment.navigateTo("achieve_home", bundle)
    } else {
        mainFragment.navigateTo("homework_summary", bundle)
    }

}

/**
 * Formats epoch milliseconds with the given pattern in a fixed English locale, so AM/PM markers do
 * not vary by device. Any exception, such as a bad pattern, returns an empty string.
 */
@SuppressLint("SimpleDateFormat")
private fun formatDate(milliseconds: Long, dateTimeFormat: String): String {
    return try {
        SimpleDateFormat(dateTimeFormat, Locale.ENGLISH).format(Date(milliseconds))
    } catch (e: Exception) {
        ""
    }
}

/** Whether a loaded assignment's name holds the query, case ignored. */
private fun hasSearchResult(assignments: LazyPagingItems<HwAssignments>, query: String) =
    assignments.itemSnapshotList.items.any { it.assignmentName?.contains(query, true) == true }
