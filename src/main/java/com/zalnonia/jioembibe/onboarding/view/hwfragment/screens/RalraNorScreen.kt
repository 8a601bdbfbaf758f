/*
 * Builds the Compose summary screen for one homework assignment. SummaryScreen collects two
 * view-model states and turns a successful details response into a snapshot list of Section cards
 * (video, then practice, then test), each drawn by ItemAssignment. AssignmentRow and
 * AssignmentRowItem draw a strip of icon, count and label entries, with a divider after an entry
 * only when another entry follows it, and subjectColor maps a subject name to a colour. Both state
 * effects show the shared LoaderDialog while loading and dismiss it on success or error. A
 * successful submit also shows a success dialog and requests the details again, and that later
 * details emission rebuilds the sections.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.annotation.SuppressLint
import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.RalraNorFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.RalraNorViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.learn.summary.SilentActionHandler as SubmitAssignmentSuccessDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.dialog.LoaderDialog

/**
 * Draws up to three entries in order: videos, questions, due date. Each entry's divider flag is
 * true only when a later entry will be drawn. For example, with 3 videos, 5 questions, tag
 * "homework" and a due date, the video and question entries get dividers and the date entry does
 * not. With tag "Adaptive Practice" and no due date, only the video entry appears, and it has no
 * divider.
 */
@Composable
fun AssignmentRow(assignment: HwAssignments?) {
    // The due date is turned into a Long and read as epoch milliseconds, then formatted as day and
    // short month in the device locale. Any exception, such as a non-numeric value, gives an empty
    // string, and an empty string hides the date entry.
    val formattedDueDate =
        assignment?.dueDate?.let {
            try {
                val sdf = SimpleDateFormat("dd MMM", Locale.getDefault())
                sdf.format(Date(it.toLong()))
            } catch (e: Exception) {
                ""
            }
        } ?: ""
    // A null question count counts as zero, so a null count never shows a question entry or a
    // divider before one.
    val questionCount = assignment?.questionCount ?: 0
    // This stays nullable so the check below can hide the video entry both for null and for zero.
    val videoCount = assignment?.videoCount
    val hasDueDate = formattedDueDate.isNotEmpty()
    Row {
        // The divider condition repeats the question entry's own test, so a divider is drawn only
        // when a question entry or a date entry follows.
        if (videoCount != null && videoCount > 0) {
            AssignmentRowItem(
                R.drawable.ic_videos,
                videoCount.toString(),
                stringResource(R.string.videos),
                (questionCount > 0 && assignment?.schoolAssignmentTag != null
                    && !assignment.schoolAssignmentTag.equals("adaptive practice", ignoreCase = true))
                    || hasDueDate
            )
        }
        // A tag of "adaptive practice" in any case, or a null tag, hides the question count even
        // when it is positive.
        if (assignment?.questionCount != null
            && assignment.schoolAssignmentTag != null
            && !assignment.schoolAssignmentTag.equals("adaptive practice", ignoreCase = true)) {
            if (questionCount > 0) {
                AssignmentRowItem(
                    R.drawable.ic_questions,
                    questionCount.toString(),
                    stringResource(R.string.questions),
                    hasDueDate
                )
            }

        }
        // The date is always the last entry, so it is drawn with no divider.
        if (formattedDueDate.isNotEmpty()) {
            AssignmentRowItem(
                R.drawable.ic_calendar, formattedDueDate,
                stringResource(R.string.hw_filter_due_date), false
            )
        }
    }
}

/**
 * Lays entries out left to right with constraints: a 24dp icon at the start, then the count, then
 * the label, and then, if requested, a divider 8dp after the label. Each piece is centred
 * vertically on the icon.
 */
@Composable
fun AssignmentRowItem(icon: Int, count: String, label: String, showDivider: Boolean) {
    ConstraintLayout {
        val (iconRef, countRef, labelRef, dividerRef) = createRefs()
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .constrainAs(iconRef) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
        )
        Text(
            text = count,
            modifier = Modifier
                .constrainAs(countRef) {
                    start.linkTo(iconRef.end)
                    // Centring on the icon rather than on the parent keeps the 18sp count and the
                    // 14sp label on one line with the icon.
                    centerVerticallyTo(iconRef)
                }
                .padding(horizontal = 6.dp, vertical = 2.dp),
            style = TextStyle(
                color = MaterialTheme.colorScheme.primary,
                fontSize = 18.sp,
                textAlign = TextAlign.Start
            )
        )
        Text(
            text = label,
            modifier = Modifier
                .constrainAs(labelRef) {
                    start.linkTo(countRef.end)
                    centerVerticallyTo(iconRef)
                },
            style = TextStyle(
                color = MaterialTheme.colorScheme.primary,
                fontSize = 14.sp,
                textAlign = TextAlign.Start
            )
        )
        // When the flag is false, the divider is not composed at all, so the entry ends at its
        // label.
        if (showDivider) Image(
            painter = painterResource(R.drawable.ic_summary_divider),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(dividerRef) {
                    start.linkTo(labelRef.end, 8.dp)
                    centerVerticallyTo(iconRef)
                }
                .wrapContentSize()
        )
    }
}

