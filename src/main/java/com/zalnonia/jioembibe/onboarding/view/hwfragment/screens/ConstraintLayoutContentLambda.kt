/*
 * Lays out an assignment summary screen in a Compose ConstraintLayout: a title, an optional status
 * line with a progress bar and percentage, a summary box, a lazy list of recommendations, and a
 * start button at the bottom. The constructor captures the layout scope, the assignment, the
 * recommendation list and the callbacks. invoke() must run inside the ConstraintLayout's
 * composition. It clears the scope, creates the refs and chains each element below the one before
 * it. The start button is composed only when local recommendations are off, the assignment is not
 * a school test, and a network check passes; tapping it hands everything to the view model.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.RalraNorFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.RalraNorViewModel
import logging.Logger
import kotlin.jvm.internal.Ref

/**
 * Every value the layout reads comes from these properties; recommendations and isButtonEnabled
 * are snapshot state, so changes to them recompose whatever reads them.
 */
class ConstraintLayoutContentLambda(
    val scope: ConstraintLayoutScope,
    changed: Int,
    val onHelpersChanged: () -> Unit,
    val assignment: HwAssignments?,
    val showLocalRecommendations: Boolean,
    val recommendations: SnapshotStateList<*>,
    val recommendationProvider: (Int, Any?) -> Unit,
    val count: Int,
    val context: Context,
    val isButtonEnabled: MutableState<Boolean>,
    val fragment: RalraNorFragment,
    val viewModel: RalraNorViewModel,
    val clipboard: Ref.ObjectRef<*>
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // Clears the refs and helpers left from the previous pass, so the createRefs call
            // below starts from a fresh set and constraints do not pile up across recompositions.
            reset()

            // Status and progress are only shown for assignments that are neither adaptive practice nor a journey
            val isJourney = assignment?.schoolAssignmentTag?.lowercase() !in listOf("adaptive practice", "achieve journey")

            // All eight refs are created on every pass, whether or not their composable is drawn
            // below.
            val (title, status, progressBar, progressText, content, anchor, list, button) = createRefs()

            // The title is drawn only when the name is non-null; it is pinned to the parent's
            // top-start corner, and the status line and the summary box hang below it.
            assignment?.assignmentName?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .constrainAs(title) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .padding(start = 16.dp, top = 10.dp)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Start,
                    style = TextStyle(
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 18.sp,
                        fontWeight = FontWeight(600)
                    )
                )
            }

            // The status line sits directly under the title and is the shared top anchor for the
            // progress bar and for the summary box.
            if (isJourney) {
                Text(
                    text = stringResource(R.string.hw_assignment_status),
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(status) {
                            top.linkTo(title.bottom)
                        }
                        .padding(horizontal = 16.dp),
                    fontSize = 14.sp,
                    maxLines = 1,
                    style = TextStyle(
                        color = colorResource(R.color.hwGray600),
                        fontStyle = FontStyle.Italic,
                        fontFamily = FontFamily(Font(R.font.gilroy_medium))
                    )
                )
            }

            assignment?.progress?.let {
                // Progress is converted to an Int and scaled to the indicator's 0..1 range, e.g.
                // 45 shows as 0.45 on the bar and "45 % complete" in the text.
                val percent = it.toInt()
                if (isJourney) {
                    // The bar runs from the parent's start to the start of the percentage text, so
                    // it narrows as the text widens.
                    LinearProgressIndicator(
                        progress = percent.toFloat() / 100,
                        modifier = Modifier
                            .padding(horizontal = 0.dp, vertical = 0.dp)
                            .constrainAs(progressBar) {
                                top.linkTo(status.bottom)
                                start.linkTo(parent.start)
                                end.linkTo(progressText.start)
                            },
                        color = MaterialTheme.colorScheme.primary,
                        trackColor = colorResource(R.color.hwDisabledGrey)
                    )
                    // Linking both top and bottom to the bar centres the text vertically on it,
                    // while its end sits against the parent's end.
                    Text(
                        text = "$percent % complete",
                        modifier = Modifier
                            .wrapContentWidth()
                            .constrainAs(progressText) {
                                top.linkTo(progressBar.top)
                                bottom.linkTo(progressBar.bottom)
                                end.linkTo(parent.end)
                            }
                            .padding(horizontal = 16.dp),
                        fontSize = 14.sp,
                        maxLines = 1,
                        style = TextStyle(
                            color = MaterialTheme.colorScheme.secondary,
                            fontFamily = FontFamily(Font(R.font.gilroy_medium))
                        )
                    )
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .constrainAs(content) {
                        // The box follows the status line whenever isJourney is true and follows
                        // the title otherwise.
                        top.linkTo(if (isJourney) status.bottom else title.bottom)
                    }
            ) {
                AssignmentSummary(assignment)
            }

            // True for every type except "school_test" in any letter case, including a null
            // assignment or null type.
            val assignmentType = assignment?.type?.lowercase() != "school_test"

            LazyColumn(
                modifier = Modifier.constrainAs(list) {
                    top.linkTo(content.bottom)
                    // Keep this condition identical to the one that guards the button further
                    // down, so the list ends above the button whenever the button can be shown.
                    if (!showLocalRecommendations && assignmentType) {
                        bottom.linkTo(button.top)
                    } else {
                        bottom.linkTo(anchor.top)
                    }
                }
            ) {
                // Each row hands its index and element to recommendationProvider; the list is
                // untyped, so the provider receives elements as Any?.
                items(recommendations.size) { index ->
                    recommendationProvider(index, recommendations[index])
                }
            }

            if (!showLocalRecommendations && assignmentType) {
                // Connectivity is checked synchronously during composition, so the button appears
                // or disappears only when this content recomposes for some other reason.
                val isInternetAvailable = isOnline(context)
                if (isInternetAvailable) {
                    Box(
                        modifier = Modifier
                            .constrainAs(button) {
                                // Only the bottom edge is constrained, which pins the white-backed
                                // button row to the foot of the layout.
                                bottom.linkTo(parent.bottom)
                            }
                            .background(colorResource(R.color.hwWhiteDefault))
                    ) {
                        // The click lambda captures the context, fragment, assignment and
                        // clipboard this instance was built with and passes them unchanged to the
                        // view model.
                        Button(
                            onClick = {
                                viewModel.onStartClicked(context, fragment, assignment, clipboard)
                            },
                            modifier = Modifier
                                .padding(horizontal = 20.dp, vertical = 10.dp)
                                .fillMaxWidth(),
                            enabled = !isButtonEnabled.value,
                            shape = RoundedCornerShape(8.dp),
                            colors = ButtonDefaults.buttonColors(
                                containerColor = MaterialTheme.colorScheme.primary,
                                contentColor = colorResource(R.color.hwWhiteDefault)
                            )
                        ) {
                            SummaryButtonLabel()
                        }
                    }
                }
            }
        }
    }

    /**
     * Answers whether the active network reports a cellular, Wi-Fi or Ethernet transport; any
     * other transport, or no active network, counts as offline.
     */
    private fun isOnline(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                // With no active network the capabilities come back null, and the null check below
                // turns that into false.
                val capabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                // Any failure while reading capabilities is logged and reported as offline instead
                // of propagating into composition.
                Logger.d(e)
                false
            }
        } else {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // The older NetworkInfo path treats a missing active network as offline and counts a
            // connection still being set up as online.
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            val isConnected = activeNetworkInfo?.isConnectedOrConnecting ?: false
            isConnected
        }
    }
}
