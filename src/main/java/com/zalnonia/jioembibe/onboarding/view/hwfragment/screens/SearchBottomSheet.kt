/*
 * Renders a bottom-sheet filter panel with two chip sections, a due-date group and an
 * assignment-type group, followed by two action buttons. Chip taps edit a remembered state list
 * seeded from selectedFiler. Each addition and removal is also mirrored into the view model's
 * cachedItems, and the due-date group keeps to one choice. The OK button closes the sheet and then
 * hands the state list to selectedFilerCallback, while the icon button only closes it.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnonia.homework.R

/**
 * When filterType is 0 the sheet shows the upcoming due labels, and any other value shows the
 * passed-due labels. containerColor serves as the label and icon colour of selected chips.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SearchBottomFilterChips(
    filterType: Int,
    selectedFiler: List<String>,
    containerColor: Color = colorResource(R.color.hwWhiteDefault),
    onDismiss: () -> Unit,
    selectedFilerCallback: (List<String>) -> Unit
) {

    val viewModel = LocalHwMainViewModel.current
      // Headings are matched by position: index 0 heads the due-date chips and index 1 the
      // assignment chips, in the same order as sectionData.
      val sections = listOf(
        stringResource(R.string.hw_filter_due_date),
        stringResource(R.string.hw_filter_assignment)
    )

    // These literals are both the chip text and the stored filter values. The single-choice rule
    // below finds due-date values by the substring "Due", so renaming them changes that grouping.
    val due = listOf("Due Today", "Due Tomorrow", "Due Later")
    val dueLabel = listOf("Due Today", "Due Date Passed")
    val pastTypeLabels = listOf("Homework", "Test")
    // remember has no key, so the list is copied from selectedFiler on first composition only, and
    // later changes to the parameter are ignored while this composable stays in the tree. Because
    // it is a snapshot list, chip taps trigger recomposition.
    var selected = remember { selectedFiler.toMutableStateList() }

    // Only the first list varies: filterType 0 gives the three upcoming labels, and any other
    // value gives the two labels that include Due Date Passed.
    val sectionData = listOf(
        if (filterType == 0) due else dueLabel,
        pastTypeLabels
    )

    sectionData.forEachIndexed { idx, labels ->
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight()
        ) {
            Text(
                sections[idx],
                modifier = Modifier.padding(start = 15.dp),
                style = TextStyle(
                    color = MaterialTheme.colorScheme.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight(700),
                    fontFamily = FontFamily(Font(R.font.gilroy_semibold))
                )
            )

            FlowRow(
                modifier = Modifier
                    .padding(start = 8.dp, bottom = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                labels.forEach { label ->
                    val isSelected = label in selected
                    // isSelected, the label style and the leading icon all read the snapshot list,
                    // so a tap restyles the chip on the next recomposition.
                    FilterChip(
                        selected = isSelected,
                        onClick = {
                            if (label in selected) {
                                // Deselecting drops the label from both the local list and the
                                // view model's cache, keeping the two in step.
                                selected.remove(label)
                                viewModel.cachedItems.remove(label)
                            } else {
                                // For due-date chips, enforce single selection
                                if (label.contains("Due")) {
                                    // Example: with selected as [Homework, Due Today], tapping Due
                                    // Later removes Due Today from both lists and then adds Due
                                    // Later, giving [Homework, Due Later]. Only the last matching
                                    // entry is dropped per tap. Homework and Test never contain
                                    // Due, so they stay multi-select.
                                    selected.lastOrNull { it.contains("Due") }?.let { previousDue ->
                                        selected.remove(previousDue)
                                        viewModel.cachedItems.remove(previousDue)
                                    }
                                }
                                // Adding after the removal puts the new label last, so lastOrNull
                                // finds it on the next due-date tap.
                                selected.add(label)
                                viewModel.cachedItems.add(label)

                            }
                        },
                        label = { Text(
                            label,
                            fontWeight = if (label in selected) FontWeight.Bold else FontWeight.Normal
                        ) },
                        modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                        leadingIcon = if (label in selected) {
                            { Icon(Icons.Default.Done, contentDescription = null) }
                        } else null,
                        colors = FilterChipDefaults.filterChipColors(
                            containerColor = colorResource(R.color.white),
                            labelColor = if (label in selected) containerColor else MaterialTheme.colorScheme.onSurfaceVariant,
                            selectedContainerColor = MaterialTheme.colorScheme.onSurface,
                            selectedLabelColor = containerColor,
                            selectedLeadingIconColor = containerColor
                        ),
                        elevation = FilterChipDefaults.filterChipElevation(),
                        border = FilterChipDefaults.filterChipBorder(enabled = true, selected = isSelected,
                            borderColor = colorResource(R.color.hwShadowColor)
                        ),
                    )
                }
            }
        }
    }


        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.BottomEnd
        ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End
                ) {
                        // This button closes the sheet without calling selectedFilerCallback; by
                        // this point the chip taps have already written to cachedItems.
                        Button(
                            onClick = {
                                onDismiss()
                            },
                            modifier = Modifier.padding(horizontal = 8.dp)
                        ) {
                                Icon(Icons.Default.Check, contentDescription = null)
                        }

                        // onDismiss runs before the callback, and the callback receives the state
                        // list itself rather than a copy.
                        Button(onClick = {
                                onDismiss()
                                selectedFilerCallback(selected)
                            },
                            modifier = Modifier.padding(horizontal = 8.dp)
                        ) {
                                Text(
                                    "OK",
                                )
                            }

            }

    }

}

/** The homework screens' HwMainViewModel; reading it with no provider above throws. */
val LocalHwMainViewModel = staticCompositionLocalOf<HwMainViewModel>(LocalHwMainViewModelProviderLambda.INSTANCE)