/**
 * Draws one section card: a header strip with rounded top corners, stacked above a bordered box
 * with rounded bottom corners. The box holds a one-line description and the horizontal row of
 * items.
 */
@Composable
fun ItemAssignment(cardData: Section, selectedContent: (Content, String) -> Unit) {
    ConstraintLayout(
        modifier = Modifier
            .padding(vertical = 8.dp)
            .fillMaxSize()
            .background(colorResource(R.color.white))
    ) {
        val (titleRef, contentRef) = createRefs()
        val title: String
        val description: String
        // Only "video" and "test" have their own strings. Every other value, including the
        // "chapter" used for practice sections and null, gets the practice title and description.
        when (cardData.contentSectionType) {
            "video" -> {
                title = stringResource(R.string.hw_assign_videos)
                description = stringResource(R.string.hw_video_desc)
            }
            "test" -> {
                title = stringResource(R.string.hw_assign_test)
                description = stringResource(R.string.hw_test_desc)
            }
            else -> {
                title = stringResource(R.string.hw_assign_practice)
                description = stringResource(R.string.hw_practice_desc)
            }
        }
        Text(
            text = title,
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .background(
                    MaterialTheme.colorScheme.primary,
                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
                .padding(horizontal = 12.dp, vertical = 12.dp),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.gilroy_regular)),
            style = TextStyle(color = colorResource(R.color.hwWhiteDefault))
        )

        // The box is constrained to the header's bottom and uses the same 16dp horizontal padding,
        // so its border lines up under the header.
        Box(
            modifier = Modifier
                .constrainAs(contentRef) {
                    top.linkTo(titleRef.bottom)
                    start.linkTo(parent.start)
                }
                .padding(horizontal = 16.dp)
                .border(
                    1.dp,
                    colorResource(R.color.hwGray500),
                    RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                )
        ) {
            Column {
                // The description is held to a single line, so longer text is cut off rather than
                // growing the card.
                Text(
                    text = description,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    fontSize = 12.sp,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(R.color.hwGray600),
                        fontStyle = FontStyle.Italic,
                        fontFamily = FontFamily(Font(R.font.gilroy_medium))
                    )
                )

                // A null or empty content list leaves only the header and the description, with no
                // row.
                cardData.content?.let { contentList ->
                    if (contentList.isNotEmpty()) {
                        // A row of cards drawn by the section's type; a tap hands the item and its type to the caller.
                        LazyRow(content = itemAssignmentRow(contentList, cardData, selectedContent))
                    }
                }
            }
        }
    }
}

/**
 * Hosts the summary: selectedContent is passed to every card, and videoContent receives the video
 * section's content list each time that section is rebuilt. With a null viewModel, both states
 * stay null, both effects fall to their empty branch, and the list stays empty.
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun SummaryScreen(
    showSubmit: Boolean,
    videoContent: (List<Content>) -> Unit,
    fragment: RalraNorFragment?,
    viewModel: RalraNorViewModel?,
    assignment: HwAssignments?,
    selectedContent: (Content, String) -> Unit
) {
    val context = LocalContext.current
    val assignmentDetailsState = viewModel?.assignmentDetailsState?.collectAsState()?.value
    val assignmentSubmitState = viewModel?.assignmentSubmitState?.collectAsState()?.value
    // The section list is remembered across recompositions, and only the details effect fills it.
    val sectionList = remember { mutableStateListOf<Section>() }
    var schoolId = ""
    var assignmentStatus by remember { mutableStateOf(false) }

    // This effect restarts on every change of the submit state and branches on that state.
    LaunchedEffect(assignmentSubmitState) {
        // LOADING shows the shared loader. SUCCESS and ERROR both hide it before doing anything
        // else.
        when (assignmentSubmitState?.status) {
            DataWrapper.Status.LOADING -> {
                LoaderDialog.show(context)
            }

            DataWrapper.Status.SUCCESS -> {
                try {
                    // The loader is dismissed only if it is showing, and the shared reference is
                    // cleared afterwards. An IllegalArgumentException from the dismiss is logged,
                    // and the rest of the branch still runs.
                    LoaderDialog.dialog?.let { if (it.isShowing) it.dismiss() }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
                // The success dialog is shown only when the fragment and its activity are present.
                // The string is the tag it is shown under.
                fragment?.activity?.supportFragmentManager?.let { fragmentManager ->
                    Utils.showDialog(
                        "submit_assignment_success_dialog",
                        fragmentManager,
                        SubmitAssignmentSuccessDialog()
                    )
                }
                // A null assignment sends empty id and type strings to the details request.
                val id = assignment?.id ?: ""
                val type = assignment?.type ?: ""
                // Within this branch the submit status is non-null, which can only happen when
                // viewModel is non-null, so this assertion cannot throw here. Re-fetching details
                // after a submit lets the next details emission rebuild the sections with the new
                // status.
                viewModel!!.getAssignmentDetails(id, type)
            }

            // On a failed submit, this code only hides the loader; it shows no message.
            DataWrapper.Status.ERROR -> {
                try {
                    LoaderDialog.dialog?.let { if (it.isShowing) it.dismiss() }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }

            else -> {

            }
        }
    }
    // Restarts on each new details state. Only a SUCCESS with a non-empty assignments list changes
    // the sections.
    LaunchedEffect(assignmentDetailsState) {
        when (assignmentDetailsState?.status) {
            DataWrapper.Status.SUCCESS -> {
                val data = assignmentDetailsState?.data
                data?.assignments?.let { assignments ->
                    if (assignments.isNotEmpty()) {
                        // The list is cleared before rebuilding, so a re-fetch after submit
                        // replaces the cards instead of appending duplicates. Only the first
                        // assignment in the response is read.
                        sectionList.clear()
                        // The comparison is case-sensitive, so "Submitted" leaves the flag false.
                        assignmentStatus =
                            assignments[0].assignmentStatus.equals("SUBMITTED")
                        schoolId = assignments[0].schoolId ?: ""
                        // The Content list type built here is shared by the video and test
                        // conversions below.
                        val type = object : TypeToken<List<Content>>() {}.type
                        // Whether a video section appears depends on the video count of the
                        // passed-in assignment, not of the fetched one. The fetched video field
                        // must also be non-null.
                        if (assignment?.videoCount != null) {
                            if ((assignment.videoCount ?: 0) > 0) {
                                assignments[0].video?.let { video ->
                                    val section = Section()
                                    section.viewId = 1
                                    section.contentSectionType = "video"
                                    section.sectionName = context.getString(R.string.assigned_video)
                                    // Serialising and then parsing again turns the video field
                                    // into Content objects by matching JSON field names. Fields
                                    // with no match keep their default values.
                                    section.content = Gson().fromJson(Gson().toJson(video), type)
                                    section.content?.forEach { content ->
                                        // An empty school assignment id falls back to the session's assignment id
                                        content.assignmentId = assignment.schoolAssignmentId
                                            ?.ifEmpty { PageSessionIdData.assignmentId }
                                        // toString on a null field stores the text "null", not an
                                        // empty value.
                                        content.assignmentName = assignments[0].assignmentName.toString()
                                        content.assignmentType = assignments[0].type.toString()
                                        content.assignmentStatus = assignments[0].assignmentStatus.toString()
                                        content.schoolId = assignments[0].schoolId.toString()
                                        content.subject = assignments[0].subject.toString()
                                        content.classId = assignments[0].classId.toString()
                                    }
                                    sectionList.add(section)
                                    // The caller receives the video list only after the section
                                    // has been added.
                                    section.content?.let { videoContent(it) }
                                }
                            }
                        }
                        // Practice items are copied into Content field by field instead of through
                        // JSON, because their names differ, for example thumbUrl into thumb and
                        // practice_uid into practice_uri.
                        assignments[0].practise?.let { practise ->
                            if (practise.isNotEmpty()) {
                                val section = Section()
                                section.contentSectionType = "chapter"
                                section.viewId = 13
                                val contentList = ArrayList<Content>()
                                for (practiseItem in practise) {
                                    val content = Content()
                                    content.title = practiseItem.title
                                    content.numberOfQuestions = practiseItem.numberOfQuestions
                                    content.thumb = practiseItem.thumbUrl
                                    // Both id and objectId take the item's objectId.
                                    content.id = practiseItem.objectId
                                    content.objectId = practiseItem.objectId
                                    content.lmName = practiseItem.lmName
                                    content.learnmapId = practiseItem.learnmapId
                                    content.practice_uri = practiseItem.practice_uid
                                    content.subType = practiseItem.type
                                    content.subject = assignments[0].subject.toString()
                                    content.schoolId = assignments[0].schoolId.toString()
                                    // The format name is built by string templates, so an lmLevel
                                    // of 3 gives "exam--3". A lmLevel of null gives "exam--null".
                                    content.learnpathFormatName = "exam--${practiseItem.lmLevel}"
                                    val learningMap = LearningMap()
                                    // An examCode of "E1" and a code of "C2" give "E1--C2".
                                    learningMap.lpcode = "${practiseItem.examCode}--${practiseItem.code}"
                                    // "Zalnonia Practice" in any case maps to Normal, and
                                    // "CustomPractice" in any case keeps the type exactly as
                                    // received. Any other type, including null, maps to
                                    // BookPractice.
                                    if (practiseItem.type.equals("Zalnonia Practice", ignoreCase = true)) {
                                        learningMap.mode = AppConstants.Companion.PracticeModes.Normal.name
                                    } else if (practiseItem.type.equals("CustomPractice", ignoreCase = true)) {
                                        learningMap.mode = practiseItem.type
                                    } else {
                                        learningMap.mode = AppConstants.Companion.PracticeModes.BookPractice.name
                                    }
                                    content.learningMap = learningMap
                                    content.type = practiseItem.type
                                    // Practice and test items always use the session assignment
                                    // id. Video items use the school assignment id first.
                                    content.assignmentId = PageSessionIdData.assignmentId
                                    content.assignmentName = assignments[0].assignmentName.toString()
                                    content.schoolId = assignments[0].schoolId.toString()
                                    content.assignmentType = assignments[0].type.toString()
                                    contentList.add(content)
                                }
                                section.sectionName = context.getString(R.string.assigned_practice)
                                section.content = contentList
                                sectionList.add(section)
                            }
                        }
                        // The test list goes through the same JSON round-trip as the video list,
                        // and test items do not set status or classId.
                        assignments[0].test?.let { test ->
                            if (test.isNotEmpty()) {
                                val section = Section()
                                section.contentSectionType = "test"
                                section.viewId = 11
                                section.sectionName = context.getString(R.string.assigned_test)
                                section.content = Gson().fromJson(Gson().toJson(test), type)
                                section.content?.forEach { content ->
                                    content.assignmentId = PageSessionIdData.assignmentId
                                    content.assignmentName = assignments[0].assignmentName.toString()
                                    content.schoolId = assignments[0].schoolId.toString()
                                    content.subject = assignments[0].subject.toString()
                                    content.assignmentType = assignments[0].type.toString()
                                }
                                sectionList.add(section)
                            }
                        }
                    }
                }
                // The loader is hidden after any SUCCESS, even when no sections were built.
                try {
                    LoaderDialog.dialog?.let { if (it.isShowing) it.dismiss() }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }

            DataWrapper.Status.LOADING -> {
                LoaderDialog.show(context)
            }

            DataWrapper.Status.ERROR -> {
                try {
                    LoaderDialog.dialog?.let { if (it.isShowing) it.dismiss() }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
            }

            else -> {

            }
        }
    }
    // The back button sends the press to the activity's back dispatcher, and does nothing when the
    // fragment is null.
    Scaffold(topBar = {
        TopAppBar(
            title = {
                Text(text = assignment?.assignmentName ?: "")
            },
            modifier = Modifier.fillMaxWidth(),
            navigationIcon = {
                IconButton(onClick = { fragment?.activity?.onBackPressedDispatcher?.onBackPressed() }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = null)
                }
            },
            colors = TopAppBarDefaults.topAppBarColors(
                containerColor = colorResource(R.color.hwWhiteDefault)
            )
        )
    }) { paddingValues ->
        ConstraintLayout(
            modifier = Modifier
                .padding(paddingValues)
                .paint(
                    painterResource(R.drawable.ic_home_work_bg),
                    contentScale = ContentScale.FillBounds
                )
                .fillMaxSize()
        ) {

        // Cards appear in the order they were added: video, then practice, then test. Because the
        // list is a snapshot list, clearing and refilling it recomposes this column.
        LazyColumn {
                items(sectionList) { item ->
                    ItemAssignment(item, selectedContent)
                }
            }
        }
    }
}

/**
 * Compares the lowercased subject against each lowercased subject resource string, and the first
 * match wins. Science takes the theme's primary colour. Any subject that matches nothing gets the
 * same colour as the all-subjects entry.
 */
@Composable
fun subjectColor(subject: String): Color {
    return when (subject.lowercase()) {
        stringResource(R.string.subject_chemistry).lowercase() -> colorResource(R.color.chemistry)
        stringResource(R.string.subject_science).lowercase() -> MaterialTheme.colorScheme.primary
        stringResource(R.string.subject_maths).lowercase() -> colorResource(R.color.maths)
        stringResource(R.string.all_subject).lowercase() -> colorResource(R.color.all_subjects)
        stringResource(R.string.subject_biology).lowercase() -> colorResource(R.color.biology)
        stringResource(R.string.subject_physics).lowercase() -> colorResource(R.color.physics)
        else -> colorResource(R.color.all_subjects)
    }
}
